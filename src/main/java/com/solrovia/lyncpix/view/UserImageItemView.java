/*
 * Shows one gallery photo with its action controls, and applies each tap to the shared selection
 * state held in WZApplication.userInfo. Every constructor runs initWithContext, which inflates the
 * item layout, sets which share, download, print, proofing and quick-album controls are visible
 * from global settings, and builds one PhotoActionButton per product. setInfo then binds a (list
 * index, file index) pair: it loads the bitmap through Glide, derives the name label and restores
 * favourite, share, proofing, product and quick-album states. onClick sends taps to handlers that
 * first change the shared lists, then start a network task and tell the hosting
 * UserGalleryActivity to refresh. The context must be a UserGalleryActivity because it is cast
 * unchecked, and setInfo must run before any tap because the click paths read photoPair.
 */
package com.solrovia.lyncpix.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.activity.BaseActivity;
import com.solrovia.lyncpix.activity.SorryActivity;
import com.solrovia.lyncpix.activity.UserGalleryActivity;
import com.solrovia.lyncpix.entity.ProductInfo;
import com.solrovia.lyncpix.entity.ShareImageInfo;
import com.solrovia.lyncpix.network.AddRemoveProductFromToFavoriteTask;
import com.solrovia.lyncpix.network.AddRemoveProductTask;
import com.solrovia.lyncpix.network.putImageTask;
import com.solrovia.lyncpix.network.putImageTaskWhatsup;
import com.solrovia.lyncpix.utils.GlobalFunc;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.utils.Utils;
import com.solrovia.lyncpix.utils.WiFiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserImageItemView extends RelativeLayout implements View.OnClickListener {
    /**
     * Log tag used when the server rejects a favourite change.
     */
    private static final String TAG = "UserImageItemView";
    AspectImageView image;
    LinearLayout layoutButtons;
    private View layoutSharePrintInside, layoutSharePrintOutside;
    TextView tvName;
    ToggleButton proofing_selector;
    ImageButton btnPrintMe, btnPrintMeOutside;
    ImageView btnShare, btnDownloadImage;
    private ImageView btnShareOutside;
    private ImageView btnMakeFavorite;
    /**
     * Index pair set by setInfo: first picks an entry in the images list and second picks a file
     * in that entry's files list; onClick and every click handler read it, so it must be set
     * before the first tap.
     */
    Pair<Integer, Integer> photoPair;
    /**
     * isPhotographer chooses whether URLs come from photographerInfo.images or userInfo.images.
     * setInfo and onClick must read the same list, so both use this flag.
     */
    boolean isAdded = false, isPhotographer;
    int position = 0;
    private ProgressBar progressBar;
    TextView tvUseWifiHint;
    private ProgressBar progressLoading;
    private ProgressDialog progress;
    /**
     * One button per product, in the same order as userInfo.products, so btnActions.get(i),
     * products.get(i) and a button's tag i all refer to the same product.
     */
    ArrayList<PhotoActionButton> btnActions;
    private RelativeLayout layoutButtonsQuickAlbum;
    private ToggleButton imageButtonQuickAlbumCheckmar;
    private View buttonQuickAlbum;
    private AlertDialog alert;
    private Dialog dialog;
    private WebView web_fblogin;
    /**
     * Static, so all item views share one preferences handle; each initWithContext assigns it
     * again. ShareIntent reads the "token" entry from it, and the web login handler writes that
     * entry.
     */
    private static SharedPreferences mediaPrefs;
    private ProgressDialog pd;
    /**
     * File name handed to GlobalFunc.getDownloadFilePath when a share target is picked; that
     * resolved path is what gets attached or uploaded.
     */
    private String sharefile = "";
    /**
     * The favourite pop animation that is running now, or null. The animation listeners compare
     * against it so that a set which has been replaced cannot reset the button.
     */
    private AnimatorSet favoriteRunningAnimatorSet;
    /**
     * Glide target from the latest setInfo, kept so unbindView can clear it when the view is
     * recycled.
     */
    private SimpleTarget<Bitmap> loadTarget;

    /**
     * Every constructor calls the matching super constructor and then initWithContext, so children
     * and listeners exist however the view is created.
     */
    public UserImageItemView(Context context) {
        super(context);
        initWithContext(context);
    }

    public UserImageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public UserImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithContext(context);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public UserImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWithContext(context);
    }

    /**
     * Steps depend on order: the inflate must come before every findViewById, and
     * proofing_selector must be found before updateAlbFolder. Later visibility rules overwrite
     * earlier ones, so the last matching rule wins.
     */
    public void initWithContext(Context context) {
        pd = new ProgressDialog(context);
        pd.setMessage("Please wait Loading...");
        // Private preferences file; ShareIntent reads the stored "token" here to decide between
        // uploading and showing login.
        mediaPrefs = getContext().getSharedPreferences("SolroVia", Context.MODE_PRIVATE);

        // Inflating with this view as the root attaches the children directly, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_user_image, this);

        image = findViewById(R.id.image);

        tvUseWifiHint = findViewById(R.id.tv_use_wifi_hint);
        // This sets the first state of the hint; setInfo's loader shows it again whenever a load
        // starts without Wi-Fi.
        if (!WiFiUtils.isWiFiConnected(context)) {
            tvUseWifiHint.setText(WZApplication.photographerInfo.txtWifiFastConnection);
            tvUseWifiHint.setVisibility(View.VISIBLE);
        } else {
            tvUseWifiHint.setVisibility(View.GONE);
        }
        progressLoading = findViewById(R.id.progressLoading);
        layoutSharePrintInside = findViewById(R.id.layout_share_print_inside);
        layoutSharePrintOutside = findViewById(R.id.layout_share_print_outside);
        tvName = findViewById(R.id.tv_name);
        // The name label is shown only when showImageName is exactly 1.
        if (WZApplication.userInfo.showImageName == 1) {
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        btnShare = findViewById(R.id.btn_share);
        btnDownloadImage = findViewById(R.id.btn_download_image);
        btnShareOutside = findViewById(R.id.btn_share_outside);
        btnMakeFavorite = findViewById(R.id.user_image_make_favorite);
        layoutButtons = findViewById(R.id.layout_buttons);
        proofing_selector = findViewById(R.id.btn_star_me);

        // Sets a first visibility for the proofing toggle; the next checks can override it.
        // Example: with no proofing product but showProofingSelectionUI() true, the toggle ends
        // VISIBLE, because the second check runs after the GONE.
        updateAlbFolder();

        if (WZApplication.userInfo.ProofingProduct() == null)
            proofing_selector.setVisibility(View.GONE);
        if (WZApplication.userInfo.showProofingSelectionUI())
            proofing_selector.setVisibility(VISIBLE);
        else if (WZApplication.userInfo.showOldSelectionUI()) {
            proofing_selector.setVisibility(GONE);
            layoutButtons.setVisibility(VISIBLE);
        }
        btnShare.setOnClickListener(this);
        btnDownloadImage.setOnClickListener(this);
        btnShareOutside.setOnClickListener(this);

        // The activity's title decides the share buttons: when isHideFolderItem(title) is false,
        // both are hidden. The cast throws if the host is not a UserGalleryActivity.
        String title = ((UserGalleryActivity) getContext()).title;
        if (!WZApplication.userInfo.isHideFolderItem(title)) {
            btnShare.setVisibility(View.GONE);
            btnShareOutside.setVisibility(View.GONE);
        }

        // disableShare comes after the title rule, so it hides sharing whatever that rule decided.
        if (WZApplication.userInfo.disableShare) {
            btnShare.setVisibility(View.GONE);
            btnShareOutside.setVisibility(View.GONE);
        }

        if (WZApplication.userInfo.allowDownloadImage) {
            btnDownloadImage.setVisibility(VISIBLE);
        } else {
            btnDownloadImage.setVisibility(GONE);
        }

        btnPrintMe = findViewById(R.id.btn_print_me);
        btnPrintMeOutside = findViewById(R.id.btn_print_outside);
        btnPrintMeOutside.setOnClickListener(this);
        btnPrintMe.setOnClickListener(this);
        // The print buttons appear only when showStore is exactly 1; the proofing rules below can
        // still hide the inner one.
        if (WZApplication.userInfo.showStore == 1) {
            btnPrintMe.setVisibility(View.VISIBLE);
            btnPrintMeOutside.setVisibility(View.VISIBLE);
        } else {
            btnPrintMe.setVisibility(View.GONE);
            btnPrintMeOutside.setVisibility(View.GONE);
        }
        if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing)
            btnPrintMe.setVisibility(View.GONE);
        if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShareOnProofing)
            btnShare.setVisibility(View.GONE);
        // Guests get the outside share/print row and lose the inside one.
        if (WZApplication.userInfo.isGuest()) {
            layoutSharePrintInside.setVisibility(View.GONE);
            layoutSharePrintOutside.setVisibility(View.VISIBLE);
        }
        layoutButtonsQuickAlbum = findViewById(R.id.layout_buttons_quick_album);
        if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
            layoutButtonsQuickAlbum.setVisibility(View.VISIBLE);
        } else {
            layoutButtonsQuickAlbum.setVisibility(View.GONE);
        }

        // Makes the item itself clickable, so touches on its background are consumed here.
        setClickable(true);

        // Add 'Add to Quick Album' button if feature is enabled
        if (WZApplication.userInfo.quickAlbumEnable) {
            // Quick Album Custom Button View
            if (WZApplication.photographerInfo.isEnglishVersion())
                buttonQuickAlbum = LayoutInflater.from(context).inflate(R.layout.view_layout_quick_album, null);
            else
                buttonQuickAlbum = LayoutInflater.from(context).inflate(R.layout.view_layout_quick_album_rtl, null);
            // Inflated with a null parent, so the inflater supplies no layout params; wrap-content
            // params are set before the view is added below.
            buttonQuickAlbum.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The checkmark toggle is the quick-album control: each tap decides between add and
            // remove, then changes the shared list at once.
            imageButtonQuickAlbumCheckmar = buttonQuickAlbum.findViewById(R.id.image_button_check);
            imageButtonQuickAlbumCheckmar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The name is derived from the URL that Utils.getUrl gives for photoPair, and
                    // it is the key matched against userInfo.filesInQuickAlbum.
                    String url=Utils.getUrl(WZApplication.userInfo, photoPair);
                    String filename = Utils.urlToFileName(url);
                    // Position of this image in the quick album list, if it is already there
                    int index = 0;
                    boolean found = false;
                    // Substring match on the stored names, and the first hit wins. Example: with
                    // stored ["album/x.jpg"] and filename "x.jpg", k=0 matches, so found is true
                    // and a tap removes entry 0.
                    for (int k = 0; k < WZApplication.userInfo.filesInQuickAlbum.size(); k++) {
                        if (WZApplication.userInfo.filesInQuickAlbum.get(k).contains(filename)) {
                            index = k;
                            found = true;
                            break;
                        }
                    }

                    // A tap adds the photo when no stored name matched and removes it when one
                    // did.
                    final boolean isAdd = !found;

                    // Sends the change with count 1; on response the returned number becomes
                    // numberOfImagesQuickAlbum and the activity is told whether it was an add. The
                    // local list below changes without waiting for this response.
                    new AddRemoveProductTask(getContext(), isAdd, filename, 1, true, new AddRemoveProductTask.OnRequestListener() {
                        @Override
                        public void onResponse(int i) {
                            WZApplication.userInfo.numberOfImagesQuickAlbum = i;
                            ((UserGalleryActivity) getContext()).onQuickAlbumAddedRemoved(isAdd, url, i);
                        }
                    }).execute();

                    //set button selected state - isAdd
                    if (isAdd == true) {
                        imageButtonQuickAlbumCheckmar.setChecked(true);
                        WZApplication.userInfo.filesInQuickAlbum.add(filename);
                    } else {
                        imageButtonQuickAlbumCheckmar.setChecked(false);
                        // Removes by the index found above, which is the first matching entry.
                        WZApplication.userInfo.filesInQuickAlbum.remove(index);
                    }

                    // Notify parent activity of Quick Album Add
                    ((UserGalleryActivity) getContext()).isMenuRefresh = true;
                    ((UserGalleryActivity) getContext()).adapterSwitch.getAdapter().notifyDataSetChanged();

                    // The container's selected state and the checkmark both follow isAdd, so the
                    // two stay in step after the tap.
                    buttonQuickAlbum.setSelected(isAdd);
                    if (isAdd == true) {
                        imageButtonQuickAlbumCheckmar.setChecked(true);
                    } else {
                        imageButtonQuickAlbumCheckmar.setChecked(false);
                    }
                    boolean isCurrent = WZApplication.userInfo.isFeatureQuickAlbumEnable();

                }
            });

            // The button is added whatever the feature flag says; the container's visibility, set
            // earlier from isFeatureQuickAlbumEnable, decides whether it shows.
            layoutButtonsQuickAlbum.addView(buttonQuickAlbum);
            if (!WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                if (WZApplication.userInfo.quickAlbumButtonMin > 0 && WZApplication.userInfo.quickAlbumButtonMax > 0) {
                    String strMin = String.format(WZApplication.photographerInfo.txtmin + ":%d", WZApplication.userInfo.quickAlbumButtonMin);
                    String strMax = String.format(WZApplication.photographerInfo.txtmax + ":%d", WZApplication.userInfo.quickAlbumButtonMax);
                }
            }
        }

        // Event for Quick Album Add ENd

        btnActions = new ArrayList<>();
        // Products are laid out in rows of at most two, and i advances inside the inner loop.
        // Example: 5 products give rows of 2, 2 and 1. The row layout and button ids are computed
        // by adding to the first resource id, so the two-button row layout and btn_action2 must
        // have the ids directly after their first-item counterparts.
        for (int i = 0; i < WZApplication.userInfo.products.size(); ) {
            int rowItemCount = Math.min(2, WZApplication.userInfo.products.size() - i);
            View layoutRow = LayoutInflater.from(context).inflate(R.layout.layout_photo_action_button1 + rowItemCount - 1, null);
            layoutButtons.addView(layoutRow);
            for (int j = 0; j < rowItemCount; j++, i++) {
                PhotoActionButton btnAction = layoutRow.findViewById(R.id.btn_action1 + j);
                // The tag is the product index; the default branch of onClick reads it back to
                // find the product.
                btnAction.setTag(i);
                int textColor = getResources().getColor(R.color.main_purple_color);

                ProductInfo productInfo = WZApplication.userInfo.products.get(i);
                String productName = productInfo.name;
                btnAction.setProductName(productName);
                btnAction.setTextColor(textColor);
                if (productInfo.isMainProduct) {
                    btnAction.setIsMainProduct();
                }

                btnAction.setOnClickListener(this);

                btnActions.add(btnAction);
            }
        }
        // Add gray divider
        View grayDivider = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(0, 12, 0, 0);
        grayDivider.setLayoutParams(params);
        grayDivider.setBackgroundColor(context.getResources().getColor(R.color.dark_gray_color));
        layoutButtons.addView(grayDivider);

        // The proofing rules run again after the product rows are built, so they still hold at the
        // end of initialisation.
        if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing)
            btnPrintMe.setVisibility(View.GONE);
        if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShareOnProofing)
            btnShare.setVisibility(View.GONE);
    }

    /**
     * Clearing the stored target stops a pending load from delivering an old bitmap into a
     * recycled view; the drawable is then dropped. Call this before binding the view to another
     * photo.
     */
    public void unbindView() {
        Glide.with(image).clear(loadTarget);
        image.setImageDrawable(null);
    }

    /**
     * The proofing toggle shows only when some selection feature is on and quick album is off.
     * Example: mood board on and quick album off gives VISIBLE; quick album on gives GONE.
     */
    private void updateAlbFolder() {
        if (shouldHideLegacyBottomLayout() && !WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
            proofing_selector.setVisibility(View.VISIBLE);
        } else {
            proofing_selector.setVisibility(View.GONE);
        }
    }

    /**
     * True if any of the mood board, quick album or normal selection features is enabled.
     */
    protected boolean shouldHideLegacyBottomLayout() {
        return WZApplication.userInfo.isFeatureMoodBoardEnable()
          || WZApplication.userInfo.isFeatureQuickAlbumEnable()
          || WZApplication.userInfo.isFeatureNormalSelectionEnable();
    }

    /**
     * Binds the view to one photo and restores every per-photo state from the shared lists. The
     * URL is chosen from photographerInfo or userInfo by isPhotographer, and both indexes must be
     * in range or get throws.
     */
    public void setInfo(final Pair<Integer, Integer> info, boolean isPhotographer) {
        this.photoPair = info;
        this.isPhotographer = isPhotographer;

        String url;
        if (isPhotographer)
            url = WZApplication.photographerInfo.images.get(info.first).files.get(info.second);
        else
            url = WZApplication.userInfo.images.get(info.first).files.get(info.second);

        final String fileName = Utils.urlToFileName(url);
        // fitCenter scales the bitmap to fit inside the target. DiskCacheStrategy.ALL keeps both
        // the original and the transformed bitmap on disk, so rebinding the same URL can load from
        // cache.
        loadTarget = Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // Clearing the old bitmap first keeps a recycled view from showing the
                        // previous photo while the new one loads.
                        image.setImageDrawable(null);
                        progressLoading.setVisibility(VISIBLE);
                        if (!WiFiUtils.isWiFiConnected(getContext())) {
                            tvUseWifiHint.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable placeholder) {
                        // On failure a gray fill replaces the photo and the spinner hides; the
                        // Wi-Fi hint keeps its visibility but turns black.
                        image.setImageResource(android.R.color.darker_gray);
                        progressLoading.setVisibility(GONE);
                        tvUseWifiHint.setTextColor(Color.BLACK);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        progressLoading.setVisibility(GONE);
                        tvUseWifiHint.setVisibility(GONE);
                        image.setImageBitmap(bitmap);
                    }
                });
        // A tap on the photo passes this item's index pair to the activity.
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserGalleryActivity) getContext()).onImageSelected(info);
            }
        });

        // The label keeps only the last path segment, cut at its first dot. Example:
        // "day1/IMG_01.final.jpg" becomes "IMG_01". A name without "/" is used as it is, extension
        // included.
        String file = fileName, file_name;
        if (file.contains("/")) {
            file_name = file.split("/")[file.split("/").length - 1];
            if (file_name.contains(".")) {
                file = file_name.split("\\.")[0];

            } else {
                file = file_name;
            }

        }
        tvName.setText(" " + file);
        if (WZApplication.userInfo.hasFinishedSelection()) {
            btnMakeFavorite.setVisibility(GONE);
        } else {
            btnMakeFavorite.setVisibility(GONE);
        }
        // Favourite state comes from list membership, so the Pair type's equals decides whether
        // this photo counts as a favourite.
        if (WZApplication.userInfo.favouriteImages.contains(info)) {
            btnMakeFavorite.setImageResource(R.drawable.ic_favorite_selected);
        } else {
            btnMakeFavorite.setImageResource(R.drawable.ic_favorite_not_selected);
        }
        // The shortened label name, without folder or extension, is what the favourite task sends
        // to the server.
        final String finalFilename = file;
        btnMakeFavorite.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The list and the icon change first; the server response below undoes the change
                // if the request fails.
                final boolean isAdd = !WZApplication.userInfo.favouriteImages.contains(info);
                if (isAdd) {
                    WZApplication.userInfo.favouriteImages.add(info);
                    btnMakeFavorite.setImageResource(R.drawable.ic_favorite_selected);
                } else {
                    WZApplication.userInfo.favouriteImages.remove(info);
                    btnMakeFavorite.setImageResource(R.drawable.ic_favorite_not_selected);
                }
                // Cancelling fires onAnimationCancel while the field still holds that set, which
                // resets scale and alpha to 1; the field is then cleared before any new set
                // starts.
                if (favoriteRunningAnimatorSet != null) {
                    favoriteRunningAnimatorSet.cancel();
                    favoriteRunningAnimatorSet = null;
                }
                if (isAdd) {
                    favoriteRunningAnimatorSet = new AnimatorSet();
                    // Adding shrinks the heart to 10% and fades it out over 150 ms, and the end
                    // listener then snaps it back to full size and opacity.
                    favoriteRunningAnimatorSet.playTogether(ObjectAnimator.ofFloat(btnMakeFavorite, "scaleX", 0.1f),
                      ObjectAnimator.ofFloat(btnMakeFavorite, "scaleY", 0.1f),
                      ObjectAnimator.ofFloat(btnMakeFavorite, "alpha", 0.0f));
                    favoriteRunningAnimatorSet.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationCancel(Animator animation) {
                            // Only the set that is still current resets the button, so a late
                            // callback from a replaced set cannot interrupt the newer animation.
                            if (favoriteRunningAnimatorSet != null && favoriteRunningAnimatorSet.equals(animation)) {
                                btnMakeFavorite.setScaleX(1f);
                                btnMakeFavorite.setScaleY(1f);
                                btnMakeFavorite.setAlpha(1f);
                                favoriteRunningAnimatorSet = null;
                            }
                        }

                        public void onAnimationEnd(Animator animation) {
                            if (favoriteRunningAnimatorSet != null && favoriteRunningAnimatorSet.equals(animation)) {
                                btnMakeFavorite.setScaleX(1f);
                                btnMakeFavorite.setScaleY(1f);
                                btnMakeFavorite.setAlpha(1f);
                                favoriteRunningAnimatorSet = null;
                            }
                        }
                    });
                    favoriteRunningAnimatorSet.setDuration(150);
                    favoriteRunningAnimatorSet.start();
                }
                // On failure the toggle is undone: the photo goes back into or out of
                // favouriteImages and the icon follows. The activity preview below already used
                // the size after the local change.
                new AddRemoveProductFromToFavoriteTask(getContext(), isAdd, finalFilename, new AddRemoveProductFromToFavoriteTask.OnRequestListener() {
                    @Override
                    public void onResponse(boolean isSuccess, int favSize) {
                        if (!isSuccess) {
                            Log.e(TAG, "Add to favorite failed - " + finalFilename);
                            if (isAdd) {
                                WZApplication.userInfo.favouriteImages.remove(info);
                                btnMakeFavorite.setImageResource(R.drawable.ic_favorite_not_selected);
                            } else {
                                WZApplication.userInfo.favouriteImages.add(info);
                                btnMakeFavorite.setImageResource(R.drawable.ic_favorite_selected);
                            }
                        }
                    }
                }).execute();
                ((UserGalleryActivity) getContext()).updateAlbumBottomPreviewForFavoriteProduct(WZApplication.userInfo.favouriteImages.size());
            }
        });
        // The folder is the URL up to its last "/", percent-decoded. Example:
        // "base/My%20Album/x.jpg" gives "base/My Album". The URL must contain a "/" or substring
        // throws. disableShare is applied after isShowImage, so it overrides it.
        String folder = url.substring(0, url.lastIndexOf('/'));
        folder = Uri.decode(folder);
        if (WZApplication.userInfo.isShowImage(folder)) {
            btnShare.setVisibility(View.VISIBLE);
            btnShareOutside.setVisibility(View.VISIBLE);

        } else {
            btnShare.setVisibility(View.GONE);
            btnShareOutside.setVisibility(View.GONE);
        }
        if (WZApplication.userInfo.disableShare) {
            btnShare.setVisibility(View.GONE);
            btnShareOutside.setVisibility(View.GONE);
        }

        // The header view is hidden for photographer images; the proofing and product state below
        // is restored only for user images.
        findViewById(R.id.tv_head).setVisibility(isPhotographer ? View.GONE : View.VISIBLE);
        if (!isPhotographer) {
            ProductInfo proofing_product = WZApplication.userInfo.ProofingProduct();
            // With no proofing product the toggle's checked state is not touched, so it keeps
            // whatever an earlier binding left.
            if (proofing_product != null) {
                if (proofing_product.images.contains(info)) {
                    proofing_selector.setChecked(true);
                } else {
                    proofing_selector.setChecked(false);
                }
            }
            proofing_selector.setOnClickListener(this);

            // Button i reflects product i: it is selected and shows its count when the photo is in
            // that product, and it always shows the product's current image count.
            for (int i = 0; i < btnActions.size(); i++) {
                PhotoActionButton btn = btnActions.get(i);

                btn.setSelected(WZApplication.userInfo.products.get(i).images.contains(info));
                if (WZApplication.userInfo.products.get(i).images.contains(info))
                    btn.setVisibleCount(true);
                else
                    btn.setVisibleCount(false);

                btn.setProductCount(WZApplication.userInfo.products.get(i).images.size());
            }
        }

        // The path is taken by cutting the encoded base URL length off the stored file URL, so
        // stored URLs must begin with the encoded baseUrl or the cut lands in the wrong place. It
        // reads the same URL that was loaded above.
        String path = GlobalFunc.decodeUrl(url.substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length())).trim();

        // Marks the photo as in the quick album when any stored name contains the decoded path,
        // which is a substring test like the one used by the checkmark.
        boolean isQuickAlbumImage = false;
        for (String name : WZApplication.userInfo.filesInQuickAlbum) {
            if (name.contains(path)) {
                isQuickAlbumImage = true;
                break;
            }
        }
        // Both views exist only when quickAlbumEnable was set at initialisation.
        if(buttonQuickAlbum!=null && imageButtonQuickAlbumCheckmar!=null)
        {
            if (isQuickAlbumImage == true) {
                buttonQuickAlbum.setSelected(true);
                imageButtonQuickAlbumCheckmar.setChecked(true);
            }
            else {
                buttonQuickAlbum.setSelected(false);
                imageButtonQuickAlbumCheckmar.setChecked(false);
            }
        }

        WZApplication.userInfo.isFeatureQuickAlbumEnable();

        //this code is used to hide the inside share/print layout when there is no product
        if (WZApplication.userInfo.products.isEmpty()) {
            layoutSharePrintInside.setVisibility(View.GONE);
            layoutSharePrintOutside.setVisibility(View.VISIBLE);
        }

        // The share icon shows whether the pair is already queued in sharingImages.
        setupShareButton(WZApplication.userInfo.sharingImages.contains(photoPair));
    }

    /**
     * Both share buttons get the same background, so the inside and outside versions always show
     * the same state.
     */
    private void setupShareButton(boolean value) {
        if (value == true) {
            btnShare.setBackgroundResource(R.drawable.ic_share_checked);
            btnShareOutside.setBackgroundResource(R.drawable.ic_share_checked);
        } else {
            btnShare.setBackgroundResource(R.drawable.ic_share_normal);
            btnShareOutside.setBackgroundResource(R.drawable.ic_share_normal);
        }
    }

    /**
     * Shows a placeholder and hides every control. setInfo later sets the favourite and share
     * buttons again, but not the name label, proofing toggle or quick-album button, so those stay
     * hidden if this view is bound to a photo afterwards.
     */
    public void setInfoEmpty() {
        image.setImageDrawable(getResources().getDrawable(R.drawable.black_en_des_button));
        image.setVisibility(View.VISIBLE);
        tvName.setVisibility(View.GONE);
        btnMakeFavorite.setVisibility(View.GONE);
        btnMakeFavorite.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
        btnShareOutside.setVisibility(View.GONE);
        proofing_selector.setVisibility(View.GONE);
        if (buttonQuickAlbum != null && imageButtonQuickAlbumCheckmar != null) {
            buttonQuickAlbum.setVisibility(View.GONE);
            imageButtonQuickAlbumCheckmar.setVisibility(View.GONE);
        }
        layoutSharePrintInside.setVisibility(View.GONE);
        layoutSharePrintOutside.setVisibility(View.GONE);
    }

    /**
     * Only stores the two values; nothing else in this class reads them.
     */
    public void setAddedInfo(boolean isAdded, int position) {
        this.isAdded = isAdded;
        this.position = position;
    }

    public void shareImage(String localPath, String remoteURL) {
        Log.e("remoteURL", "" + remoteURL);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        final PackageManager manager = getContext().getPackageManager();
        final List availablePackages = manager.queryIntentActivities(share, 0);

        final ShareIntentListAdapter adapter = new ShareIntentListAdapter(getContext(), availablePackages.toArray());


        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Share with ... ");
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alert = builder.create();
        alert.show();
    }


    @Override
    public void onClick(View v) {

        // The URL is read from the same image list that setInfo used for this item.
        String url = isPhotographer
                ? WZApplication.photographerInfo.images.get(photoPair.first).files.get(photoPair.second)
                : WZApplication.userInfo.images.get(photoPair.first).files.get(photoPair.second);
        // The last URL segment, passed with the URL to the print flow.
        final String name = url.substring(url.lastIndexOf('/') + 1);
        switch (v.getId()) {
            case R.id.btn_download_image:
                // Without write-storage permission the activity is asked to request it for this
                // URL; otherwise it downloads directly.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ((UserGalleryActivity) getContext()).checkReadStoragePermissionForDownloadImage(url);
                } else {
                    ((UserGalleryActivity) getContext()).downloadImage(url);
                }
                break;
            case R.id.btn_star_me:
                onProofingItemClick();
                break;
            case R.id.btn_print_me:
            case R.id.btn_print_outside:
                ((UserGalleryActivity) getContext()).goToCarosel(url, name);
                break;
                case R.id.btn_share:
                case R.id.btn_share_outside:
                onClickShare();
                break;
            default:
                // Any other view using this listener is a product button; its tag must be a
                // non-null Integer holding the product index, or the unboxing cast throws.
                int productTag = (int) v.getTag();
                onProductItemClick(productTag);
                break;
        }
    }

    /**
     * Toggles this photo in the proofing product; ProofingProduct() must return non-null here
     * because its fields are read at once. The local list, a local broadcast and the activity
     * refresh all happen without waiting for the server.
     */
    public void onProofingItemClick() {
        // get if selected or not
        ProductInfo proofingProduct = WZApplication.userInfo.ProofingProduct();
        long productId = proofingProduct.id;
        final boolean isAdd = !proofingProduct.images.contains(photoPair);

        // Check if not reached max images per product
        if (isAdd && WZApplication.userInfo.isLimited()) {
            int max = proofingProduct.limit;
            String name = proofingProduct.name;

            // If limit reached
            if (proofingProduct.images.size() >= max) {
                final String message = WZApplication.photographerInfo.txtIsLimitedToXPhotos;
                proofing_selector.setChecked(false);
                Intent intentSorry = new Intent(getContext(), SorryActivity.class);
                getContext().startActivity(intentSorry);
                return;
            }
        }
        // Add/Remove
        String fileName = Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, photoPair));
        // Sent without a listener, so the server result is never checked and the local change
        // below stands either way.
        new AddRemoveProductTask(getContext(), isAdd, fileName, productId, false, null).execute();

        if (isAdd) {
            proofingProduct.images.add(photoPair);
            // In-process broadcast telling receivers which index pair was added or removed; the
            // "action" extra is "added" or "removed".
            Intent intent = new Intent("AddIntent");
            intent.putExtra("AddIntent", "Clicked");
            intent.putExtra("first", photoPair.first);
            intent.putExtra("second", photoPair.second);
            intent.putExtra("action", "added");

            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        } else {
            proofingProduct.images.remove(photoPair);

            Intent intent = new Intent("AddIntent");
            intent.putExtra("AddIntent", "Clicked");
            intent.putExtra("first", photoPair.first);
            intent.putExtra("second", photoPair.second);
            intent.putExtra("action", "removed");

            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
        ((UserGalleryActivity) getContext()).isMenuRefresh = true;
        ((UserGalleryActivity) getContext()).adapterSwitch.getAdapter().notifyDataSetChanged();
        // Set Value
        if (isAdd) {
            proofing_selector.setChecked(true);
        } else {
            proofing_selector.setChecked(false);
        }

        int imageCurrent = proofingProduct.images.size();
        // A reminder fires when the count equals the limit or differs from it by a multiple of
        // remindImageCount, e.g. limit 10 and remindImageCount 5 fire at 0, 5, 10, 15.
        if (imageCurrent == proofingProduct.limit || WZApplication.userInfo.remindImageCount != 0 && (imageCurrent - proofingProduct.limit) % WZApplication.userInfo.remindImageCount == 0) {

            // Both checks can pass on the same tap, in which case both flows are started in this
            // order.
            if (WZApplication.userInfo.isFeatureNormalSelectionEnable() && WZApplication.userInfo.isAbleToFinishSelection()) {
                ((BaseActivity) getContext()).onCreateAlbumDesignOrFinishSelectionClick();
            }

            if (WZApplication.userInfo.isFeatureMoodBoardEnable() && WZApplication.userInfo.isAbleToGoToDesignAlbumScreen()) {
                ((BaseActivity) getContext()).showMoodboardFinishSelectionConfirmationDlg();
            }
        }

        // If this product is main product
        if ((WZApplication.userInfo.isFeatureMoodBoardEnable() || WZApplication.userInfo.isFeatureQuickAlbumEnable() || WZApplication.userInfo.isFeatureNormalSelectionEnable()) && proofingProduct.isMainProduct) {
            // The preview reads userInfo.images even for photographer items, using this item's
            // indexes.
            Pair<Integer, Integer> pair = new Pair<>(photoPair.first, photoPair.second);
            ((UserGalleryActivity) getContext()).updateScrollableImagePreview(WZApplication.userInfo.images.get(pair.first).files.get(pair.second), isAdd);
            ((UserGalleryActivity) getContext()).updateAlbumBottomPreviewForMainProduct(proofingProduct.images.size());
        }
    }

    /**
     * productTag indexes both userInfo.products and btnActions, which initWithContext filled in
     * the same order. The flow matches the proofing handler, except that a reached limit only
     * shows a toast.
     */
    public void onProductItemClick(int productTag) {
        ProductInfo product = WZApplication.userInfo.products.get(productTag);
        long productId = product.id;
        final boolean isAdd = !product.images.contains(photoPair);

        if (isAdd && WZApplication.userInfo.isLimited()) {
            int max = product.limit;
            String name = product.name;

            // If limit reached
            if (product.images.size() >= max) {
                final String message = WZApplication.photographerInfo.txtIsLimitedToXPhotos;
                // The message template's "{n}" is replaced by the limit and prefixed with the
                // product name and a space; for a limit of 30, "{n}" becomes "30".
                Toast.makeText(getContext(), name + " " + message.replace("{n}", "" + max), Toast.LENGTH_LONG).show();
                return;
            }
        }

        String fileName = Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, photoPair));
        new AddRemoveProductTask(getContext(), isAdd, fileName, productId, false, null).execute();

        // The local list changes right after the request is sent, so the button count below
        // already includes this tap.
        if (isAdd) {
            product.images.add(photoPair);
        } else {
            product.images.remove(photoPair);
        }
        ((UserGalleryActivity) getContext()).isMenuRefresh = true;
        ((UserGalleryActivity) getContext()).adapterSwitch.getAdapter().notifyDataSetChanged();
        PhotoActionButton btn = btnActions.get(productTag);
        btn.setSelected(isAdd);
        if (isAdd)
            btn.setVisibleCount(true);
        else
            btn.setVisibleCount(false);

        btn.setProductCount(product.images.size());

        int imageCurrent = product.images.size();
        // Same reminder rule as for the proofing product: with limit 20 and remindImageCount 4 it
        // fires at 20, 24, 16 and so on.
        if (imageCurrent == product.limit || WZApplication.userInfo.remindImageCount != 0 && (imageCurrent - product.limit) % WZApplication.userInfo.remindImageCount == 0) {

            if (WZApplication.userInfo.isFeatureNormalSelectionEnable() && WZApplication.userInfo.isAbleToFinishSelection()) {
                ((BaseActivity) getContext()).onCreateAlbumDesignOrFinishSelectionClick();
            }

            if (WZApplication.userInfo.isFeatureMoodBoardEnable() && WZApplication.userInfo.isAbleToGoToDesignAlbumScreen()) {
                ((BaseActivity) getContext()).showMoodboardFinishSelectionConfirmationDlg();
            }
        }

        // If this product is main product
        if ((WZApplication.userInfo.isFeatureMoodBoardEnable() || WZApplication.userInfo.isFeatureQuickAlbumEnable() || WZApplication.userInfo.isFeatureNormalSelectionEnable()) && product.isMainProduct) {
            Pair<Integer, Integer> pair = new Pair<>(photoPair.first, photoPair.second);
            ((UserGalleryActivity) getContext()).updateScrollableImagePreview(WZApplication.userInfo.images.get(pair.first).files.get(pair.second), isAdd);
            ((UserGalleryActivity) getContext()).updateAlbumBottomPreviewForMainProduct(product.images.size());
        }
    }


    /**
     * Picks the share route from the chosen app's label: a label without "Facebook", or no
     * logged-in user, goes to a direct send; only a logged-in user choosing an app labelled with
     * "Facebook" takes the upload path.
     */
    protected void ShareIntent(CharSequence out, ResolveInfo resolveInfoIcon) {
        if (!out.toString().contains("Facebook") || !WZApplication.userInfo.isLogined()) {
            if (WZApplication.userInfo.isLogined()) {
                // Logged-in users also start this task with the chosen app's label before the
                // direct send.
                new putImageTaskWhatsup(getContext(), out.toString()).execute();
            }
            sharefile = GlobalFunc.getDownloadFilePath(sharefile);

            Log.e("imagepath", sharefile + "   \n" + Uri.fromFile(new File(sharefile)));
            // The send is limited to the chosen package and attaches the file URI plus
            // userInfo.shareText as subject and text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(resolveInfoIcon.activityInfo.packageName);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(sharefile)));
            intent.putExtra(Intent.EXTRA_SUBJECT, WZApplication.userInfo.shareText);
            intent.putExtra(Intent.EXTRA_TEXT, WZApplication.userInfo.shareText);
            getContext().startActivity(intent);
        } else {
            // Closes the app chooser first; without a stored token the login path runs, otherwise
            // the file is uploaded with the token.
            alert.dismiss();

            if (mediaPrefs.getString("token", "").length() == 0) {
                showLoginDialog();
            } else {

                progress = new ProgressDialog(getContext());
                progress.setTitle("Loading");
                progress.setMessage("Wait while loading...");
                progress.show();
                // The album key defaults to "0" and is replaced by the stored key when that key is
                // not empty.
                String albumKey = "0";

                if (!WZApplication.userInfo.getfacebookAlbumKey().equalsIgnoreCase("")) {
                    albumKey = WZApplication.userInfo.getfacebookAlbumKey();

                }
                new putImageTask(getContext(), mediaPrefs.getString("token", ""), sharefile, albumKey, new putImageTask.onGetInfoListener2() {

                    @Override
                    public void onGetInfo(ShareImageInfo pInfo) {

                        progress.dismiss();
                        // A null result means no usable response. "failure" shows the server
                        // message and the login path; "success" stores the returned album key, so
                        // later uploads use that album.
                        if (pInfo == null) {
                            Toast.makeText(getContext(), "Failed to upload ", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (pInfo.result.equalsIgnoreCase("failure")) {
                            Toast.makeText(getContext(), "Fail ".concat(pInfo.message), Toast.LENGTH_SHORT).show();
                            showLoginDialog();

                        } if (pInfo.result.equalsIgnoreCase("success")) {
                            Toast.makeText(getContext(), "Success - Image uploaded to facebook ", Toast.LENGTH_SHORT).show();
                            WZApplication.userInfo.setfacebookAlbumKey(pInfo.facebookAlbumKey);
                        }

                    }
                }).execute();
            }
        }
    }

    /**
     * Keeps URLs on one fixed host inside WebView's default handling by returning false; every
     * other URL is loaded explicitly into the same view and reported as handled.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Uri.parse(url).getHost().equals("app.tutorials.example")) {
                return false;
            }
            view.loadUrl(url);
            return true;
        }


        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
        }

        @Override
        public void onLoadResource(WebView view, String url) {

        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Uses the page's JavaScript alert as a message channel: the text must be JSON whose
         * "result" is "success" for "accessToken" to be saved as "token", which ShareIntent reads.
         * Confirming and returning true tells the WebView the alert was handled, so no native
         * alert appears; a JSON error skips the dismissals but still confirms.
         */
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("JsAlert", url);
            try {
                JSONObject objJSON = new JSONObject(message);
                if (objJSON.getString("result").equalsIgnoreCase("success")) {
                    Toast.makeText(getContext(), "login successfully.", Toast.LENGTH_SHORT).show();
                    storeStateOfString(mediaPrefs, "token", objJSON.getString("accessToken"));
                } else {
                    Toast.makeText(getContext(), "please try again letter.", Toast.LENGTH_SHORT).show();

                }
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();

                alert.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
            }


            result.confirm();
            return true;
        }
    }

    private void showLoginDialog() {
    }

    /**
     * Holds the context passed in; its close method has no body.
     */
    public class JavaScriptInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        public void closeMyActivity() {
        }
    }


    /**
     * The items are the ResolveInfo entries from shareImage, cast back when each row is drawn.
     */
    public class ShareIntentListAdapter extends ArrayAdapter {
        private final Context context;
        Object[] items;

        public ShareIntentListAdapter(Context pContext, Object[] pObjects) {
            super(pContext, R.layout.social_share, pObjects);
            context = pContext;
            items = pObjects;
        }

        @Override
        public View getView(final int position, View rowView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.social_share, null, true);

            final TextView shareName = view.findViewById(R.id.shareName);
            ImageView imageView = view.findViewById(R.id.shareImage);
            shareName.setText(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            imageView.setImageDrawable(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));


            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ShareIntent(shareName.getText(), (ResolveInfo) items[position]);
                }
            });


            shareName.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ShareIntent(shareName.getText(), (ResolveInfo) items[position]);

                }
            });


            return view;
        }
    }

    /**
     * Formats the time with the default locale and time zone. Example: getDate(0, "yyyy") gives
     * "1970" in UTC and "1969" in zones west of UTC.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified
        // format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in
        // milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Toggles the photo in sharingImages and draws the new state first, then lets the activity
     * rebuild its sharing layout from the updated list.
     */
    public void onClickShare() {
        boolean isAdded = WZApplication.userInfo.sharingImages.contains(photoPair);
        setupShareButton(!isAdded);
        if (isAdded) {
            WZApplication.userInfo.sharingImages.remove(photoPair);
        } else {
            WZApplication.userInfo.sharingImages.add(photoPair);
        }
        ((UserGalleryActivity) getContext()).setupSharingLayout();
    }


    /**
     * commit writes synchronously and returns a success flag that is ignored here; the token read
     * in ShareIntent is stored through this method.
     */
    public void storeStateOfString(SharedPreferences settings, String Key, String value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Key, value);
        editor.commit();
    }

    /**
     * Same synchronous commit as storeStateOfString, for a long value.
     */
    public void storeStateOfLong(SharedPreferences settings, String Key, long value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(Key, value);
        editor.commit();
    }
}
