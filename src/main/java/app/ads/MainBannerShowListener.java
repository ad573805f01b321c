/*
 * Banner listener that makes MainActivity's topBanner container visible only after an ad loads. A
 * failed load leaves its visibility unchanged.
 */
package app.ads;

import android.view.View;

import bd.com.appcloud.class4math.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainBannerShowListener extends AdListener {
    public final MainActivity activity;
    public MainBannerShowListener(MainActivity activity){this.activity = activity;}

    @Override
    public void onAdLoaded() {
        activity.topBanner.setVisibility(View.VISIBLE);
    }
}
