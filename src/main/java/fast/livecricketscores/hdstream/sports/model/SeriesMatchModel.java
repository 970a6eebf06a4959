package fast.livecricketscores.hdstream.sports.model;

import fast.livecricketscores.hdstream.sports.model.newclasss.GetLiveLinePojo;

/**
 * A SeriesMatches row: the same keys as a GetLiveLinePojo match.
 */
public class SeriesMatchModel extends GetLiveLinePojo {
}
