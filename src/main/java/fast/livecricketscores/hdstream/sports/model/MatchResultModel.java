package fast.livecricketscores.hdstream.sports.model;

import fast.livecricketscores.hdstream.sports.C_Crick_Model.ResultMatch_Model;

/**
 * ResultMatch_Model under the name ApiCall uses.
 */
public class MatchResultModel extends ResultMatch_Model {
}
