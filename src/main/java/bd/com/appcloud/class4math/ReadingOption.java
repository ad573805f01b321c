/*
 * Lets the reader choose online or offline reading of the chapter whose id and title arrive in the
 * intent. onCreate starts a native ad load and two interstitial loads with the same unit. Each
 * button hands its own field to showThen, with an opener for the matching reader as the next step.
 * Online and Offline also call showThen for back, so the rule "show the held interstitial,
 * continue on dismissal" is kept in one place.
 */
package bd.com.appcloud.class4math;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.ReadingAdLoadListener;
import app.ads.ReadingInterstitialListener;
import app.ads.ReadingNativeAdLoader;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ReadingOption extends Activity {
    /**
     * Each one is filled from outside this class by a load listener; the online button reads
     * interstitialAd and the offline button reads bannerInterstitialAd.
     */
    public InterstitialAd interstitialAd, bannerInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reading_option);
        final String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("text"));

        AdRequest adRequest = new AdRequest.Builder().build();
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forNativeAd(new ReadingNativeAdLoader(this)).build().loadAd(adRequest);
        InterstitialAd.load(this, getString(R.string.admob_int_1), adRequest, new ReadingInterstitialListener(this));
        // A second load of the same unit gives each button its own ad object.
        InterstitialAd.load(this, getString(R.string.admob_int_1), adRequest, new ReadingAdLoadListener(this));

        // The field is read when the button is tapped, so an ad that finished loading after
        // onCreate is used; if the field is still null, the reader opens at once.
        findViewById(R.id.online).setOnClickListener(v -> showThen(this, interstitialAd, () -> open(Online.class, id)));
        findViewById(R.id.offline).setOnClickListener(v -> showThen(this, bannerInterstitialAd, () -> open(Offline.class, id)));
    }

    private void open(Class<? extends Activity> reader, String id) {
        // Only the id goes on to the reader; the title extra is not passed along.
        startActivity(new Intent(this, reader).putExtra("id", id));
    }

    // shows the loaded interstitial and runs next when it is dismissed; with none loaded, runs next at once
    public static void showThen(Activity act, InterstitialAd ad, final Runnable next) {
        if (ad != null) {
            ad.show(act);
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Only dismissal runs next; the callback's other events keep the empty default
                    // bodies of FullScreenContentCallback.
                    next.run();
                }
            });
        } else {
            next.run();
        }
    }
}
