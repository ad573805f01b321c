/*
 * Interstitial load callback for Offline that stores the loaded ad in offline.interstitialAd.
 * After a failed load, that field holds null.
 */
package app.ads;

import bd.com.appcloud.class4math.Offline;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class OfflineAdLoadListener extends InterstitialAdLoadCallback {

    public final Offline offline;

    public OfflineAdLoadListener(Offline offline) {
        this.offline = offline;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError interstitialAdLoadError) {
        // A failure also discards any ad stored by an earlier load.
        offline.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        offline.interstitialAd = interstitialAd;
    }
}
