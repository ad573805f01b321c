package app.ads;

import android.view.View;

import bd.com.appcloud.class4math.MainActivity;

public class MainAdShowListener extends d.d.b.c.a.c_2 {
    public final MainActivity activity;
    public MainAdShowListener(MainActivity activity){this.activity = activity;}

    /**
     * Same as MainBannerShowListener, but reveals bottomBanner.
     */
    @Override
    public void e() {
        activity.bottomBanner.setVisibility(View.VISIBLE);
    }
}
