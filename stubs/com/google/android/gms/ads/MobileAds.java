/* Stand-in for the Google Mobile Ads SDK (not served): only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;

public class MobileAds {
    private static boolean noFill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The adapter map is always empty, unlike the SDK's per-adapter statuses.
        post(() -> listener.onInitializationComplete(HashMap::new));
    }

    /** A test's own call: every later load answers no fill (true) or an ad (false). */
    public static void setNoFill(boolean noFill) {
        MobileAds.noFill = noFill;
    }

    /** Answers a load asynchronously on the main looper. */
    public static void answer(Runnable loaded, Runnable failed) {
        post(noFill ? failed : loaded);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
