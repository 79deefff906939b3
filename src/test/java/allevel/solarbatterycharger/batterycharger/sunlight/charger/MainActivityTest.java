/*
 * Robolectric tests that launch the app's launcher activity, feed it battery-changed broadcasts
 * and press its toggle, then check the battery text, the toggle and image backgrounds, and ad
 * loading. Each test starts its own activity through launch(). sendBattery idles the main looper
 * so that the activity's receiver has run before any assertion reads the screen.
 */
package allevel.solarbatterycharger.batterycharger.sunlight.charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Launches the activity that the manifest names for MAIN/LAUNCHER. */
    private static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher's class name comes from the manifest, so the cast below throws
        // ClassCastException if that activity is not MainActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views and receivers exist on return.
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static void sendBattery(Intent battery) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        // The broadcast is only queued on the main looper; idling delivers it to registered
        // receivers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level);
    }

    private static int resId(View view) {
        // Gives the resource id the background drawable was inflated from, so tests compare
        // drawables by id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void start() throws Exception {
        // Sent before launch, so the sticky intent reaches the receiver as soon as it is
        // registered.
        sendBattery(battery(57));
        MainActivity activity = launch();

        TextView level = activity.findViewById(R.id.battery_level);
        ToggleButton button = activity.findViewById(R.id.button);
        View image = activity.findViewById(R.id.imageView);
        AdView banner = activity.findViewById(R.id.adView);
        assertEquals("Batery Level = 57%", level.getText().toString());
        assertTrue(level.isShown() && button.isShown() && image.isShown() && banner.isShown());
        assertFalse(button.isActivated());
        assertEquals(R.drawable.stopcharge, resId(image));
        assertTrue(banner.isLoaded());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void batteryLevelFollowsEachBroadcast() throws Exception {
        MainActivity activity = launch();
        TextView level = activity.findViewById(R.id.battery_level);

        sendBattery(battery(83));
        assertEquals("Batery Level = 83%", level.getText().toString());
        // The intent carries no level extra, and the expected text shows it is read as 0.
        sendBattery(new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals("Batery Level = 0%", level.getText().toString());

        // A rotation recreates the screen: only the new one's receiver may stay registered.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void toggleTurnsChargingOnThenOff() throws Exception {
        MainActivity activity = launch();
        ToggleButton button = activity.findViewById(R.id.button);
        View image = activity.findViewById(R.id.imageView);

        // Each click flips the activated state and swaps both backgrounds.
        button.performClick();
        assertTrue(button.isActivated());
        assertEquals(R.drawable.charge, resId(image));
        assertEquals(R.drawable.on, resId(button));

        button.performClick();
        assertFalse(button.isActivated());
        assertEquals(R.drawable.stopcharge, resId(image));
        assertEquals(R.drawable.off, resId(button));
    }

    @Test
    public void adsShowAndLoadTheNext() throws Exception {
        MainActivity activity = launch();

        // The click shows the interstitial, which uses up the loaded ad, so isLoaded being true
        // means a new one was requested.
        activity.findViewById(R.id.button).performClick();
        assertTrue(activity.mInterstitialAd.isLoaded());

        // The field is private, so it is read by reflection.
        StartAppAd startAppAd = ReflectionHelpers.getField(activity, "startAppAd");
        sendBattery(battery(40));
        // StartAppAd.loadAd marks an ad loaded only after StartAppSDK.init has stored an app id,
        // so this also proves init ran.
        assertTrue(startAppAd.isLoaded());
    }
}
