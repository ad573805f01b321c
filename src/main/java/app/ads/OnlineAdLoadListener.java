/*
 * Interstitial load callback for Online that stores the loaded ad in online.interstitialAd. After
 * a failed load, that field holds null.
 */
package app.ads;

import bd.com.appcloud.class4math.Online;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class OnlineAdLoadListener extends InterstitialAdLoadCallback {

    public final Online online;

    public OnlineAdLoadListener(Online online) {
        this.online = online;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError interstitialAdLoadError) {
        // A failure also discards any ad stored by an earlier load.
        online.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        online.interstitialAd = interstitialAd;
    }
}
