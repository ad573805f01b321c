/*
 * Implements d.b.e_2, holds an Offline reference and declares no methods of its own.
 */
package app.ads;

import bd.com.appcloud.class4math.Offline;

public class OfflineLoadListener implements d.b.e_2 {

    public final Offline offline;

    public OfflineLoadListener(Offline offline) {
        this.offline = offline;
    }
}
