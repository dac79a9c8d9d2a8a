/*
 * Inflates the English or RTL layout into itself, depending on photographerInfo at construction,
 * and colours the background, title and right text from photographerInfo once. Clicks are
 * forwarded to the host context cast to BaseActivity, so the bar needs a BaseActivity context. The
 * setters change only the title, left icon, right text and right visibility, and rely on both
 * layouts having the same ids.
 */
package com.solrovia.lyncpix.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.activity.BaseActivity;

/**
 * The photographer home's top bar (view_top_main_navigation, or _rtl): an image button on the
 * left and a text button on the right, which call the host's onTopLeftClick / onTopRightClick.
 */
public class TopMainNavigationBar extends RelativeLayout {
    private TextView tvTitle;
    private ImageButton btnTopLeft;
    private TextView btnTopRight;

    public TopMainNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is chosen once; a later change of photographerInfo doesn't re-inflate an
        // existing bar.
        LayoutInflater.from(context).inflate(WZApplication.photographerInfo.isEnglishVersion()
                ? R.layout.view_top_main_navigation : R.layout.view_top_main_navigation_rtl, this, true);

        tvTitle = findViewById(R.id.tv_top_title);
        btnTopLeft = findViewById(R.id.btn_top_left);
        btnTopRight = findViewById(R.id.btn_top_right);
        ImageView ivBackground = findViewById(R.id.iv_top_back);

        // Colours are read only here, so later changes to photographerInfo show only in newly
        // built bars.
        ivBackground.setBackgroundColor(WZApplication.photographerInfo.titleBackColor);
        tvTitle.setTextColor(WZApplication.photographerInfo.titleFontColor);
        btnTopRight.setTextColor(WZApplication.photographerInfo.titleFontColor);

        btnTopLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).onTopLeftClick(v);
            }
        });
        btnTopRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).onTopRightClick(v);
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setLeftImage(int resId, int color) {
        btnTopLeft.setImageResource(resId);
        // SRC_IN paints the colour only where the icon has pixels, tinting its shape.
        btnTopLeft.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setRightText(String text) {
        btnTopRight.setText(text);
    }

    public void setRightImageVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the bar doesn't
        // shift.
        btnTopRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
