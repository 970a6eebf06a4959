package fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass;

import fast.livecricketscores.hdstream.sports.model.newclasss.GetLiveLinePojo;

/**
 * One row of the LiveLine list: GetLiveLinePojo under the name the live-scores list uses.
 */
public class Multi_match_Class extends GetLiveLinePojo {
}
