package app.ads;

import android.content.IntentSender;

import bd.com.appcloud.class4math.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Objects;

/**
 * Starts the immediate update flow through the activity's manager when an update is available
 * (2) and immediate updates are allowed, or when one is already in progress (3).
 */
public final class IntentResolver implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public IntentResolver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        MainActivity mainActivity = this.activity;
        AppUpdateInfo updateInfo = obj;
        Objects.requireNonNull(mainActivity);
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            try {
                // A SendIntentException is only printed, never rethrown.
                mainActivity.manager.startUpdateFlowForResult(updateInfo, 1, mainActivity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.updateAvailability() == 3) {
            try {
                mainActivity.manager.startUpdateFlowForResult(updateInfo, 1, mainActivity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
