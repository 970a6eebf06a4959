package fast.livecricketscores.hdstream.sports.model;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.Odds_Match_Model;

/**
 * Odds_Match_Model under the name ApiCall uses.
 */
public class MatchOddsModel extends Odds_Match_Model {
}
