// Stand-in for the StartApp SDK's entry point (ad services are not rebuilt here): init keeps the app
// id, and StartAppAd loads no ad before it.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
