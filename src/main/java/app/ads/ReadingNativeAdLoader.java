package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import bd.com.appcloud.class4math.R;
import bd.com.appcloud.class4math.ReadingOption;

import com.google.android.ads.nativetemplates.TemplateView;

public class ReadingNativeAdLoader implements d.d.b.c.a.d0.b_2.c_2 {

    public final ReadingOption option;

    public ReadingNativeAdLoader(ReadingOption option) {
        this.option = option;
    }

    @Override
    public void a(d.d.b.c.a.d0.b_2 nativeAd) {
        // The container is made visible before the template is filled.
        RelativeLayout bottomBanner = option.findViewById(R.id.bottom_banner);
        bottomBanner.setVisibility(View.VISIBLE);
        d.d.b.a.a.a_2 styles = new d.d.b.a.a.a_2();
        // 0x00000000 has zero alpha, so this background is fully transparent, as in
        // OnlineNativeAdLoader.
        ColorDrawable primary = new ColorDrawable(0x00000000);
        styles.a = primary;
        TemplateView template = option.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
