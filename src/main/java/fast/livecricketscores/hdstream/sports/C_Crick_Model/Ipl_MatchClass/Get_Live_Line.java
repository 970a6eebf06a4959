package fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass;

import fast.livecricketscores.hdstream.sports.model.newclasss.GetLiveLinePojo;

/**
 * GetLiveLinePojo under the name the live line uses (same endpoint, LiveLine_Match).
 */
public class Get_Live_Line extends GetLiveLinePojo {
}
