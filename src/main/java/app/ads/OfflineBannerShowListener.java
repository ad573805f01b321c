/*
 * Banner listener that makes Offline's bottomBanner container visible only after an ad loads. A
 * failed load leaves its visibility unchanged.
 */
package app.ads;

import android.view.View;

import bd.com.appcloud.class4math.Offline;

import com.google.android.gms.ads.AdListener;

public class OfflineBannerShowListener extends AdListener {
    public final Offline offline;
    public OfflineBannerShowListener(Offline offline){this.offline = offline;}

    @Override
    public void onAdLoaded() {
        offline.bottomBanner.setVisibility(View.VISIBLE);
    }
}
