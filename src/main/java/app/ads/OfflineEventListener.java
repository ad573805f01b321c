/*
 * Implements d.b.d_2, holds an Offline reference and declares no methods of its own.
 */
package app.ads;

import bd.com.appcloud.class4math.Offline;

public class OfflineEventListener implements d.b.d_2 {

    public final Offline offline;

    public OfflineEventListener(Offline offline) {
        this.offline = offline;
    }
}
