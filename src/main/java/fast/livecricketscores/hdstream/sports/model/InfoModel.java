package fast.livecricketscores.hdstream.sports.model;

import fast.livecricketscores.hdstream.sports.model.newclasss.GetLiveLinePojo;

/**
 * GetLiveLinePojo under the name ApiCall.getInfo uses (same endpoint).
 */
public class InfoModel extends GetLiveLinePojo {
}
