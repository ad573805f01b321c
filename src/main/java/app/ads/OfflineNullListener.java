/*
 * Implements d.b.c_2, and its constructor discards the Offline it receives.
 */
package app.ads;

import bd.com.appcloud.class4math.Offline;

public class OfflineNullListener implements d.b.c_2 {
    public OfflineNullListener(Offline offline){
    }
}
