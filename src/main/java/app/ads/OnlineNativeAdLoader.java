/*
 * Displays a loaded native ad on the Online screen. It looks up the my_template view, stores it in
 * online.nativeAdView and makes it visible. It then binds the ad using a style with a transparent
 * background.
 */
package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import bd.com.appcloud.class4math.Online;
import bd.com.appcloud.class4math.R;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public class OnlineNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {

    public final Online online;

    public OnlineNativeAdLoader(Online online) {
        this.online = online;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle();
        // 0x00FFFFFF has zero alpha, so the white fill is fully transparent.
        styles.mainBackgroundColor = new ColorDrawable(0x00FFFFFF);

        // The view is looked up again on each load and overwrites nativeAdView.
        online.nativeAdView = online.findViewById(R.id.my_template);
        online.nativeAdView.setVisibility(View.VISIBLE);

        online.nativeAdView.setStyles(styles);
        online.nativeAdView.setNativeAd(nativeAd);
    }

}
