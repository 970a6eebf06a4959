package fast.livecricketscores.hdstream.sports.ads;

/**
 * The store's developer page for the stored "more_apps_id".
 */
public class MoreAppsActivity extends WebViewActivity {

    @Override
    protected String url() {
        return "https://play.google.com/store/apps/developer?id=" + get_more_apps();
    }
}
