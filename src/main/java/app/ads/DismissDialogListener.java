/*
 * Dialog click listener whose onClick does nothing and which keeps no reference to the activity it
 * is given.
 */
package app.ads;

import android.content.DialogInterface;

import bd.com.appcloud.class4math.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(MainActivity activity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
