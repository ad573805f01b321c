package bd.com.appcloud.class4math;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Android's part of a start: the manifest's Firebase provider, then the launcher activity through its intent. */
final class App {
    static MainActivity launch(String extraU) {
        Context app = RuntimeEnvironment.getApplication();
        // FirebaseApp keeps its instances in static state across Robolectric tests; clearing them
        // lets the provider initialise the default app again.
        FirebaseApp.clearInstancesForTest();
        // The authority is the package name plus ".firebaseinitprovider", as the provider is
        // declared for the app.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        // A null extraU means no link is passed.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("u", extraU);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A test's own call: the app counts as installed from the Play Store. */
    static MainActivity launchFromPlay(String extraU) {
        Context app = RuntimeEnvironment.getApplication();
        // "com.android.vending" is the Play Store installer; without it MainActivity opens the
        // Play page and finishes.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        return launch(extraU);
    }

    static void idle() {
        // Runs the tasks posted to the main looper, such as ad callbacks and delayed clicks.
        shadowOf(getMainLooper()).idle();
    }
}
