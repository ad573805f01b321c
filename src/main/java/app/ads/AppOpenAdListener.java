/*
 * Full-screen callback for the app-open ad held by an AppOpenManager. It raises the shared static
 * isShowing flag while the ad is on screen. On dismissal it clears the flag and the stored ad,
 * then requests another one.
 */
package app.ads;

import bd.com.appcloud.class4math.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdListener extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped before loadAd asks for a replacement.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;
        appOpenManager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // isShowing is static, so it is shared by every AppOpenManager instance.
        AppOpenManager.isShowing = true;
    }
}
