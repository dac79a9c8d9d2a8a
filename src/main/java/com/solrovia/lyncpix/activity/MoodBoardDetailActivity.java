/*
 * Shows one mood board's images in a swipeable pager, with left and right arrow buttons and a
 * confirm button that opens UpdateDateCoverActivity for that board. The board arrives as a
 * Parcelable extra but is kept in a static field, because the pager adapter and the nested static
 * fragment class both read its image list from there; onDestroy clears it. The adapter is attached
 * only after the first image has been downloaded on a background thread and its shape has set the
 * screen orientation. Callers should build the Intent with newIntent so that its extra key matches
 * the one onCreate reads.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.MoodboardInfo;
import com.solrovia.lyncpix.utils.GlobalFunc;
import com.solrovia.lyncpix.utils.ResolutionSet;

import java.io.IOException;

public class MoodBoardDetailActivity extends BaseActivity {

    String TAG = "MoodBoardDetailActivity";
    /**
     * Must equal the literal key used in newIntent, because onCreate reads the extra through this
     * field.
     */
    String EXTRA_MOODBOARD_INFO = "MoodBoardDetailActivity.EXTRA_MOODBOARD_INFO";
    /**
     * Shared by every instance and by MoodBoardImageFragment. It is set in onCreate and cleared in
     * onDestroy, so pages must read it only while an instance is alive.
     */
    public static MoodboardInfo moodboardInfo;

    public static Intent newIntent(Context context, MoodboardInfo moodboardInfo) {
        Intent intent = new Intent(context, MoodBoardDetailActivity.class);
        intent.putExtra("MoodBoardDetailActivity.EXTRA_MOODBOARD_INFO", moodboardInfo);
        return intent;
    }


    public PagerAdapter mAdapter;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moodboard_detail);


        // Without a logged-in user it calls startOver and returns before reading the extra or
        // building any views.
        if(WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }

        // getting the moodboard passed from intent
        moodboardInfo = getIntent().getParcelableExtra(EXTRA_MOODBOARD_INFO);

        // If the moodboard is not present, finish activity
        if (moodboardInfo == null) {
            finish();
            return;
        }

        initLayout();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so the static field does not keep the board once the screen is
        // gone; a recreated instance sets it again in onCreate from its Intent.
        moodboardInfo = null;
        super.onDestroy();
    }

    public void initLayout() {
        // Created here but attached to the pager only after the first image has loaded.
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewPager);
        ProgressBar progressLoading = findViewById(R.id.progressLoading);
        ImageButton btnLeft = findViewById(R.id.btn_left_arrow);
        ImageButton btnRight = findViewById(R.id.btn_right_arrow);

        Button btnFinish = findViewById(R.id.button_finish_selection);
        btnFinish.setText(WZApplication.photographerInfo.txtYesThisMyStyle);

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UpdateDateCoverActivity.newIntent(MoodBoardDetailActivity.this, moodboardInfo.id));
            }
        });
        // With an empty image list no load starts, the adapter is never attached and the progress
        // bar stays visible.
        if (!moodboardInfo.images.isEmpty()) {
            final String firstImage = moodboardInfo.images.get(0);
            // AsyncTask.execute runs the Runnable on a background executor, because Picasso's
            // get() blocks until the bitmap is downloaded and decoded and may not run on the main
            // thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Load the first image off the UI thread to pick the screen orientation
                        final Bitmap bitmap = Picasso.get().load(firstImage).get();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The user may have left while the image loaded.
                                if (isDestroyed()) {
                                    return;
                                }
                                // A wider-than-tall image locks landscape and anything else locks
                                // portrait: 1600x900 gives landscape, 900x900 gives portrait.
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                if(width > height) {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                } else {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                }
                                // Attaching the adapter is what creates the pages, so fragments
                                // are built only after the orientation is requested; page 0 shows
                                // first, so the left arrow starts disabled.
                                viewPager.setAdapter(mAdapter);
                                progressLoading.setVisibility(View.GONE);
                                btnLeft.setEnabled(false);
                                btnLeft.setAlpha(0.5f);
                            }
                        });

                    } catch (IOException e) {
                        // On a failed download the adapter is not attached, so no pages appear,
                        // and a short toast reports the failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MoodBoardDetailActivity.this, "Exception", Toast.LENGTH_SHORT).show();
                            }
                        });
                        e.printStackTrace();
                    }
                }
            });
        }

        // Arrow state follows the selected page: on the first page left is disabled, on the last
        // page right is disabled, and a disabled arrow is dimmed to half alpha.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position == 0) {
                    btnLeft.setEnabled(false);
                    btnLeft.setAlpha(0.5f);
                    btnRight.setEnabled(true);
                    btnRight.setAlpha(1f);
                } else if (position == viewPager.getAdapter().getCount() - 1) {
                    btnRight.setEnabled(false);
                    btnRight.setAlpha(0.5f);
                    btnLeft.setEnabled(true);
                    btnLeft.setAlpha(1f);
                } else {
                    btnLeft.setAlpha(1f);
                    btnRight.setAlpha(1f);
                    btnRight.setEnabled(true);
                    btnLeft.setEnabled(true);
                }
            }
        });

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the target to the adapter's range, so taps at either end stay
                // on a valid page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
    }

    /**
     * Builds one fragment per image and stores the position in the fragment's index field rather
     * than in its arguments.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            MoodBoardImageFragment frag = new MoodBoardImageFragment();
            frag.index = position;
            // Retaining the instance keeps the plain index field across a configuration change
            // such as the orientation switch, since that field is not saved in the fragment's
            // state.
            frag.setRetainInstance(true);
            return frag;
        }

        @Override
        public int getCount() {
            // Reads the static board, so it must be non-null whenever the pager asks for the
            // count.
            return moodboardInfo.images.size();
        }
    }

    /**
     * Being a static nested class with the default constructor lets the fragment manager
     * instantiate it; it takes its URL from the activity's static moodboardInfo at index.
     */
    public static class MoodBoardImageFragment extends Fragment {
        private static final String TAG = "MoodBoardImageFragment";
        public int index;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_user_slide_show_image_scrollable, container, false);
            ResolutionSet
                    ._instance
                    .iterateChild(v);
            ImageView imageView = v.findViewById(R.id.image_view);

            ProgressBar progressLoading = v.findViewById(R.id.progressLoading);
            // index comes from getItem's position and must fall within the current image list.
            String url = GlobalFunc.encodeUrl(moodboardInfo.images.get(index));
            Log.d(TAG, "Load image from " + url);
            // Only the two overrides act: success hides the spinner, while an error fills the
            // image view with grey and leaves the spinner as it is.
            Picasso.get().load(url).into(imageView, new Callback.EmptyCallback(){
                @Override
                public void onSuccess() {
                    progressLoading.setVisibility(View.GONE);
                    super.onSuccess();
                }

                @Override
                public void onError(Exception e) {
                    imageView.setImageResource(android.R.color.darker_gray);
                }
            });
            return v;
        }
    }
}
