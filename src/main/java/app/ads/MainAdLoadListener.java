/*
 * Interstitial load callback that writes the loaded ad into MainActivity's interstitialAd field.
 * After a failed load, the field holds null.
 */
package app.ads;

import bd.com.appcloud.class4math.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainAdLoadListener extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError interstitialAdLoadError) {
        // A failure also discards any ad stored by an earlier load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
