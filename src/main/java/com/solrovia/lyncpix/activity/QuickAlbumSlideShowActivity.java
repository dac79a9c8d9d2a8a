/*
 * Requires a logged-in user; without one it restarts from the splash before any layout is set.
 * initLayout wires the check-out and photo-selection buttons, then loads the slideshow page into
 * an AdvancedWebView. The page URL is ServerInfo.QUICK_ALBUM_WEB_VIEW_SLIDE_SHOW formatted with
 * the user's GUID and passed through RequestTask.toServer. The web view's listener shows one
 * ProgressDialog while a page loads and dismisses it when the page finishes or fails.
 */
package com.solrovia.lyncpix.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.network.RequestTask;
import com.solrovia.lyncpix.network.ServerInfo;

import im.delight.android.webview.AdvancedWebView;

/**
 * Shows the user's quick album as a slideshow web page, with check-out to the print shop in
 * quick-album mode and a way back to the photo selection.
 */
public class QuickAlbumSlideShowActivity extends BaseActivity {
    private static final String TAG = QuickAlbumSlideShowActivity.class.getSimpleName();

    private ProgressDialog pd;

    public static Intent newIntent(Context context) {
        return new Intent(context, QuickAlbumSlideShowActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return after startOver keeps initLayout from running with no logged-in user;
        // startOver also finishes this screen.
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }
        setContentView(R.layout.activity_quick_album_slideshow);

        initLayout();
    }

    public void initLayout() {
        Button btnCheckOut = (Button) findViewById(R.id.btn_check_out);
        btnCheckOut.setText(WZApplication.photographerInfo.txtCheckout_QuickAlbum);
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The print shop opens on top, so this screen stays in the back stack below it.
                startActivity(UserShopPrintActivity.newIntent(getActivity(), true));
            }
        });

        Button btnPhotoSelection = (Button) findViewById(R.id.btn_photo_selection);
        btnPhotoSelection.setText(WZApplication.photographerInfo.txtPhotoSelection);
        btnPhotoSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings back the gallery and finish() removes this screen, so back from
                // the gallery does not return to the slideshow.
                startActivity(new Intent(getActivity(), UserGalleryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

        AdvancedWebView wvShowSlide = (AdvancedWebView) findViewById(R.id.web_view);
        WebSettings wvSettings = wvShowSlide.getSettings();
        // JavaScript, and pages opening windows by themselves, are enabled so that the slideshow
        // page can run.
        wvSettings.setJavaScriptEnabled(true);
        wvSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvSettings.setSupportMultipleWindows(true);

        // A single dialog is shared by all page loads; it must exist before the listener can fire.
        pd = new ProgressDialog(getActivity());
        wvShowSlide.setListener(getActivity(), new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                pd.show();
            }

            @Override
            public void onPageFinished(String url) {
                pd.dismiss();
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                // A failed load also dismisses the dialog, so it does not stay up after an error.
                pd.dismiss();
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

            }

            @Override
            public void onExternalPageRequest(String url) {

            }
        });

        // The user's GUID fills the format's placeholder, and toServer turns the result into the
        // URL that is loaded.
        String url = String.format(ServerInfo.QUICK_ALBUM_WEB_VIEW_SLIDE_SHOW, WZApplication.userInfo.GUID);
        Log.d(TAG, "Request to " + url);
        wvShowSlide.loadUrl(RequestTask.toServer(url));
    }
}
