/*
 * Lists the logged-in user's mood boards as image cards and opens MoodBoardDetailActivity for the
 * tapped board. The list comes from the shared user data in WZApplication. The grid shape is
 * chosen only after the first board's preview has been fetched on a background thread: a landscape
 * preview gives one sideways-scrolling row, and anything else gives two vertical columns. The
 * nested adapter binds each card's image, footer colour and texts, and reads the tapped position
 * only at click time.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.MoodboardInfo;
import com.solrovia.lyncpix.utils.ResolutionSet;

import java.io.IOException;
import java.util.ArrayList;

public class MoodboardActivity extends BaseActivity {

    public static Intent newIntent(Context c) {
        return new Intent(c, MoodboardActivity.class);
    }

    private TextView mMoodBoardTittle;
    private RecyclerView mMoodBoardRv;
    private ProgressBar progress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moodboard);

        // Without a logged-in user the screen hands off to startOver and closes before any views
        // are looked up.
        if(WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            finish();
            return;
        }
        mMoodBoardRv = (RecyclerView) findViewById(R.id.moodboard_list);
        mMoodBoardTittle = (TextView) findViewById(R.id.moodboard_title);
        progress = (ProgressBar) findViewById(R.id.progressLoading);

        View btn = findViewById(R.id.btn_back);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initLayout();
    }

    public void initLayout() {
        // The spinner stays up until the background task attaches an adapter; with no boards, that
        // never happens.
        progress.setVisibility(View.VISIBLE);
        if (!WZApplication.userInfo.moodboardInfos.isEmpty()) {
            final MoodboardInfo firstMoodboardInfo = WZApplication.userInfo.moodboardInfos.get(0);

            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Load the first preview off the UI thread to pick the layout orientation
                        final Bitmap bitmap = Picasso.get().load(firstMoodboardInfo.previewUrl).get();
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A 1200x800 preview requests landscape and a single horizontal
                                // row, so cards scroll sideways; an 800x1200 or square preview
                                // gives portrait with two columns.
                                if (width > height) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                    mMoodBoardRv.setLayoutManager(new GridLayoutManager(MoodboardActivity.this, 1, GridLayoutManager.HORIZONTAL, false));

                                } else {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    mMoodBoardRv.setLayoutManager(new GridLayoutManager(MoodboardActivity.this, 2, GridLayoutManager.VERTICAL, false));
                                }
                                // The adapter wraps the shared moodboardInfos list itself rather
                                // than a copy, so it shows whatever that list holds when each card
                                // is bound.
                                mMoodBoardRv.setAdapter(new MoodboardInfosRecyclerViewAdapter(MoodboardActivity.this, WZApplication.userInfo.moodboardInfos));
                                progress.setVisibility(View.GONE);
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Without the preview, fall back to the two-column vertical grid.
                                mMoodBoardRv.setLayoutManager(new GridLayoutManager(MoodboardActivity.this, 2, GridLayoutManager.VERTICAL, false));
                                mMoodBoardRv.setAdapter(new MoodboardInfosRecyclerViewAdapter(MoodboardActivity.this, WZApplication.userInfo.moodboardInfos));
                                progress.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });

        }
        // Runs at once, before either layout manager is set; it only declares that the list's own
        // size does not change with adapter contents.
        mMoodBoardRv.setHasFixedSize(true);

        mMoodBoardTittle.setText(WZApplication.photographerInfo.txtChooseYourStyle);

        onTopLeftClick(null);
    }

    @Override
    public void onTopRightClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics under a fixed name on every resume, including returns
        // from the detail screen.
        application.handleScreenTrackingAnalytics("MoodboardActivity");
    }

    private class MoodboardInfosRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context mContext;
        private final ArrayList<MoodboardInfo> moodboardInfos;

        public MoodboardInfosRecyclerViewAdapter(Context c, ArrayList<MoodboardInfo> infos) {
            mContext = c;
            moodboardInfos = infos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_moodboard, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder)holder).bind(moodboardInfos.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return moodboardInfos == null ? 0 : moodboardInfos.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so an item's id changes if the list is reordered.
            return position;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            private final View mView;
            private final ImageView ivImage;
            private final LinearLayout layoutFooter;
            private final TextView tvBigText, tvSmallText;
            public ViewHolder(View v) {
                super(v);
                // Passes the inflated card to ResolutionSet before its children are looked up, as
                // the detail fragment does with its page.
                ResolutionSet._instance.iterateChild(v);
                ivImage = (ImageView) v.findViewById(R.id.moodboard_item_image_view);
                layoutFooter = (LinearLayout) v.findViewById(R.id.moodboard_item_layout_footer);
                tvBigText = (TextView) v.findViewById(R.id.moodboard_item_big_text);
                tvSmallText = (TextView) v.findViewById(R.id.moodboard_item_small_text);
                // The listener is set once per holder, and getAdapterPosition is read at tap time,
                // so a recycled holder opens the board it currently shows.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(MoodBoardDetailActivity.newIntent(MoodboardActivity.this, moodboardInfos.get(getAdapterPosition())));
                    }
                });
                mView = v;
            }

            public void bind(MoodboardInfo info) {
                // A hidden title hides the footer and both texts, but the footer colour and the
                // texts below are still set either way.
                if (info.isHideTitle()) {
                    layoutFooter.setVisibility(View.GONE);
                    tvBigText.setVisibility(View.GONE);
                    tvSmallText.setVisibility(View.GONE);

                } else {
                    layoutFooter.setVisibility(View.VISIBLE);
                    tvBigText.setVisibility(View.VISIBLE);
                    tvSmallText.setVisibility(View.VISIBLE);
                }
                // Color.parseColor throws IllegalArgumentException when background is not a colour
                // string it recognises, such as #RRGGBB, so every board needs a valid value.
                layoutFooter.setBackgroundColor(Color.parseColor(info.background));
                layoutFooter.setAlpha(0.7f);

                tvBigText.setText(info.name);
                tvSmallText.setText(info.description);
                // fit waits until the image view is measured, then centerCrop scales the preview
                // to fill it and crops the overflow; the transparent placeholder leaves the card
                // empty until the image arrives.
                Picasso.get().load(info.previewUrl).centerCrop().fit().placeholder(android.R.color.transparent).into(ivImage);
            }
        }
    }
}
