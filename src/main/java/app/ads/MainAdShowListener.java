/*
 * Banner listener that makes MainActivity's bottomBanner container visible only after an ad loads.
 * A failed load leaves its visibility unchanged.
 */
package app.ads;

import android.view.View;

import bd.com.appcloud.class4math.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainAdShowListener extends AdListener {
    public final MainActivity activity;
    public MainAdShowListener(MainActivity activity){this.activity = activity;}

    @Override
    public void onAdLoaded() {
        activity.bottomBanner.setVisibility(View.VISIBLE);
    }
}
