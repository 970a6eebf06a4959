package fast.livecricketscores.hdstream.sports.model;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.StatsMatch_Model;

/**
 * StatsMatch_Model under the name ApiCall uses.
 */
public class MatchStatsModel extends StatsMatch_Model {
}
