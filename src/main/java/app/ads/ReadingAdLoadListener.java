package app.ads;

import bd.com.appcloud.class4math.ReadingOption;

public class ReadingAdLoadListener extends d.d.b.c.a.b0.b_2 {

    public final ReadingOption option;

    public ReadingAdLoadListener(ReadingOption option) {
        this.option = option;
    }

    /**
     * Writes bannerInterstitialAd, not interstitialAd; ReadingInterstitialListener handles that
     * other field.
     */
    @Override
    public void a(d.d.b.c.a.l interstitialAdLoadError) {
        option.bannerInterstitialAd = null;
    }

    @Override
    public void b(Object o) {
        d.d.b.c.a.b0.a_2 interstitialAd = (d.d.b.c.a.b0.a_2) o;
        option.bannerInterstitialAd = interstitialAd;
    }
}
