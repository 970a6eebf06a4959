// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): nothing ever fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner slot that stays empty; with no listener set, a load has no one to tell. */
public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
    }

    public static class AdViewLoadConfig {
    }

    public static class AdViewLoadConfigBuilder extends AdViewLoadConfig {
        public AdViewLoadConfig build() {
            return this;
        }
    }
}
