/*
 * Receives the result of an app-update info query and launches Play's immediate update flow
 * through the activity's manager. Both branches use request code 124. Because of that, the
 * activity's result handling sees the same code whether a new update starts or an interrupted
 * developer-triggered one is resumed.
 */
package app.ads;

import android.content.IntentSender;

import bd.com.appcloud.class4math.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Starts the immediate update flow through the activity's manager when an update is available
 * and immediate updates are allowed, or when one is already in progress.
 */
public final class IntentResolver implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public IntentResolver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        // The update must be available and must allow IMMEDIATE under default options. An
        // available update that permits only flexible installs starts nothing.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            try {
                activity.manager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 124);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is printed and no further attempt is made.
                e.printStackTrace();
            }
        } else if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // A resumed update bypasses the isUpdateTypeAllowed check and reopens the
                // immediate flow directly.
                activity.manager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 124);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
