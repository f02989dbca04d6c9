/*
 * Start screen that initializes the Unity Ads SDK when created, loads an interstitial once
 * initialization completes, and starts GameActivity from the Play button. The static ADS flag is
 * set by GameActivity's reset when a round scores over 60. It makes the next Play click show that
 * interstitial once, then clears itself. The load and show callbacks are empty, and only a
 * successful initialization triggers the load.
 */
package com.AV.Colormagicgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, IUnityAdsInitializationListener {
    Button button;

    public static boolean ADS;

    String unityGameID = "YOUR_UNITY_GAME_ID"; // Replace with your Unity Ads Game ID
    boolean testMode = false;

    // Отображение полноэкранной рекламы
    public final String adUnitId = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        button = findViewById(R.id.button);
        button.setOnClickListener(this);

        // Passing this activity as the listener is what lets onInitializationComplete start the ad
        // load.
        UnityAds.initialize(getApplicationContext(), unityGameID, testMode, this);
    }

    @Override
    public void onInitializationComplete() {
        loadInterstitialAd();
    }

    /**
     * After a failed initialization, no interstitial is ever requested.
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }

    // Load content to the Ad Unit:
    public void loadInterstitialAd() {
        UnityAds.load(adUnitId, loadListener);
    }

    // Implement a listener to receive load callbacks:
    private final IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        }
    };

    @Override
    public void onClick(View v) {
        // Clearing ADS right after the show means one qualifying reset produces at most one ad.
        if (ADS) {
            UnityAds.show(this, adUnitId, new UnityAdsShowOptions(), showListener);
            ADS = false;
        }
        // GameActivity starts in the same click whether or not an ad was shown.
        Intent intent = new Intent(MainActivity.this, GameActivity.class);
        startActivity(intent);
    }

    /**
     * The show listener ignores every callback, so the game launch does not wait for the ad to
     * finish.
     */
    private final IUnityAdsShowListener showListener = new UnityAdsShowListener();

    private static class UnityAdsShowListener implements IUnityAdsShowListener {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
