/*
 * Implements d.b.b_2, holds an Offline reference and declares no methods of its own.
 */
package app.ads;

import bd.com.appcloud.class4math.Offline;

public class OfflineAdListener implements d.b.b_2 {

    public final Offline offline;

    public OfflineAdListener(Offline offline) {
        this.offline = offline;
    }
}
