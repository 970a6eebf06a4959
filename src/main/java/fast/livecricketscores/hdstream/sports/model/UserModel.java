package fast.livecricketscores.hdstream.sports.model;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.UserModel_Pojo;

/**
 * UserModel_Pojo under the name ApiCall uses.
 */
public class UserModel extends UserModel_Pojo {
}
