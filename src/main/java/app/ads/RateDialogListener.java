package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import bd.com.appcloud.class4math.MainActivity;
import bd.com.appcloud.class4math.R;

public class RateDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the market details page for the id in R.string.package_name. startActivity throws
        // if no app handles the intent.
        Uri uri = Uri.parse("market://details?id=" + activity.getString(R.string.package_name));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
