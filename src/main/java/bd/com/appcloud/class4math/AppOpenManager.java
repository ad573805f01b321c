/*
 * Shows an app-open ad when the app comes back to the foreground. The constructor registers this
 * object for every activity's lifecycle callbacks and starts a first load. onActivityStarted and
 * onActivityStopped keep a count of started activities, and only a start from zero shows or loads.
 * The static isShowing flag is not written in this class, and while it is true a start does
 * nothing. A listener that is given this manager is attached just before each show.
 */
package bd.com.appcloud.class4math;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Follows the app's activities: when the app comes to the foreground it shows the loaded app-open
 * ad, unless one is showing; with none loaded it loads one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every manager; while true, a foreground start neither shows nor
     * loads.
     */
    public static boolean isShowing = false;
    public AppOpenAd appOpenAd;
    public final MyApplication myApplication;
    /**
     * Counts activities that are started and not yet stopped; zero means the app is in the
     * background.
     */
    private int startedActivities;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    // does nothing while an ad is held
    public void loadAd() {
        // Only a held ad stops a request; a call made while a load is still pending starts another
        // one.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, myApplication.getString(R.string.admob_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Only success is handled, so after a failed load appOpenAd stays null and
                        // the next foreground start asks again.
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the step from 0 to 1 goes on: A
        // starts (0 to 1, shows), then B starts before A stops (1 to 2, returns). The count also
        // rises when isShowing returns early, which keeps it balanced with the decrements.
        if (startedActivities++ > 0 || isShowing) {
            return;
        }
        if (appOpenAd != null) {
            // Set before show so the events of this show reach the listener.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdListener(this));
            appOpenAd.show(activity);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Balances the increment in onActivityStarted, so the count falls back to 0 only when the
        // last started activity stops.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
