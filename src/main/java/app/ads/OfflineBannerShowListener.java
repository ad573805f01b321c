package app.ads;

import android.view.View;

import bd.com.appcloud.class4math.Offline;

public class OfflineBannerShowListener extends d.d.b.c.a.c_2 {
    public final Offline offline;
    public OfflineBannerShowListener(Offline offline){this.offline = offline;}

    /**
     * Only makes offline.bottomBanner visible; nothing here hides it.
     */
    @Override
    public void e() {
        offline.bottomBanner.setVisibility(View.VISIBLE);
    }
}
