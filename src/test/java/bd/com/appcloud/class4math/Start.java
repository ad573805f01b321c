/*
 * Launches MainActivity through App.launch with native graphics, then prints each list row's title
 * and subtitle, whether the two banners are shown, every intent the activity started, the latest
 * toast and whether it is finishing. It then draws the window into target/main-screen.png.
 * App.launch does not set the Play installer, so the printout shows what the not-from-Play start
 * produces.
 */
package bd.com.appcloud.class4math;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android would (see README): prints the main screen and writes target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = App.launch(null);
        // Idles so pending ad results settle before banner visibility is printed.
        App.idle();
        ListView list = activity.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.subtitle)).getText());
        }
        System.out.println("top banner shown: " + activity.topBanner.isShown()
                + ", bottom banner shown: " + activity.bottomBanner.isShown());
        // Each call removes one intent from the queue, so the loop prints every start in order
        // until none are left.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.toUri(0));
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + "\nfinishing: " + activity.isFinishing());

        View decor = activity.getWindow().getDecorView();
        // The decor view is sized by setup; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream throws
        // FileNotFoundException if no target folder exists there.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
