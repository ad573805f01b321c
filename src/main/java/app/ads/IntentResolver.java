package app.ads;

import android.content.IntentSender;

import bd.com.appcloud.class4math.MainActivity;

import java.util.Objects;

/**
 * Passes updateInfo to the activity's reviewManager when updateInfo.a is 2 or 3. Value 2 also
 * needs a non-null result from updateInfo.a for the given argument.
 */
public final class IntentResolver implements d.d.b.e.a.h.b_2 {
    public final MainActivity activity;

    public IntentResolver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        d.d.b.e.a.a.a_2 updateInfo = (d.d.b.e.a.a.a_2) obj;
        Objects.requireNonNull(mainActivity);
        if (updateInfo.a == 2 && updateInfo.a(d.d.b.e.a.a.c_2.c(1)) != null) {
            try {
                // A SendIntentException is only printed, never rethrown.
                mainActivity.reviewManager.b(updateInfo, 1, mainActivity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.a == 3) {
            try {
                mainActivity.reviewManager.b(updateInfo, 1, mainActivity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
