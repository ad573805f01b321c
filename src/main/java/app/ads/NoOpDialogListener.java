/*
 * Dialog click listener with an empty onClick. It does not store the activity passed to it.
 */
package app.ads;

import android.content.DialogInterface;

import bd.com.appcloud.class4math.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(MainActivity activity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No operation required
    }
}
