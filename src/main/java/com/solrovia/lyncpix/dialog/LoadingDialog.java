package com.solrovia.lyncpix.dialog;

import android.content.Context;
import android.os.Bundle;

import com.solrovia.lyncpix.R;

/**
 * A spinner over the screen while a request runs; it can't be cancelled by the user.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        // Back presses and outside taps don't dismiss it. The caller must dismiss it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_loading);
    }
}
