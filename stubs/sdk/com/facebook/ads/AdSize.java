// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): nothing ever fills.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
