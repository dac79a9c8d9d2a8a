/*
 * Shows the logged-in user's favourite images in a three-column grid and lets each one be taken
 * off the list. The adapter reads WZApplication.userInfo.favouriteImages directly for its count
 * and for binding, so that shared list is the only source of items. Tapping a cell's remove button
 * sends an un-favourite request for the image's file and plays a short shrink-and-fade animation.
 * When that animation ends or is cancelled, the entry is dropped from the list and the grid is
 * refreshed; a failed request adds the entry back. At most one removal animation is held in
 * animatorSetOut, it is cancelled on pause, and the screen closes once the list is empty.
 */
package com.solrovia.lyncpix.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.network.AddRemoveProductFromToFavoriteTask;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.utils.Utils;
import com.solrovia.lyncpix.view.TopNavigationBar;

public class FavoriteProductActivity extends BaseActivity {
    private static final String TAG = "FavoriteProductActivity";
    /**
     * The removal animation in progress, or null. The listeners compare the finishing animation
     * against this field, so only the current set can change the list.
     */
    private AnimatorSet animatorSetOut;
    private RecyclerView mProductsRecyclerView;
    TopNavigationBar topNavigationBar;

    public static Intent newIntent(Context context) {
        return new Intent(context, FavoriteProductActivity.class);
    }

    /**
     * When no user is logged in, startOver() is called and the rest of setup is skipped, so the
     * views and adapter are never set up.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_product);
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }
        this.topNavigationBar = (TopNavigationBar) findViewById(R.id.top_nav_bar);
        this.mProductsRecyclerView = (RecyclerView) findViewById(R.id.folder_grid);
        this.mProductsRecyclerView.setHasFixedSize(true);
        // Three spans, orientation 1 (vertical scrolling), not reversed.
        this.mProductsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
        initLayout();
    }

    public void initLayout() {
        // The back arrow and drawer icons swap sides depending on isEnglishVersion.
        // onTopRightClick below finishes no matter which icon sits on the right.
        if (WZApplication.photographerInfo.isEnglishVersion()) {
            this.topNavigationBar.setLeftImage(R.drawable.back_arrow, WZApplication.photographerInfo.titleFontColor);
            this.topNavigationBar.setRightImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
        } else {
            this.topNavigationBar.setLeftImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
            this.topNavigationBar.setRightImage(R.drawable.back_arrow, WZApplication.photographerInfo.titleFontColor);
        }
        this.topNavigationBar.setTitle(WZApplication.photographerInfo.txtFavoritePhotos);
        onTopLeftClick(null);
        this.mProductsRecyclerView.setAdapter(new ProductsRecyclerViewAdapter(getActivity()));
    }

    public void onTopRightClick(View v) {
        finish();
    }

    public void onResume() {
        super.onResume();
        this.application.handleScreenTrackingAnalytics("FavoriteProductActivity");
    }

    /**
     * Cancelling fires onAnimationCancel while the field still points to this set, so a pending
     * removal is applied at once instead of being lost.
     */
    protected void onPause() {
        super.onPause();
        if (this.animatorSetOut != null) {
            this.animatorSetOut.cancel();
            this.animatorSetOut = null;
        }
    }

    private class ProductsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context mContext;

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * These initializers run after super(itemView) has set itemView, so the lookups find
             * the cell's views.
             */
            private final ImageView ivButtonBottomRight = ((ImageView) this.itemView.findViewById(R.id.btn_bottom_right));
            private final ImageView ivImage = ((ImageView) this.itemView.findViewById(R.id.iv_image));

            public ViewHolder(View itemView) {
                super(itemView);
                // Every cell shows the remove icon, because every item here is a favourite.
                this.ivButtonBottomRight.setImageResource(R.drawable.ic_remove_album_design);
                this.ivButtonBottomRight.setVisibility(View.VISIBLE);
                this.ivButtonBottomRight.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The entry is looked up by the holder's position at click time. The same
                        // Pair object is then used by the request callback and by both animation
                        // listeners.
                        final Pair<Integer, Integer> info = WZApplication.userInfo.favouriteImages.get(getAdapterPosition());
                        final String file = Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, info));
                        // The item is removed right away; it is put back if the server request fails
                        new AddRemoveProductFromToFavoriteTask(FavoriteProductActivity.this.getActivity(), false, file, new AddRemoveProductFromToFavoriteTask.OnRequestListener() {
                            // A failed request appends the entry again with add(), so a restored
                            // image shows up at the end of the grid rather than in its old place.
                            public void onResponse(boolean success, int addedAction) {
                                if (!success) {
                                    Log.e(FavoriteProductActivity.TAG, "Add to favorite failed - " + file);
                                    WZApplication.userInfo.favouriteImages.add(info);
                                    ProductsRecyclerViewAdapter.this.notifyDataSetChanged();
                                }
                            }
                        }).execute();
                        // Cancelling an earlier set runs its cancel listener while it is still
                        // current, which completes that earlier removal before the new animation
                        // starts.
                        if (FavoriteProductActivity.this.animatorSetOut != null) {
                            FavoriteProductActivity.this.animatorSetOut.cancel();
                            FavoriteProductActivity.this.animatorSetOut = null;
                        }
                        FavoriteProductActivity.this.animatorSetOut = new AnimatorSet();
                        // The image shrinks to 10% on both axes and fades to fully transparent at
                        // the same time, over the 150 ms set below.
                        FavoriteProductActivity.this.animatorSetOut.playTogether(ObjectAnimator.ofFloat(ViewHolder.this.ivImage, "scaleX", 0.1f), ObjectAnimator.ofFloat(ViewHolder.this.ivImage, "scaleY", 0.1f), ObjectAnimator.ofFloat(ViewHolder.this.ivImage, "alpha", 0.0f));
                        FavoriteProductActivity.this.animatorSetOut.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                // After a cancel, the cancel handler has already set the field to
                                // null, so the end event that follows a cancel changes nothing.
                                // Only the current set's first callback applies the removal.
                                if (FavoriteProductActivity.this.animatorSetOut != null && FavoriteProductActivity.this.animatorSetOut.equals(animation)) {
                                    // Scale and alpha are restored because this holder's view is
                                    // reused for another item after the refresh.
                                    ViewHolder.this.ivImage.setScaleX(1.0f);
                                    ViewHolder.this.ivImage.setScaleY(1.0f);
                                    ViewHolder.this.ivImage.setAlpha(1.0f);
                                    WZApplication.userInfo.favouriteImages.remove(info);
                                    ProductsRecyclerViewAdapter.this.notifyDataSetChanged();
                                    FavoriteProductActivity.this.animatorSetOut = null;
                                    // An empty list leaves nothing to show, so the screen closes.
                                    if (WZApplication.userInfo.favouriteImages.isEmpty()) {
                                        FavoriteProductActivity.this.finish();
                                    }
                                }
                            }

                            // Same steps as onAnimationEnd, so an interrupted animation still
                            // removes its entry.
                            public void onAnimationCancel(Animator animation) {
                                if (FavoriteProductActivity.this.animatorSetOut != null && FavoriteProductActivity.this.animatorSetOut.equals(animation)) {
                                    ViewHolder.this.ivImage.setScaleX(1.0f);
                                    ViewHolder.this.ivImage.setScaleY(1.0f);
                                    ViewHolder.this.ivImage.setAlpha(1.0f);
                                    WZApplication.userInfo.favouriteImages.remove(info);
                                    ProductsRecyclerViewAdapter.this.notifyDataSetChanged();
                                    FavoriteProductActivity.this.animatorSetOut = null;
                                    if (WZApplication.userInfo.favouriteImages.isEmpty()) {
                                        FavoriteProductActivity.this.finish();
                                    }
                                }
                            }
                        });
                        FavoriteProductActivity.this.animatorSetOut.setDuration(150);
                        FavoriteProductActivity.this.animatorSetOut.start();
                    }
                });
            }

            /**
             * info.first selects an entry in userInfo.images and info.second selects a file within
             * it. The small-image URL is loaded with a gray placeholder, scaled to fill the cell
             * and cropped to its center.
             */
            public void bind(Pair<Integer, Integer> info) {
                String downloadUrl = Utils.getSmallImageUrl(WZApplication.userInfo.images.get(info.first.intValue()).files.get(info.second.intValue()));
                Picasso.get().load(downloadUrl).placeholder(android.R.color.darker_gray).fit().centerCrop().into(this.ivImage);
            }
        }

        public ProductsRecyclerViewAdapter(Context context) {
            this.mContext = context;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View cellView = LayoutInflater.from(this.mContext).inflate(R.layout.item_user_gallery_grid_view, parent, false);
            ResolutionSet._instance.iterateChild(cellView);
            return new ViewHolder(cellView);
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(WZApplication.userInfo.favouriteImages.get(position));
        }

        /**
         * The count is read live from the shared list, so any change to it needs
         * notifyDataSetChanged to reach the grid.
         */
        public int getItemCount() {
            return WZApplication.userInfo.favouriteImages.size();
        }

        /**
         * Ids equal positions, so they are not tied to a particular image.
         */
        public long getItemId(int position) {
            return (long) position;
        }
    }
}
