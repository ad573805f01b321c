package app.ads;

import bd.com.appcloud.class4math.AppOpenManager;

public class AppOpenAdListener extends d.d.b.c.a.k {

    public final AppOpenManager appOpenManager;

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // Clears the used ad and the shared static flag, then requests a replacement.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;
        appOpenManager.loadAd();
    }

    @Override
    public void b(d.d.b.c.a.a_2 adError) {
    }

    @Override
    public void d() {
        AppOpenManager.isShowing = true;
    }
}
