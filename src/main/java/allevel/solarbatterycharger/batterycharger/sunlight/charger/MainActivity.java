/*
 * Shows the battery percentage and swaps two images each time the toggle button is tapped, while
 * loading banner, interstitial and StartApp ads. onCreate must run first: it binds the views that
 * the receiver and charge() use, registers the battery receiver, and builds the interstitial,
 * which reloads each time it is closed. The toggle only changes backgrounds.
 */
package allevel.solarbatterycharger.batterycharger.sunlight.charger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends Activity {
    TextView battery_level;
    ToggleButton charge;
    InterstitialAd mInterstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Falls back to 0 when the intent carries no level extra, so the text then reads 0%.
            int level = intent.getIntExtra("level", 0);
            battery_level.setText("Batery Level = " + level + "%");
            // Every battery broadcast shows the StartApp ad and then loads the next one, so the ad
            // appears each time the level text updates.
            startAppAd.showAd();
            startAppAd.loadAd();
        }

    };

    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);
        battery_level = findViewById(R.id.battery_level);
        charge = findViewById(R.id.button);
        // Registered here and unregistered in onDestroy.
        registerReceiver(mBatInfoReceiver, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading a fresh request on close keeps an interstitial ready for the next
                // charge() tap.
                requestNewInterstitial();
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }

    private void requestNewInterstitial() {
        AdRequest adRequestInt = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestInt);
    }

    public void charge(View view) {
        mInterstitialAd.show();

        final GifImageView image = findViewById(R.id.imageView);

        // The view's activated flag holds the toggle state and starts false. The first tap sets it
        // true and shows the charge and on images, and the next tap sets stopcharge and off.
        if (!view.isActivated()) {

            view.setActivated(true);
            image.setBackgroundResource(R.drawable.charge);
            charge.setBackgroundResource(R.drawable.on);

        } else {

            view.setActivated(false);
            image.setBackgroundResource(R.drawable.stopcharge);
            charge.setBackgroundResource(R.drawable.off);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes pause and resume to the StartApp ad object.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onDestroy() {
        // Skipping this leaves the receiver registered and leaks the activity.
        unregisterReceiver(mBatInfoReceiver);
        super.onDestroy();
    }
}
