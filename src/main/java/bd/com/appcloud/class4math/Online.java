/*
 * Reads a chapter's PDF from the network. onCreate starts the native and interstitial ad loads,
 * then gives DownloadPdfTask the address and the file name, in that order. The task copies the
 * response into the files directory on a background thread, then shows the file or a toast on the
 * main thread. The copy it leaves is what Offline opens under the same name. Back shows a held
 * interstitial before finishing.
 */
package bd.com.appcloud.class4math;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import app.ads.OnlineAdLoadListener;
import app.ads.OnlineNativeAdLoader;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Online extends Activity {
    public InterstitialAd interstitialAd;
    public TemplateView nativeAdView;
    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online);
        pdfView = findViewById(R.id.pdfView);
        String id = getIntent().getStringExtra("id");

        AdRequest adRequest = new AdRequest.Builder().build();
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forNativeAd(new OnlineNativeAdLoader(this)).build().loadAd(adRequest);
        InterstitialAd.load(this, getString(R.string.admob_int_1), adRequest, new OnlineAdLoadListener(this));

        // With id "5" the address is the pdf_url string followed by "5.pdf", and the file is saved
        // as 5.pdf.
        new DownloadPdfTask().execute(getString(R.string.pdf_url) + id + ".pdf", id + ".pdf");
    }

    @Override
    public void onBackPressed() {
        ReadingOption.showThen(this, interstitialAd, this::finish);
    }

    // fetches the book (url, file name) into getFilesDir() and shows it; a failed fetch keeps no file
    public class DownloadPdfTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... args) {
            // args[1] is the file name and args[0] the address, matching the order of the execute
            // call.
            File file = new File(getFilesDir(), args[1]);
            try (InputStream in = new URL(args[0]).openStream()) {
                // REPLACE_EXISTING lets a new read overwrite the kept copy. Without it, Files.copy
                // would throw FileAlreadyExistsException, an IOException, and the catch would
                // delete the old copy.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return file;
            } catch (IOException e) {
                // Removes a partly written file so Offline never opens a truncated book. This also
                // removes any copy kept by an earlier read.
                file.delete();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            // A null result means the fetch or the copy failed.
            if (file == null) {
                Toast.makeText(Online.this, "Download failed! Check the internet connection.", Toast.LENGTH_LONG).show();
            } else {
                pdfView.fromFile(file).load();
            }
        }
    }
}
