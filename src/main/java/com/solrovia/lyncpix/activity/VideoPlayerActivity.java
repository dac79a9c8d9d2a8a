/*
 * Plays one video in a single screen that holds both a VideoView and a WebView, showing only the
 * one that matches the source. A user video, or an intent whose type extra is "direct", plays its
 * URL in the VideoView behind a loading dialog, while "youtube" and "vimeo" load an embed iframe
 * for the given id into the WebView. The lifecycle callbacks pause and resume both views, and
 * onDestroy stops playback and replaces the web page with an empty frame.
 */
package com.solrovia.lyncpix.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.dialog.LoadingDialog;

public class VideoPlayerActivity extends BaseActivity {
    VideoView videoView;
    WebView webview;
    LoadingDialog loadingDlg;
    /**
     * Read from the intent; when true, the type and id extras are never read.
     */
    boolean isUserVideo = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        String videoURL;
        String provider;
        String videoId;
        // A user video is always treated as a direct URL with an empty id.
        isUserVideo = getIntent().getBooleanExtra("is_user_video", false);

        videoURL = getIntent().getStringExtra("VideoURL");
        if (isUserVideo) {
            provider = "direct";
            videoId = "";
        } else {
            videoURL = getIntent().getStringExtra("VideoURL");
            provider = getIntent().getStringExtra("type");
            videoId= getIntent().getStringExtra("id");
        }

        videoView = (VideoView) findViewById(R.id.video_view);
        webview = (WebView)findViewById(R.id.web_view);
        // Any type other than the three handled values starts no playback and leaves both views as
        // the layout sets them.
        if(provider.equals("direct"))
        {
            videoView.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
            playVideoByUrl(videoURL);
        }
        else if(provider.equals("youtube"))
        {
            videoView.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            playVideoYoutube(videoId);
        }
        else if(provider.equals("vimeo"))
        {
            videoView.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            playVideoVimeo(videoId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        endWebView();
    }

    /**
     * The loading dialog stays up until the player reports it is prepared.
     */
    public void playVideoByUrl(String videoURL)
    {
        loadingDlg = new LoadingDialog(this);
        loadingDlg.show();
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(videoURL));
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loadingDlg.dismiss();
            }
        });
    }


    /**
     * JavaScript is switched on for the embedded player page, and a plain WebChromeClient is
     * attached before the page loads.
     */
    public void playVideoYoutube(String id)
    {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {

        });
        String html = getYoutubeHtml(id);
        webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    public String getYoutubeHtml(String id)
    {
        final String frameVideo = "<iframe class=\"youtube-player\" " +
                "style=\"background-color:rgb(0, 0, 0);border: 0; width: 100%;" +
                " height:95%; padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" " +
                "src=\"https://www.youtube.com/embed/"+id + "?fs=0\" frameborder=\"0\">\n" +
                "</iframe>\n";

        return  frameVideo;
    }

    public void playVideoVimeo(String id)
    {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
        });

        String html = getVimeoHtml(id);
        webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    public String getVimeoHtml(String id)
    {
        return "<iframe width=\"100%\" height=\"95%\" frameborder=\"0\" src=\"https://player.vimeo.com/video/" +id+"?portrait=0\" webkitallowfullscreen mozallowfullscreen allowfullscreen></iframe>";
    }

    /**
     * Loading an empty iframe replaces the embedded player page, which stops playback in the web
     * view when the screen is destroyed.
     */
    public void endWebView()
    {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
        });

        String html = "<iframe></iframe>";
        webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Both views are paused whichever one is visible.
        videoView.pause();
        webview.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        webview.onResume();
        // Playback restarts on every resume, including the first one right after onCreate.
        videoView.start();
    }

}
