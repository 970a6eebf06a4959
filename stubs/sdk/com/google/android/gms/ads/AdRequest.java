// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): nothing ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
