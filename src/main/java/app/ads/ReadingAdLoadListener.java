/*
 * Interstitial load callback for ReadingOption that writes to bannerInterstitialAd, which is a
 * separate slot from interstitialAd. After a failed load, that field holds null.
 */
package app.ads;

import bd.com.appcloud.class4math.ReadingOption;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ReadingAdLoadListener extends InterstitialAdLoadCallback {

    public final ReadingOption option;

    public ReadingAdLoadListener(ReadingOption option) {
        this.option = option;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError interstitialAdLoadError) {
        // A failure also discards any ad stored by an earlier load into this slot.
        option.bannerInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        option.bannerInterstitialAd = interstitialAd;
    }
}
