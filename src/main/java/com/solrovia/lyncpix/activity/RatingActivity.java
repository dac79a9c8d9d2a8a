/*
 * Fills the layout with the photographer's logo (ic_logo when none loads), name and review texts,
 * and handles three clickable views in one onClick. The review button opens the photographer's
 * Facebook page in the Facebook app, or on the web when that start throws. The not-now text and
 * the close button both finish with a fade. The checkbox mirrors the showFacebookReview pref and
 * writes every change back at once.
 */
package com.solrovia.lyncpix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.utils.PicassoLoader;
import com.solrovia.lyncpix.utils.PrefManager;

/**
 * Asks the client to review the photographer on the photographer's review page; "don't show
 * again" stores the pref that UserGalleryActivity.onFacebookReview checks.
 */
public class RatingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        PicassoLoader.loadImage(this, (ImageView) findViewById(R.id.iv_logo), WZApplication.photographerInfo.logo, R.drawable.ic_logo);
        setTextOfView(R.id.tv_name, WZApplication.photographerInfo.name);
        setTextOfView(R.id.tv_satisfaction, WZApplication.photographerInfo.txtReviewFirstLine);
        setTextOfView(R.id.tv_write_review, WZApplication.photographerInfo.txtReviewSecondLine);
        setTextOfView(R.id.tv_facebook_review, WZApplication.photographerInfo.txtFacebookReview);
        setTextOfView(R.id.tv_sorry_not_now, WZApplication.photographerInfo.txtNotNow);
        setTextOfView(R.id.tv_dont_show_message, WZApplication.photographerInfo.txtDontShowAgain);

        findViewById(R.id.btn_facebook_review).setOnClickListener(this);
        findViewById(R.id.tv_sorry_not_now).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

        CheckBox chkDontShow = (CheckBox) findViewById(R.id.chk_dont_show);
        // The box is checked exactly when the pref reads true.
        chkDontShow.setChecked(PrefManager.readPrefBoolean(this, "showFacebookReview"));
        chkDontShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefManager.savePrefBoolean(getActivity(), "showFacebookReview", isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_facebook_review) {
            // As MainActivity.onAddReview: the Facebook app's page, else the web page.
            String pageId = WZApplication.photographerInfo.facebookReviewPageID;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId)));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageId)));
            }
        } else {
            // Any other click, from the not-now text or the close button, closes the screen with a
            // fade.
            finish();
            overridePendingTransition(R.anim.move_in_fade, R.anim.move_out_fade);
        }
    }
}
