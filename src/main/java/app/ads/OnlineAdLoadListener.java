package app.ads;

import bd.com.appcloud.class4math.Online;

public class OnlineAdLoadListener extends d.d.b.c.a.b0.b_2 {

    public final Online online;

    public OnlineAdLoadListener(Online online) {
        this.online = online;
    }

    /**
     * Failure nulls online.interstitialAd, and success replaces it with the loaded ad.
     */
    @Override
    public void a(d.d.b.c.a.l interstitialAdLoadError) {
        online.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        d.d.b.c.a.b0.a_2 interstitialAd = (d.d.b.c.a.b0.a_2) o;
        online.interstitialAd = interstitialAd;
    }
}
