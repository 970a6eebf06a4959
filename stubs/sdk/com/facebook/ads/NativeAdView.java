// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): nothing ever fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** The view of a loaded native ad; none ever loads, so it is an empty view. */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
