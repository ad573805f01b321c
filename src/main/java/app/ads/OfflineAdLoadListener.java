package app.ads;

import bd.com.appcloud.class4math.Offline;

public class OfflineAdLoadListener extends d.d.b.c.a.b0.b_2 {

    public final Offline offline;

    public OfflineAdLoadListener(Offline offline) {
        this.offline = offline;
    }

    /**
     * Failure nulls offline.interstitialAd, and success replaces it with the loaded ad.
     */
    @Override
    public void a(d.d.b.c.a.l interstitialAdLoadError) {
        offline.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        d.d.b.c.a.b0.a_2 interstitialAd = (d.d.b.c.a.b0.a_2) o;
        offline.interstitialAd = interstitialAd;
    }
}
