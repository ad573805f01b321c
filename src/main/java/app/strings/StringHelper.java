/*
 * Static helpers that join strings and numbers, log a joined message at warning level, or read a
 * binder result from a Parcel. Methods that take a StringBuilder append into the caller's builder
 * and leave the text there, so repeated calls on one builder accumulate. Methods that take a
 * capacity create a new builder of that initial size. The capacity only sets the starting buffer
 * and never limits how long the text can grow.
 */
package app.strings;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Plain int addition, which wraps on overflow: Integer.MAX_VALUE, 1, 0, 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumFour(int a1, int a2, int a3, int a4) { return a1 + a2 + a3 + a4; }

    public static RemoteException toRemoteException(String str, Throwable cause) {
        // Passes str and cause to d.d.b.c.a.y.a_2.E2, then returns a RemoteException with no
        // message or cause. The exception is returned, not thrown, so the caller must throw it.
        d.d.b.c.a.y.a_2.E2(str, cause);
        return new RemoteException();
    }

    /**
     * The whole builder is returned, including earlier text: a builder holding "x" with "a" and
     * "b" gives "xab".
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendPosition(XmlPullParser xpp, StringBuilder sb, String text) {
        // The parser's current position description is placed before text.
        sb.append(xpp.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    /**
     * The builder grows past capacity as needed.
     */
    public static StringBuilder newBuilder(int capacity, String str) { return new StringBuilder(capacity).append(str); }

    /**
     * Ints are appended in decimal: capacity 16 with "r=", 3, ",c=", 4 holds "r=3,c=4".
     */
    public static StringBuilder newBuilderMixed(int capacity, String str, int value, String str1, int value2) {
        return new StringBuilder(capacity).append(str).append(value).append(str1).append(value2);
    }

    public static StringBuilder newBuilderLong(int capacity, String str, long value, String str2) { return new StringBuilder(capacity).append(str).append(value).append(str2); }

    public static StringBuilder newBuilderFrom(String str) { return new StringBuilder().append(str); }

    /**
     * Logs str followed by value under tag; ("n=", 5) logs "n=5".
     */
    public static void logWarning(int capacity, String str, int value, String tag) {
        // A capacity of 0 is allowed; the builder simply grows as text is appended.
        Log.w(tag, new StringBuilder(capacity).append(str).append(value).toString());
    }

    /**
     * Appends into sb without returning it or building a String.
     */
    public static void appendLong(StringBuilder sb, String str, long value, String str2) {
        sb.append(str);
        sb.append(value);
        sb.append(str2);
    }

    public static IObjectWrapper readBinderResult(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so callers must not read from it again.
        parcel.recycle();
        return result;
    }

    /**
     * Performs the same appends as appendFour but returns nothing.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendAndLog(StringBuilder sb, String a, String b, String c, String tag) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        // The logged message is the builder's full contents, including anything appended before
        // this call.
        Log.w(tag, sb.toString());
    }

    public static String format(int capacity, String str, int value) {
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static String formatMixed(int capacity, String str, int value, String str1, int value2) {
        return new StringBuilder(capacity).append(str).append(value).append(str1).append(value2).toString();
    }

    public static String formatLong(int capacity, String str, long value, String str2) { return new StringBuilder(capacity).append(str).append(value).append(str2).toString(); }

    public static String appendRecyclerView(RecyclerView recyclerView, StringBuilder sb) {
        // Appends recyclerView's toString output, then returns the builder's full text.
        sb.append(recyclerView.toString());
        return sb.toString();
    }

    /**
     * String concatenation calls the Fragment's toString, and a null Fragment becomes the text
     * "null".
     */
    public static String concatWith(String str, Fragment obj, String str2) { return str + obj + str2; }

    /**
     * A null argument is concatenated as the text "null", as in concatThree.
     */
    public static String concat(String str, String str2) { return str + str2; }

    public static String concatThree(String str, String str2, String str3) { return str + str2 + str3; }
}
