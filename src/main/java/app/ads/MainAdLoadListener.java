package app.ads;

import bd.com.appcloud.class4math.MainActivity;

public class MainAdLoadListener extends d.d.b.c.a.b0.b_2 {

    public final MainActivity activity;

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load leaves activity.interstitialAd null; a successful load replaces any earlier
     * ad.
     */
    @Override
    public void a(d.d.b.c.a.l interstitialAdLoadError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        d.d.b.c.a.b0.a_2 interstitialAd = (d.d.b.c.a.b0.a_2) o;
        activity.interstitialAd = interstitialAd;
    }
}
