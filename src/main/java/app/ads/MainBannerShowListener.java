package app.ads;

import android.view.View;

import bd.com.appcloud.class4math.MainActivity;

public class MainBannerShowListener extends d.d.b.c.a.c_2 {
    public final MainActivity activity;
    public MainBannerShowListener(MainActivity activity){this.activity = activity;}

    /**
     * This callback only shows topBanner; it never hides it.
     */
    @Override
    public void e() {
        activity.topBanner.setVisibility(View.VISIBLE);
    }
}
