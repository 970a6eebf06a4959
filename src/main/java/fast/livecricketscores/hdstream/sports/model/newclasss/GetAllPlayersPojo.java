package fast.livecricketscores.hdstream.sports.model.newclasss;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Gets_All_Players;

/**
 * Gets_All_Players under the name ApiCall uses.
 */
public class GetAllPlayersPojo extends Gets_All_Players {
}
