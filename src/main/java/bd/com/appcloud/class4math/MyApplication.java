/*
 * Initializes the mobile ads SDK at process start with an empty callback, then constructs an
 * AppOpenManager.
 */
package bd.com.appcloud.class4math;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application
{

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, initializationStatus -> {});
        new AppOpenManager(this);
    }
}
