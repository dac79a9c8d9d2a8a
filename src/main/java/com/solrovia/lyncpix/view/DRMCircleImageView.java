package com.solrovia.lyncpix.view;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A circular ImageView that Picasso loads into.
 */
public class DRMCircleImageView extends CircleImageView {

    /**
     * Only the XML constructor exists, so this view is created by inflation.
     */
    public DRMCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
