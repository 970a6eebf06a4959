/*
 * Shows one stats section by building a WebView in code and loading the "webViewData" argument
 * into it as HTML. The fragment has no layout file and keeps no state, so the argument bundle is
 * its only input.
 */
package fast.livecricketscores.hdstream.sports.Crick_Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * One stats page: the "webViewData" argument, an HTML text, shown in a WebView.
 */
public class B_View_Pager_Common_Frag extends Fragment {

    public B_View_Pager_Common_Frag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireActivity());
        // requireArguments throws when no bundle was set; a null base URL loads the HTML with no
        // page origin, so relative links in it do not resolve.
        webView.loadDataWithBaseURL(null, requireArguments().getString("webViewData"), "text/html", "UTF-8", null);
        return webView;
    }
}
