package com.solrovia.lyncpix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain container of the gallery layout's overlay panels.
 */
public class BlurLayout extends FrameLayout {

    /**
     * Only the XML constructor exists, so this view is created by inflation.
     */
    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
