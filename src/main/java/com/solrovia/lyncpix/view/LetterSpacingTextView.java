package com.solrovia.lyncpix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn with wider letter spacing unless the layout sets its own.
 */
public class LetterSpacingTextView extends TextView {
    private static final float DEFAULT_SPACING = 0.1f;

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A spacing of 0 counts as unset, so an explicit 0 in the layout also gets the default
        // spacing.
        if (getLetterSpacing() == 0) {
            setLetterSpacing(DEFAULT_SPACING);
        }
    }
}
