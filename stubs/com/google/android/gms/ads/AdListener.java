// Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt here): the app overrides
// onAdClosed() to load the next interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
