// Stand-in for the StartApp SDK's StartAppAd (ad services are not rebuilt here): loadAd makes an ad
// ready once the SDK is initialised; showAd uses a ready ad up, with nothing to display.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        loaded = StartAppSDK.appId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
