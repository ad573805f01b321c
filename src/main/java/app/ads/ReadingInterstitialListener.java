package app.ads;

import bd.com.appcloud.class4math.ReadingOption;

public class ReadingInterstitialListener extends d.d.b.c.a.b0.b_2 {

    public final ReadingOption option;

    public ReadingInterstitialListener(ReadingOption option) {
        this.option = option;
    }

    /**
     * Writes option.interstitialAd; bannerInterstitialAd is handled by ReadingAdLoadListener
     * instead.
     */
    @Override
    public void a(d.d.b.c.a.l interstitialAdLoadError) {
        option.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        d.d.b.c.a.b0.a_2 interstitialAd = (d.d.b.c.a.b0.a_2) o;
        option.interstitialAd = interstitialAd;
    }
}
