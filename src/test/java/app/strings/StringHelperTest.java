/*
 * Checks the StringHelper helpers under Robolectric. The tests pin down int overflow in sumFour,
 * appends that change the builder they are given, and that readBinderResult returns the parcel to
 * the pool.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    @Test
    public void rulesOfTheHelpers() {
        // MAX_VALUE + 1 wraps around to MIN_VALUE, so the sum is not widened or checked.
        assertEquals(Integer.MIN_VALUE, StringHelper.sumFour(Integer.MAX_VALUE, 1, 0, 0));

        StringBuilder sb = new StringBuilder("a");
        assertEquals("abc", StringHelper.appendTwo(sb, "b", "c"));
        // "abcdef" rather than "adef" shows that appendTwo wrote into sb itself.
        assertEquals("abcdef", StringHelper.appendThree(sb, "d", "e", "f"));
        StringHelper.appendLong(sb, "=", 7L, ";");
        assertEquals("abcdef=7;", sb.toString());
        assertEquals("n=5", StringHelper.format(1, "n=", 5));

        assertNull(StringHelper.toRemoteException("failed", new IllegalStateException()).getMessage());
    }

    @Test
    public void readBinderResultRecyclesTheParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(new Binder());
        parcel.setDataPosition(0);
        assertNotNull(StringHelper.readBinderResult(parcel));
        // Parcel.obtain handing back the same instance shows that readBinderResult recycled the
        // parcel into the pool.
        assertSame(parcel, Parcel.obtain());
    }
}
