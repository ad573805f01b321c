/*
 * Shows a loaded native ad on ReadingOption. It reveals the bottom_banner container, then binds
 * the ad to the my_template TemplateView using a style with a transparent main background. Neither
 * view is stored, so both are looked up again on every load.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import bd.com.appcloud.class4math.R;
import bd.com.appcloud.class4math.ReadingOption;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class ReadingNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {

    public final ReadingOption option;

    public ReadingNativeAdLoader(ReadingOption option) {
        this.option = option;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        RelativeLayout bottomBanner = option.findViewById(R.id.bottom_banner);
        bottomBanner.setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle();
        // Color.TRANSPARENT has zero alpha, so the template's main area has no visible fill.
        styles.mainBackgroundColor = new ColorDrawable(Color.TRANSPARENT);
        TemplateView template = option.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
