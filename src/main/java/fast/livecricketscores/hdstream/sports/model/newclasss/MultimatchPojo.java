package fast.livecricketscores.hdstream.sports.model.newclasss;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Multi_match_Class;

/**
 * Multi_match_Class under the name ApiCall uses.
 */
public class MultimatchPojo extends Multi_match_Class {
}
