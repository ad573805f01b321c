/*
 * Implements d.c.a.a.h.c_2 and holds the Online.DownloadPdfTask passed in, declaring no methods of
 * its own.
 */
package app.ads;

import bd.com.appcloud.class4math.Online;

public class OnlineAdCallbackWrapper implements d.c.a.a.h.c_2 {

    public final Online.DownloadPdfTask listener;

    public OnlineAdCallbackWrapper(Online.DownloadPdfTask listener) {
        this.listener = listener;
    }
}
