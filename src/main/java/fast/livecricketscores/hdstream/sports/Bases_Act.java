package fast.livecricketscores.hdstream.sports;

import fast.livecricketscores.hdstream.sports.ads.BaseActivity;

/**
 * Base of the list and match screens. Its settings getters are those of BaseActivity.
 */
public class Bases_Act extends BaseActivity {
}
