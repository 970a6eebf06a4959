package fast.livecricketscores.hdstream.sports.ads;

/**
 * The game zone: the page given in the "url" extra.
 */
public class GameActivity extends WebViewActivity {

    @Override
    protected String url() {
        return getIntent().getStringExtra("url");
    }
}
