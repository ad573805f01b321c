package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import bd.com.appcloud.class4math.Online;
import bd.com.appcloud.class4math.R;

public class OnlineNativeAdLoader implements d.d.b.c.a.d0.b_2.c_2 {

    public final Online online;

    public OnlineNativeAdLoader(Online online) {
        this.online = online;
    }

    @Override
    public void a(d.d.b.c.a.d0.b_2 nativeAd) {
        d.d.b.a.a.a_2 styles = new d.d.b.a.a.a_2();
        // 0x00FFFFFF has zero alpha, so this drawable is fully transparent.
        ColorDrawable primary = new ColorDrawable(0x00FFFFFF);
        styles.a = primary;

        // The view is looked up on every load and kept on online for later use.
        online.nativeAdView = online.findViewById(R.id.my_template);
        online.nativeAdView.setVisibility(View.VISIBLE);

        online.nativeAdView.setStyles(styles);
        online.nativeAdView.setNativeAd(nativeAd);
    }

}
