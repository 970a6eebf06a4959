package fast.livecricketscores.hdstream.sports.model.newclasss;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Ipl_MatchClass.Get_Upcoming_Match;

/**
 * Get_Upcoming_Match under the name ApiCall uses.
 */
public class GetUpcomingMatchesPojo extends Get_Upcoming_Match {
}
