// Stand-in for cn.zjy ActionSheet: a platform DialogFragment at the bottom of the screen with a title,
// a column of buttons and a cancel button; it tells its listener which button was tapped and when it closes.
package cn.zjy.actionsheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheet extends DialogFragment {
    private ActionSheetListener listener;
    private boolean cancelled = true;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onButtonClicked(ActionSheet actionSheet, int index);
    }

    public static class Builder {
        private final Bundle args = new Bundle();
        private ActionSheetListener listener;

        public Builder setTitle(String title, int color) {
            args.putString("title", title);
            args.putInt("titleColor", color);
            return this;
        }

        public Builder setTitleTextSize(float size) {
            args.putFloat("titleSize", size);
            return this;
        }

        public Builder setOtherBtn(String[] titles, int[] colors) {
            args.putStringArray("buttons", titles);
            args.putIntArray("buttonColors", colors);
            return this;
        }

        public Builder setCancelBtn(String title, int color) {
            args.putString("cancel", title);
            args.putInt("cancelColor", color);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            args.putBoolean("cancelableOutside", cancelable);
            return this;
        }

        public Builder setActionSheetListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet build() {
            ActionSheet sheet = new ActionSheet();
            sheet.setArguments(args);
            sheet.listener = listener;
            return sheet;
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "ActionSheet");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Context context = getActivity();
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);

        if (args.getString("title") != null) {
            TextView tvTitle = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tvTitle.setPadding(pad, pad, pad, pad);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setText(args.getString("title"));
            tvTitle.setTextColor(args.getInt("titleColor"));
            tvTitle.setTextSize(args.getFloat("titleSize", 14));
            sheet.addView(tvTitle);
        }
        String[] titles = args.getStringArray("buttons");
        int[] colors = args.getIntArray("buttonColors");
        for (int i = 0; titles != null && i < titles.length; i++) {
            sheet.addView(newButton(context, titles[i], colors[i], i));
        }
        if (args.getString("cancel") != null) {
            sheet.addView(newButton(context, args.getString("cancel"), args.getInt("cancelColor"), -1));
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(args.getBoolean("cancelableOutside"));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    // index -1 is the cancel button.
    private Button newButton(Context context, String title, int color, final int index) {
        Button button = new Button(context);
        button.setText(title);
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelled = index < 0;
                dismiss();
                if (index >= 0 && listener != null) {
                    listener.onButtonClicked(ActionSheet.this, index);
                }
            }
        });
        return button;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this, cancelled);
        }
    }
}
