// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): nothing ever fills.
package com.facebook.ads;

public interface Ad {
}
