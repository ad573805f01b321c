/* Stand-in (nothing real to rename to): the ads utility that logs an error. */
package d.d.b.c.a.y;

import android.util.Log;

public class a_2 {
    public static void E2(String str, Throwable cause) {
        Log.e("Ads", str, cause);
    }
}
