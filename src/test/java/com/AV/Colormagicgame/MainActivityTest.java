/*
 * Covers the start screen: launch builds whatever activity the package's launcher intent names and
 * casts it to MainActivity, and showInterstitial shows an ad for the activity's adUnitId through a
 * listener that writes each callback into the list heard. The first test checks the Play text and
 * that one loaded ad plays through. The second sets the ad flag, taps Play, checks that the flag
 * clears and GameActivity starts, then shows that no loaded ad remains. tearDown clears
 * MainActivity.ADS for the next test.
 */
package com.AV.Colormagicgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs 1 and 2: the start screen from the launcher entry, and the Play button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each callback's name, with its error or state, in the order the listener receives them.
     */
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        MainActivity.ADS = false;
    }

    private MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher entry from the package manager instead of naming MainActivity, so the
        // test also checks that MainActivity is the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Shows the interstitial through the stand-in and returns what its listener heard. */
    private List<String> showInterstitial(MainActivity activity) {
        // Each listener method adds one readable entry, so a whole show can be compared as one
        // list.
        UnityAds.show(activity, activity.adUnitId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                heard.add("failure " + error);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                heard.add("start");
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                heard.add("click");
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                heard.add("complete " + state);
            }
        });
        // Runs the work posted to the main looper, so callbacks posted there have reached the
        // listener before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    @Test
    public void theLauncherOpensTheStartScreenAndLoadsTheInterstitial() throws ClassNotFoundException {
        MainActivity activity = launch();
        assertEquals(activity.getString(R.string.play), ((Button) activity.findViewById(R.id.button)).getText().toString());
        // A freshly opened start screen has one ad loaded, which starts and then completes.
        assertEquals(List.of("start", "complete COMPLETED"), showInterstitial(activity));
    }

    @Test
    public void playShowsTheFlaggedAdOnceThenOpensTheGame() throws ClassNotFoundException {
        MainActivity activity = launch();
        // Sets the ad flag as a Reset with a score above 60 would.
        MainActivity.ADS = true;
        activity.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is cleared once the ad has been shown.
        assertFalse(MainActivity.ADS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // The Play tap has shown the one loaded interstitial, so none is left to show.
        assertEquals(List.of("failure NOT_READY"), showInterstitial(activity));
    }
}
