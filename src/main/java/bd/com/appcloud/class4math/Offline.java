/*
 * Shows the PDF of the chapter whose id arrives in the intent, read from the copy that Online left
 * in the files directory. It also loads a bottom banner and an interstitial, whose listeners are
 * given this activity. Back hands whatever interstitialAd holds at that moment to
 * ReadingOption.showThen.
 */
package bd.com.appcloud.class4math;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.OfflineAdLoadListener;
import app.ads.OfflineBannerShowListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;

public class Offline extends Activity {
    public InterstitialAd interstitialAd;
    public RelativeLayout bottomBanner;
    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline);
        pdfView = findViewById(R.id.pdfView);
        bottomBanner = findViewById(R.id.bottom_banner);

        // One request object serves both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.am_banner_1);
        adView.setAdListener(new OfflineBannerShowListener(this));
        adView.loadAd(adRequest);
        InterstitialAd.load(this, getString(R.string.admob_int_1), adRequest, new OfflineAdLoadListener(this));

        // the copy kept by the last online read
        File file = new File(getFilesDir(), getIntent().getStringExtra("id") + ".pdf");
        // With id "5" this is files/5.pdf, the name Online writes; a missing id extra gives
        // "null.pdf", which is normally absent.
        if (file.exists()) {
            pdfView.fromFile(file).load();
        } else {
            Toast.makeText(this, "No saved copy: read it online first.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // With no interstitial held the activity finishes at once; otherwise it finishes when the
        // ad is dismissed.
        ReadingOption.showThen(this, interstitialAd, this::finish);
    }
}
