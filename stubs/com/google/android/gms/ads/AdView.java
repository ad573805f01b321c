/* Stand-in for the Google Mobile Ads SDK (not served): only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once loaded it shows a plain placeholder, dark text on amber. */
public class AdView extends TextView {
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads without size or unit ID; the SDK throws then.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.answer(() -> {
            setText("Ad");
            setGravity(Gravity.CENTER);
            setTextColor(Color.BLACK);
            setBackgroundColor(0xFFFFC107);
            setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(new LoadAdError()));
    }
}
