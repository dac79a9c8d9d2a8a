/*
 * Shows a gallery as a full-screen swipeable viewer, paging through the static listImages list of
 * (image group, file) index pairs and opening at selectedPhoto; the caller must fill both before
 * launch, because onCreate finishes at once when either is null. Each page is an ImageFragment
 * that loads its photo URL with Glide. onPageChanged refreshes the bottom controls for the current
 * pair: favorite icon, share visibility, proofing selection, quick-album state and main-product
 * count. Toggles for favorites, the proofing product, the quick album and other products first
 * change the shared WZApplication.userInfo lists and then fire a network task to send the change.
 * Sharing downloads the file, lists the apps that accept multiple images in a dialog and sends
 * FileProvider URIs to the chosen package; a Facebook path asks for publish permission before
 * uploading.
 */
package com.solrovia.lyncpix.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.ProductInfo;
import com.solrovia.lyncpix.network.AddRemoveProductFromToFavoriteTask;
import com.solrovia.lyncpix.network.AddRemoveProductTask;
import com.solrovia.lyncpix.network.GetStackDownloadTask;
import com.solrovia.lyncpix.network.GetWhatsappShareShopTask;
import com.solrovia.lyncpix.network.ShareStackTask;
import com.solrovia.lyncpix.network.putImageTaskWhatsup;
import com.solrovia.lyncpix.utils.GlobalFunc;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.utils.SdkVerUtil;
import com.solrovia.lyncpix.utils.Utils;
import com.solrovia.lyncpix.utils.WiFiUtils;
import com.solrovia.lyncpix.view.PhotoActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.github.solrovia.imagezoom.ImageZoom;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public class UserSlideShowActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "UserSlideShowActivity";
    /**
     * Request code used by both the download path and the share path when asking for the storage
     * permissions; onRequestPermissionsResult switches on it.
     */
    private static final int REQUEST_READ_EXTERNAL = 2020;
    /**
     * Request code passed with every outgoing share intent; onActivityResult does not branch on it
     * and hands every result to the Facebook callback manager.
     */
    static final int SHARE_INTENT_CODE = 5000;

    /**
     * Ordered pages of the viewer. In each Pair, first indexes WZApplication.userInfo.images (or
     * photographerInfo.images when isPhotographer) and second indexes that entry's files. It is
     * static so the static ImageFragment can resolve its own page URL from nothing but its index.
     */
    public static ArrayList<Pair<Integer, Integer>> listImages = new ArrayList<>();

    /**
     * Static so that ImageFragment, which has no reference to the activity, can pick the
     * photographer or the user image list; the value from the most recent onCreate applies to
     * every fragment.
     */
    static boolean isPhotographer;

    ViewPager viewPager;
    PagerAdapter mAdapter;
    private ImageView btnShare;
    private ImageView btnFavorite;
    private ImageView btn_cart;
    private ImageView btnMoreProducts;
    private View viewDivider;
    TextView tvBuyPhoto;

    private LinearLayout rvAddProduct;
    private RelativeLayout rvMainPanel;
    private ListView buttonList;
    private TextView titleAddProduct;
    private PhotoActionButton mainProductButton;
    private ProductInfo mainProduct;
    ButtonsAdapter buttonsAdapter;
    /**
     * Photo to open first. initLayout jumps to listImages.indexOf(selectedPhoto), so it must be
     * equal (by Pair.equals) to an entry of listImages.
     */
    public static Pair<Integer, Integer> selectedPhoto;

    private LinearLayout layoutButtonQuickAlbum;
    /**
     * At most one favorite pop animation runs at a time. It is cancelled on a new favorite click
     * and in onPause, and its listener restores the button's scale and alpha only while this field
     * still refers to that same set.
     */
    private AnimatorSet favoriteRunningAnimatorSet;

    String albumName;
    private CallbackManager callbackManager;
    LoginButton btnFbLogin;
    private AlertDialog alert;
    /**
     * Read from the isHideShare intent extra; initLayout hides the share button when it is true.
     */
    public boolean isHideShare = false;
    private Context context;
    /**
     * Created by setupAutoPager, whose timer posts page advances every 2500 ms.
     */
    Timer timer;
    /**
     * Target page for the delayed advances in selectedProofingImages and for the auto pager; each
     * use reads the pager's current item and then adds one.
     */
    private int currentPage = 0;
    /**
     * Local copies of the images chosen for sharing. ShareIntent turns them into FileProvider
     * URIs, and shareImageByFaceBook uploads them and clears the list on success.
     */
    List<String> shareImageUrls = new ArrayList<>();

    /**
     * Every message posted here starts loginWithRequestPublishPermission on the main thread.
     * Messages come from the read-permission login callback and from the publish callback when
     * publish_actions is still missing, so the request repeats until that permission is granted or
     * the user cancels.
     */
    public Handler loginWithPublishProc = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loginWithRequestPublishPermission();
        }
    };
    TextView txtSorry, txtYouReachedTheMaxNumberSelected;
    TextView txtForchangingYourPreferredPhoto;
    Button txtGotIT;
    ProductInfo productInfo;
    RelativeLayout Proofing_But;
    TextView txtSelectedXOfY;
    TextView txtQuickAlbum;
    TextView txtPhotoSelected;
    ToggleButton proofing_selector;
    ToggleButton imageButtonCheck;
    View buttonQuickAlbum;
    LinearLayout top_toolbar;
    View layoutBuyPhoto;
    /**
     * Stages of the selection counter text: the userInfo template with {x} replaced by the
     * selected count, then the same text with {y} replaced by the limit.
     */
    String txtForProductImagesCount, txtForProductImagesLimit;
    /**
     * onItemClick overwrites an equal entry with the opposite flag instead of appending, so
     * toggling one product back and forth leaves a single pending action; addRemoveProducts
     * replays the list and then clears it.
     */
    ArrayList<Pair<Integer, Boolean>> addRemoveList = new ArrayList<>(); // first = position, second = add(true) - remove(false)
    /**
     * Working copies of userInfo.products built with the ProductInfo copy constructor when the
     * more-products panel opens. ButtonsAdapter and onItemClick work on these; onConfirmAdding
     * makes them the real product list and onCancelAdding drops them.
     */
    ArrayList<ProductInfo> tempProducts = new ArrayList<>();

    /**
     * Order matters: the Facebook SDK and callbackManager are set up before the early returns, a
     * missing or logged-out user goes to startOver, and missing static page data ends the
     * activity; only then are the views bound and the visibility rules applied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_slide_show);

        xTremePushTag("gallery_slide_show", "");
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        context = this;
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }

        // ImageFragment reads this static flag, so the value from the latest launch decides which
        // image list every page uses.
        isPhotographer = getIntent().getBooleanExtra("IsPhotographer", false);

        // listImages and selectedPhoto may be null -> so we need to finish this Activity right away
        if (listImages == null || selectedPhoto == null) {
            finish();
            return;
        }
        isHideShare = getIntent().getBooleanExtra("isHideShare", false);

        // updateAlbFolder must run after initLayout, because it overrides several visibilities
        // that initLayout has just set (toolbar, buy button, proofing controls, cart); swapping
        // the calls changes the final screen.
        initLayout();
        updateAlbFolder();
    }


    /**
     * Binds views, applies the first round of visibility rules from the userInfo flags, attaches
     * the pager and jumps to selectedPhoto, wires the click and Facebook login handlers, and ends
     * by running onPageChanged for the page that is shown.
     */
    public void initLayout() {

        Log.e(TAG, "UserSlideShowActivity initLayout() method is called");
        mAdapter = new PagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        btnShare = (ImageView) findViewById(R.id.btn_share);
        btn_cart = (ImageView) findViewById(R.id.btn_cart);
        layoutButtonQuickAlbum = (LinearLayout) findViewById(R.id.layout_buttons_quick_album);
        mainProductButton = (PhotoActionButton) findViewById(R.id.main_product_action_button);

        rvAddProduct = (LinearLayout) findViewById(R.id.rv_add_product);
        titleAddProduct = (TextView) findViewById(R.id.tv_add_product_txt);
        buttonList = (ListView) findViewById(R.id.button_list);
        // The gallery margin is scaled by ResolutionSet.fPro and rounded half up by adding 0.5
        // before the int cast: a margin of 7 px at factor 1.5 gives 10.5, which becomes 11.
        double gap = this.getResources().getDimensionPixelSize(R.dimen.gallery_margin) * ResolutionSet.fPro;
        buttonList.setDividerHeight((int) (gap + 0.5));
        buttonsAdapter = new ButtonsAdapter(this);
        buttonList.setAdapter(buttonsAdapter);
        buttonList.setOnItemClickListener(this);

        btnFavorite = (ImageView) findViewById(R.id.btn_favorite);
        btnMoreProducts = (ImageView) findViewById(R.id.btn_more_products);
        rvMainPanel = (RelativeLayout) findViewById(R.id.layout_bottom_panel);
        tvBuyPhoto = (TextView) findViewById(R.id.tv_buy_photo);
        tvBuyPhoto.setText(WZApplication.photographerInfo.txtBuyPhoto);
        viewDivider = findViewById(R.id.view_divider);
        tvBuyPhoto.setOnClickListener(this);
        ImageView btnPrintMe = (ImageView) findViewById(R.id.btn_print_me);
        top_toolbar = (LinearLayout) findViewById(R.id.top_toolbar);
        txtSelectedXOfY = (TextView) findViewById(R.id.txtSelectedXOfY);
        txtQuickAlbum = (TextView) findViewById(R.id.txtQuickAlbum);
        txtPhotoSelected = (TextView) findViewById(R.id.txtPhotoSelected);
        proofing_selector = (ToggleButton) findViewById(R.id.btn_star_me);

        Proofing_But = (RelativeLayout) findViewById(R.id.Proofing_But);
        layoutBuyPhoto = findViewById(R.id.layout_buy_photo);


        // Without a proofing product the star button and divider are hidden here, and the null
        // branch of onPageChanged keeps them hidden on every later page.
        productInfo = WZApplication.userInfo.ProofingProduct();
        if (productInfo == null) {
            Proofing_But.setVisibility(View.GONE);
            if (viewDivider != null) {
                viewDivider.setVisibility(View.GONE);
            }
        }

        // The proofing selection UI swaps the top toolbar for the star button. Under the old
        // selection UI the star is hidden, and the product count decides between the more-products
        // button and the single main-product toggle.
        if (WZApplication.userInfo.showProofingSelectionUI()) {
            Proofing_But.setVisibility(View.VISIBLE);
            top_toolbar.setVisibility(View.GONE);
        } else if (WZApplication.userInfo.showOldSelectionUI()) {
            Proofing_But.setVisibility(View.GONE);
            // A single product that is not the main product still goes through the more-products
            // panel; with two or more products the panel is used and the main toggle is hidden.
            if (WZApplication.userInfo.products.size() == 1) {
                ProductInfo p = WZApplication.userInfo.products.get(0);
                if (!p.isMainProduct) {
                    btnMoreProducts.setVisibility(View.VISIBLE);
                    mainProductButton.setVisibility(View.GONE);
                }
            } else if (WZApplication.userInfo.products.size() > 1) {
                btnMoreProducts.setVisibility(View.VISIBLE);
                // hide main Toggle Button while more than one product exists
                mainProductButton.setVisibility(View.GONE);
            }
        }
        // The listener is registered before setCurrentItem so that the jump to selectedPhoto is
        // reported to onPageSelected.
        viewPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        viewPager.setOnPageChangeListener(this);

        // indexOf relies on Pair.equals, so selectedPhoto must be equal to an entry of listImages.
        viewPager.setCurrentItem(listImages.indexOf(selectedPhoto));

        btnShare.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        // The share button starts hidden when the caller asks for it or when sharing is disabled
        // for the user; onPageChanged sets share visibility again for each photo.
        if (isHideShare) {
            btnShare.setVisibility(View.GONE);
        }

        if (WZApplication.userInfo.disableShare) {
            btnShare.setVisibility(View.GONE);
        }

        // The login button asks only for user_photos. It is also clicked from code by
        // shareImageByFaceBook to restart login after a failed upload.
        btnFbLogin = (LoginButton) findViewById(R.id.btn_login_facebook);
        btnFbLogin.setReadPermissions("user_photos");
        // A successful read login is passed to loginWithPublishProc rather than handled here;
        // cancel and error are ignored, so the share flow just stops.
        btnFbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginWithPublishProc.sendEmptyMessage(0);
            }

            @Override public void onCancel() {}

            @Override public void onError(FacebookException error) {}
        });
        btnFavorite.setOnClickListener(this);
        btnPrintMe.setOnClickListener(this);

        if (WZApplication.userInfo.hasFinishedSelection()) {
            btnFavorite.setVisibility(View.GONE);
        } else {
            btnFavorite.setVisibility(View.GONE);
        }

        // Same product-count rule as the old selection UI, applied only when products exist and
        // the selection is not finished.
        if (WZApplication.userInfo.products != null && !WZApplication.userInfo.hasFinishedSelection()) {
            if (WZApplication.userInfo.products.size() == 1) {
                ProductInfo p = WZApplication.userInfo.products.get(0);
                if (!p.isMainProduct) {
                    btnMoreProducts.setVisibility(View.VISIBLE);
                    mainProductButton.setVisibility(View.GONE);
                }
            } else if (WZApplication.userInfo.products.size() > 1) {
                btnMoreProducts.setVisibility(View.VISIBLE);
                // hide main Toggle Button while more than one product exists
                mainProductButton.setVisibility(View.GONE);
            }
            // The click listener is attached only inside this block, so with no products or a
            // finished selection the more-products button has no handler.
            btnMoreProducts.setOnClickListener(this);
        }

        // The main-product toggle is set up only when the more-products button is not shown, so
        // the two controls are never configured together here.
        if (btnMoreProducts.getVisibility() != View.VISIBLE) {
            addMainProductLayout();
        }

        // For each listed image that the proofing product contains, the star and its label are set
        // from whether selectedPhoto is in that product; when the product holds none of the listed
        // images they are left untouched.
        if (productInfo != null) {
            for (int i = 0; i < listImages.size(); i++) {
                Pair<Integer, Integer> p = listImages.get(i);

                if (productInfo.images.contains(p)) {
                    if (productInfo.images.contains(selectedPhoto)) {
                        proofing_selector.setChecked(true);
                        xTremePushTag("added_wishlist", "");
                        txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
                    } else {
                        proofing_selector.setChecked(false);
                        txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);
                    }
                }
            }
        }
        // When setCurrentItem leaves the item unchanged (selectedPhoto at index 0), no
        // page-selected event is delivered, so this explicit call makes sure the controls match
        // the first page shown.
        onPageChanged(listImages.get(viewPager.getCurrentItem()));
    }

    /**
     * Second round of visibility rules. Later blocks override earlier ones, so the final state of
     * each view comes from the last rule that matches it.
     */
    private void updateAlbFolder() {
        // In the compact layout the top toolbar and buy button are hidden. With quick album
        // disabled and proofing on, the star toggle and the x-of-y counter show; otherwise the
        // quick-album counter shows in their place.
        if (shouldHideLegacyBottomLayout()) {
            txtQuickAlbum.setVisibility(View.VISIBLE);
            if (!WZApplication.userInfo.isFeatureQuickAlbumEnable() && WZApplication.userInfo.isProofing()) {
                proofing_selector.setVisibility(View.VISIBLE);
                txtSelectedXOfY.setVisibility(View.VISIBLE);
                txtQuickAlbum.setVisibility(View.GONE);
            } else {
                txtSelectedXOfY.setVisibility(View.GONE);
                txtQuickAlbum.setVisibility(View.VISIBLE);
            }
            txtPhotoSelected.setVisibility(View.VISIBLE);
            top_toolbar.setVisibility(View.GONE);
            tvBuyPhoto.setVisibility(View.GONE);
            if (viewDivider != null) {
                viewDivider.setVisibility(View.GONE);
            }
        } else {
            txtSelectedXOfY.setVisibility(View.GONE);
            txtQuickAlbum.setVisibility(View.GONE);
            proofing_selector.setVisibility(View.GONE);
            txtPhotoSelected.setVisibility(View.GONE);
            top_toolbar.setVisibility(View.VISIBLE);
        }
        // With the store on, the buy button is shown only for non-proofing users. A proofing user
        // with disableShowStoreProofing set loses it, and a proofing user without that flag keeps
        // whatever visibility it already had.
        if (WZApplication.userInfo.showStore == 1) {
            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing == true) {
                tvBuyPhoto.setVisibility(View.GONE);
                if (viewDivider != null) {
                    viewDivider.setVisibility(View.GONE);
                }
            } else {
                if (!WZApplication.userInfo.isProofing()) {
                    tvBuyPhoto.setVisibility(View.VISIBLE);
                    if (viewDivider != null) {
                        viewDivider.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            tvBuyPhoto.setVisibility(View.GONE);
            if (viewDivider != null) {
                viewDivider.setVisibility(View.GONE);
            }
        }

        if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing == true) {
            tvBuyPhoto.setVisibility(View.GONE);
            if (viewDivider != null) {
                viewDivider.setVisibility(View.GONE);
            }
        }

        // When the proofing selection UI is off, the toolbar is forced back and the proofing
        // controls and x-of-y counter are hidden, even if the compact-layout block above showed
        // them.
        if (WZApplication.userInfo.showProofingSelectionUI() == false) {
            top_toolbar.setVisibility(View.VISIBLE);
            Proofing_But.setVisibility(View.GONE);
            if (layoutBuyPhoto != null) {
                layoutBuyPhoto.setVisibility(View.GONE);
            }
            txtSelectedXOfY.setVisibility(View.GONE);
        }

        // The cart uses INVISIBLE rather than GONE, so it keeps its layout space. Example in
        // landscape: a proofing user with showStore 1 and the disable flag off gets VISIBLE; the
        // same user with the flag on ends up INVISIBLE through the last override.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            btn_cart.setVisibility(View.INVISIBLE);
        } else {
            if (WZApplication.userInfo.isProofing() || WZApplication.userInfo.disableShowStoreProofing == true) {
                if (WZApplication.userInfo.showStore == 1) {
                    btn_cart.setVisibility(View.VISIBLE);
                } else {
                    btn_cart.setVisibility(View.INVISIBLE);
                }
            } else {
                if (txtQuickAlbum.getVisibility() == View.VISIBLE) {
                    btn_cart.setVisibility(View.VISIBLE);
                }
            }
            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing == true) {
                btn_cart.setVisibility(View.INVISIBLE);
            }
        }

        // The cart reuses the buy-photo branch of onClick through performClick on tvBuyPhoto.
        btn_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuyPhoto.performClick();
            }
        });
    }

    /**
     * Any exception thrown while the superclass saves state is logged and swallowed.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            Log.e(TAG, "onSaveInstanceState: ", e);
        }
    }

    /**
     * Toggles the photo in the proofing product. When adding would go past the limit it shows the
     * limit dialog and stops. Otherwise it sends the change, updates the local list and counter,
     * and moves the pager on one second later; reaching the limit exactly opens ProofingActivity,
     * and the remind rule may then open a finish dialog.
     */
    public void selectedProofingImages(final Pair<Integer, Integer> info) {
        ProductInfo productInfo = WZApplication.userInfo.ProofingProduct();
        long id = productInfo.id;
        boolean isAdd = !productInfo.images.contains(info);
        // block while current product selection is limited
        if (isAdd && WZApplication.userInfo.isLimited()) {
            int limit = productInfo.limit;
            albumName = productInfo.name;
            if (productInfo.images.size() >= limit) {
                String header = WZApplication.photographerInfo.txtIsLimitedToXPhotos;
                proofing_selector.setChecked(false);
                callActivity();
                return;
            }
        }
        // The server identifies the photo by file name: Utils.getUrl builds the URL for the pair
        // and urlToFileName reduces it to a name.
        String fname = Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, info));
        /*Fire an AddRemoveProductTask*/
        AddRemoveProductTask task = new AddRemoveProductTask(getActivity(), isAdd, fname, id, false, null);
        task.execute();
        /*Update the client-side state and the selection counter*/
        if (isAdd) {
            productInfo.images.add(info);
            txtForProductImagesCount = WZApplication.userInfo.txtSelectedXOfY.replace("{x}", String.valueOf(productInfo.images.size()));
            txtForProductImagesLimit = txtForProductImagesCount.replace("{y}", String.valueOf(productInfo.limit));
            txtSelectedXOfY.setText(txtForProductImagesLimit + "\n" + productInfo.name);
        } else {
            productInfo.images.remove(info);

            txtForProductImagesCount = WZApplication.userInfo.txtSelectedXOfY.replace("{x}", String.valueOf(productInfo.images.size()));
            txtForProductImagesLimit = txtForProductImagesCount.replace("{y}", String.valueOf(productInfo.limit));
            txtSelectedXOfY.setText(txtForProductImagesLimit + "\n" + productInfo.name);
        }
        // Sets the inherited isMenuRefresh flag after a selection change.
        isMenuRefresh = true;

        // Both branches advance the pager one page after a 1000 ms delay, so the user sees the new
        // star state before moving on; from item 4 the pager goes to item 5.
        if (isAdd == true) {
            proofing_selector.setChecked(true);
            xTremePushTag("added_wishlist", "");
            txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
            currentPage = viewPager.getCurrentItem();
            if (currentPage == listImages.size()) {
                currentPage = 0;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        viewPager.setCurrentItem(currentPage, true);
                    }
                }, 1000);
            } else {
                currentPage++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        viewPager.setCurrentItem(currentPage, true);
                    }
                }, 1000);
            }
        } else {
            proofing_selector.setChecked(false);
            txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);
            currentPage = viewPager.getCurrentItem();
            if (currentPage == listImages.size()) {
                currentPage = 0;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        viewPager.setCurrentItem(currentPage, true);
                    }
                }, 1000);
            } else {
                currentPage++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        viewPager.setCurrentItem(currentPage, true);
                    }
                }, 1000);
            }
        }
        // Hitting the limit exactly in proofing mode opens ProofingActivity and finishes this
        // activity. finish() does not return, so the remind check below still runs in the same
        // call.
        if ((productInfo.images.size() == productInfo.limit) && WZApplication.userInfo.isProofing()) {
            Intent intent = makeProofingIntent(productInfo);
            startActivity(intent);
            finish();
        }

        int imageSize = productInfo.images.size();
        // Shows the reminder when the limit is reached exactly, or every remindImageCount photos
        // counting from the limit. For example, with limit 10 and remindImageCount 5, it fires at
        // sizes 0, 5, 10, 15.
        if (imageSize == productInfo.limit || WZApplication.userInfo.remindImageCount != 0 && (imageSize - productInfo.limit) % WZApplication.userInfo.remindImageCount == 0) {
            // && binds tighter than ||, so a remindImageCount of 0 turns off only the periodic
            // part; the exact-limit match still fires. Both the finish-selection action and the
            // moodboard dialog can run in one pass when both features are on.
            if (WZApplication.userInfo.isFeatureNormalSelectionEnable() && WZApplication.userInfo.isAbleToFinishSelection()) {
                onCreateAlbumDesignOrFinishSelectionClick();
            }

            if (WZApplication.userInfo.isFeatureMoodBoardEnable()) {
                if (WZApplication.userInfo.isAbleToGoToDesignAlbumScreen()) {
                    showMoodboardFinishSelectionConfirmationDlg();
                }
            }
        }
    }

    /**
     * Every value is passed as a String, including the image count, the limit and the product id
     * under product_alb_key.
     */
    private Intent makeProofingIntent(ProductInfo productInfo) {
        Intent albIntent = new Intent(getActivity(), ProofingActivity.class);
        albIntent.putExtra("product_name", productInfo.name);
        albIntent.putExtra("product_img_size", String.valueOf(productInfo.images.size()));
        albIntent.putExtra("product_limit", String.valueOf(productInfo.limit));
        albIntent.putExtra("product_alb_key", String.valueOf(productInfo.id));
        Log.d("AlbKey", String.valueOf(productInfo.id));

        return albIntent;
    }

    /**
     * Shows the limit-reached notice as a dialog stretched to the default display's full width and
     * height. All texts come from userInfo, and the last one is parsed as HTML; the button only
     * dismisses the dialog.
     */
    public void callActivity() {

        final Dialog d = new Dialog(UserSlideShowActivity.this, R.style.DialogTheme);
        d.setContentView(R.layout.activity_sorry);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(d.getWindow().getAttributes());
        lp.width = width;
        lp.height = height;
        d.getWindow().setAttributes(lp);


        txtGotIT = (Button)d.findViewById(R.id.txtGotIT);
        txtGotIT.setText(WZApplication.userInfo.txtGotIT);

        txtYouReachedTheMaxNumberSelected = (TextView)d.findViewById(R.id.txtYouReachedTheMaxNumberSelected);
        txtSorry = (TextView)d.findViewById(R.id.txtSorry);
        txtForchangingYourPreferredPhoto = (TextView)d.findViewById(R.id.txtForchangingYourPreferredPhoto);

        txtYouReachedTheMaxNumberSelected.setText(WZApplication.userInfo.txtYouReachedTheMaxNumberSelected);
        txtSorry.setText(WZApplication.userInfo.txtSorry);
        txtForchangingYourPreferredPhoto.setText(Html.fromHtml(WZApplication.userInfo.txtForchangingYourPreferredPhoto));


        txtGotIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });


        d.show();

    }

    /**
     * Picks the first product flagged isMainProduct as mainProduct. Setup stops when there is none
     * or the selection is finished, but mainProduct stays assigned in the second case, and
     * updateProductInfo uses it.
     */
    private void addMainProductLayout() {
        if (WZApplication.userInfo.products == null) {
            return;
        }
        for (ProductInfo p : WZApplication.userInfo.products) {
            if (p.isMainProduct) {
                mainProduct = p;
                break;
            }
        }

        // If we don't have any default product -> simply return
        if (mainProduct == null) {
            return;
        }

        if (WZApplication.userInfo.hasFinishedSelection()) {
            return;
        }

        // The button is configured but kept GONE; updateProductInfo and onMainProductClick still
        // keep its selected state and count current.
        mainProductButton.setVisibility(View.GONE); // keep the button hidden
        mainProductButton.setProductName(mainProduct.name);
        mainProductButton.setTextColor(WZApplication.photographerInfo.scrollGalleryFont);

        mainProductButton.setIsMainProduct();
        mainProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo is read from the pager when the click happens, not captured here, so
                // the handler follows paging.
                onMainProductClick(mainProduct, listImages.get(viewPager.getCurrentItem()));
            }
        });
    }

    /**
     * cancel() runs the set's cancel listener at once while the field still refers to it, so the
     * favorite button gets back full scale and alpha before the field is cleared.
     */
    @Override
    protected void onPause() {
        if (favoriteRunningAnimatorSet != null) {
            favoriteRunningAnimatorSet.cancel();
            favoriteRunningAnimatorSet = null;
        }
        super.onPause();
    }


    public void shareImage(List<String> shareImageUrls) {
        this.shareImageUrls = shareImageUrls;
        Intent iShare = new Intent(Intent.ACTION_SEND_MULTIPLE);
        iShare.setType("image/*");
        List<ResolveInfo> shareActivities = getPackageManager().queryIntentActivities(iShare, 0);
        ShareIntentListAdapter adp = new ShareIntentListAdapter(this, shareActivities.toArray());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share with ... ");
        builder.setAdapter(adp, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
            }

        });

        alert = builder.create();
        alert.show();
    }

    /**
     * The current page's URL is computed before the switch, so every branch, close included, needs
     * a valid current item in listImages.
     */
    @Override
    public void onClick(View v) {
        int index = viewPager.getCurrentItem();
        Pair<Integer, Integer> info = listImages.get(index);
        String url = WZApplication.userInfo.images.get(info.first).files.get(info.second);

        String name;
        switch (v.getId()) {
            // Quick-album toggle. The photo's path is the URL minus as many leading characters as
            // the encoded baseUrl has, then URL-decoded and trimmed: with a 20-character encoded
            // base, a URL ending in /gallery/x.jpg yields /gallery/x.jpg.
            case R.id.Proofing_But: {
                Pair<Integer, Integer> img_index = info;
                name = WZApplication.userInfo.images.get(img_index.first).files.get(img_index.second);
                String img_name = GlobalFunc.decodeUrl(name.substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length()));
                img_name = img_name.trim();
                boolean isAdd = true;
                int foundIndex = 0;
                // Membership is a substring test against each stored entry, and the first match
                // index is kept so the removal below deletes that exact entry.
                for (int i = 0, len = WZApplication.userInfo.filesInQuickAlbum.size(); i < len; i++) {
                    String file = WZApplication.userInfo.filesInQuickAlbum.get(i);
                    if (file.contains(img_name)) {
                        isAdd = false;
                        foundIndex = i;
                        break;
                    }
                }
                // The task is called with id 1 and true, unlike the proofing calls. Its listener
                // replaces numberOfImagesQuickAlbum with the size the server returns; until then
                // the counter set below shows the previous count.
                AddRemoveProductTask task = new AddRemoveProductTask(getActivity(), isAdd, img_name, 1, true, new AddRemoveProductTask.OnRequestListener() {
                    @Override
                    public void onResponse(int size) {
                        WZApplication.userInfo.numberOfImagesQuickAlbum = size;
                        txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
                    }
                });
                task.execute();

                // The local list changes right away, without waiting for the reply.
                // imageButtonCheck and buttonQuickAlbum are created by updateQuickAlbumLayout, so
                // this branch depends on that layout having been inflated for the current page.
                if (isAdd) {
                    imageButtonCheck.setChecked(true);
                    txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
                    txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
                    WZApplication.userInfo.filesInQuickAlbum.add(img_name);

                } else {
                    imageButtonCheck.setChecked(false);
                    txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);
                    txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
                    WZApplication.userInfo.filesInQuickAlbum.remove(foundIndex);
                }
                buttonQuickAlbum.setSelected(isAdd);
                if (isAdd == true) {
                    txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
                    txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
                    imageButtonCheck.setChecked(true);
                } else {
                    txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);
                    txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
                    imageButtonCheck.setChecked(false);
                }
                if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                    txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
                }
                txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
            }
            break;
            // A local broadcast named Bottom_Progress_req with the extra value Clicked goes out to
            // listeners in this app before the activity closes.
            case R.id.btn_close: {
                Intent intent = new Intent("Bottom_Progress_req");
                intent.putExtra("Bottom_Progress_req", "Clicked");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                finish();
            }
            break;
            // Without the write permission both storage permissions are requested and the click
            // ends there; the request's outcome arrives in onRequestPermissionsResult.
            case R.id.btn_download_image: // WZ download image
            {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

                    ActivityCompat.requestPermissions(this, permissions, REQUEST_READ_EXTERNAL);
                } else {
                    downloadImage(url);
                }
            }
            break;
            case R.id.btn_share: {
                checkAndRequestSharePermissions(url);
            }
            break;
            // Favorite toggle: the shared list and icon change at once, an add plays a 150 ms
            // shrink-and-fade (scale 0.1, alpha 0) that snaps back to full size when it ends, and
            // the server call follows.
            case R.id.btn_favorite: // WZ Toggle favorite
            {
                boolean isAdd = !WZApplication.userInfo.favouriteImages.contains(info);
                if (isAdd) {
                    WZApplication.userInfo.favouriteImages.add(info);
                    btnFavorite.setImageResource(R.drawable.ic_favorite_fill_slide_show);
                } else {
                    WZApplication.userInfo.favouriteImages.remove(info);
                    btnFavorite.setImageResource(R.drawable.ic_favorite_not_fill_slide_show);
                }

                // Any running pop is cancelled first; its cancel listener still sees the field
                // pointing to it and restores the button before the field is cleared.
                if (favoriteRunningAnimatorSet != null) {
                    favoriteRunningAnimatorSet.cancel();
                    favoriteRunningAnimatorSet = null;
                }

                if (isAdd) {
                    favoriteRunningAnimatorSet = new AnimatorSet();
                    favoriteRunningAnimatorSet.playTogether(ObjectAnimator.ofFloat(btnFavorite, "scaleX", 0.1f),
                            ObjectAnimator.ofFloat(btnFavorite, "scaleY", 0.1f), ObjectAnimator.ofFloat(btnFavorite, "alpha", 0.0f));
                    favoriteRunningAnimatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // The equals check keeps a listener from an older set from resetting
                            // the button or clearing the field once a newer set has replaced it.
                            if (favoriteRunningAnimatorSet != null && favoriteRunningAnimatorSet.equals(animation)) {
                                btnFavorite.setScaleX(1.0f);
                                btnFavorite.setScaleY(1.0f);
                                btnFavorite.setAlpha(1.0f);
                                favoriteRunningAnimatorSet = null;
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (favoriteRunningAnimatorSet != null && favoriteRunningAnimatorSet.equals(animation)) {
                                btnFavorite.setScaleX(1.0f);
                                btnFavorite.setScaleY(1.0f);
                                btnFavorite.setAlpha(1.0f);
                                favoriteRunningAnimatorSet = null;
                            }
                        }
                    });
                    favoriteRunningAnimatorSet.setDuration(150);
                    favoriteRunningAnimatorSet.start();
                }

                // On a failed response the listener reverses the optimistic change: an added photo
                // is removed again, a removed one is re-added, and the icon is reset to match.
                final boolean finalIsAdd = isAdd;
                String filename = Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, info));
                AddRemoveProductFromToFavoriteTask task = new AddRemoveProductFromToFavoriteTask(getActivity(), finalIsAdd, filename, new AddRemoveProductFromToFavoriteTask.OnRequestListener() {
                    @Override
                    public void onResponse(boolean success, int responseCode) {
                        if (!success) {
                            Log.e(TAG, "Add to favorite failed - " + filename);
                            if (finalIsAdd) {
                                WZApplication.userInfo.favouriteImages.remove(info);
                                btnFavorite.setImageResource(R.drawable.ic_favorite_not_fill_slide_show);
                            } else {
                                WZApplication.userInfo.favouriteImages.add(info);
                                btnFavorite.setImageResource(R.drawable.ic_favorite_fill_slide_show);
                            }
                        }
                    }
                });
                task.execute();
            }
            break;
            // Opens the product chooser for the current photo: the title shows its file name, each
            // product is copied into tempProducts, the list is redrawn from the copies and the
            // bottom panel is swapped for the chooser until confirm or cancel.
            case R.id.btn_more_products: // add item to other products.
            {
                String fileUrl = Utils.urlToFileName(url);
                titleAddProduct.setText(fileUrl);
                tempProducts = new ArrayList<>();
                for (int i = 0; i < WZApplication.userInfo.products.size(); i++) {
                    tempProducts.add(new ProductInfo(WZApplication.userInfo.products.get(i)));
                }
                buttonsAdapter.notifyDataSetChanged();

                rvMainPanel.setVisibility(View.GONE);
                rvAddProduct.setVisibility(View.VISIBLE);
            }
            break;
            // The file name is the text after the last '/', so a URL ending in /gallery/abc.jpg
            // gives abc.jpg. CaroselActivity receives the full URL and that name, and this
            // activity finishes; the buy branch below does the same.
            case R.id.btn_print_me:
                Intent intent1 = new Intent(getActivity(), CaroselActivity.class);
                String filename = url;
                int id = filename.lastIndexOf('/');
                String fname = filename.substring(id + 1);
                intent1.putExtra("image", filename);
                intent1.putExtra("pictureName", fname);
                startActivity(intent1);
                finish();
                break;
            case R.id.tv_buy_photo: // WZ Request to Buy photo
                Intent intent = new Intent(getActivity(), CaroselActivity.class);
                String filename2 = url;
                int id2 = filename2.lastIndexOf('/');
                String fname2 = filename2.substring(id2 + 1);
                intent.putExtra("image", filename2);
                intent.putExtra("pictureName", fname2);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * When SdkVerUtil.is33plus is true, the storage permission check is skipped and sharing starts
     * right away.
     */
    private void checkAndRequestSharePermissions(String fileUrl) {
        if (SdkVerUtil.is33plus) {
            shareImage(fileUrl);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            ActivityCompat.requestPermissions(this, permissions, REQUEST_READ_EXTERNAL);
        } else {
            shareImage(fileUrl);
        }
    }

    /**
     * Shows a SuperActivityToast with the message and a button that opens this app's details page
     * in system settings through a package: URI.
     */
    private void launchSettings(String message) {
        SuperActivityToast.create(getActivity(), new Style(), 0).setButtonText("Open settings").setOnButtonClickListener("open_settings", null,
                new SuperActivityToast.OnButtonClickListener() {

                    @Override
                    public void onClick(View view, Parcelable token) {

                        final Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);

                    }

                }).setText(message).setFrame(0).setColor(PaletteUtils.getSolidColor(-8497214)).setAnimations(
                0).show();
    }

    /**
     * Downloads one URL with GetStackDownloadTask. On completion a failure count produces a toast,
     * for example 1 failed gives "1 images is failed to download!", and the share dialog opens
     * only when at least one image arrived.
     */
    private void shareImage(String url) {
        GetStackDownloadTask task = new GetStackDownloadTask(this, true, Arrays.asList(url), new GetStackDownloadTask.OnGetStackDownloadListner() {
            @Override
            public void onComplete(List<String> listImageURL, String linkFile, String downloadFolder, int failedCount) {
                if (failedCount > 0) {
                    showToast(String.format("%d images is failed to download!", failedCount));
                }

                if (listImageURL.size() > 0) {
                    shareImage(listImageURL);
                }
            }
        });
        task.execute();
    }

    /**
     * download the image and make it available in Gallery after that
     */
    private void downloadImage(String url) {
        // Uses the same GetStackDownloadTask as sharing for a single URL; the toast shows either
        // the userInfo failure text or the download folder, and the returned file path then goes
        // to addFileToGallery.
        Log.d(TAG, "perform downloading image " + url);
        GetStackDownloadTask task = new GetStackDownloadTask(this, true, Collections.singletonList(url), new GetStackDownloadTask.OnGetStackDownloadListner() {
            @Override
            public void onComplete(List<String> listImageURL, final String filePath, String downloadFolder, int failedCount) {
                if (failedCount > 0) {
                    showToast(WZApplication.userInfo.txtFailedDownload);
                } else {
                    showToast(String.format("Image downloaded to %s!", downloadFolder));
                }

                    /*  Make available in "Gallery" */
                addFileToGallery(filePath);

            }
        });
        task.execute();
    }

    /**
     * The TimerTask runs on the Timer's own thread, so it posts to a Handler made on the calling
     * thread to change pages there. The first advance comes after 500 ms and later ones every 2500
     * ms; each tick shows currentPage and then moves it on by one.
     */
    private void setupAutoPager() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                viewPager.setCurrentItem(currentPage, true);
                if (currentPage == listImages.size()) {
                    currentPage = 0;

                } else {
                    currentPage++;
                }
            }
        };
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 2500);
    }

    /**
     * Same flow as shareImage(List) for an ArrayList: store the images, list matching apps and
     * leave the choice to the row click listeners.
     */
    public void onShare(ArrayList<String> listImageUrls) {
        this.shareImageUrls = listImageUrls;
        Intent iShare = new Intent(Intent.ACTION_SEND_MULTIPLE);
        iShare.setType("image/*");
        List<ResolveInfo> shareActivities = getPackageManager().queryIntentActivities(iShare, 0);
        ShareIntentListAdapter adp = new ShareIntentListAdapter(this, shareActivities.toArray());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share with ... ");
        builder.setAdapter(adp, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
            }
        });

        alert = builder.create();
        alert.show();
    }


    /**
     * Runs after a share target is chosen. It dismisses the chooser and starts putImageTaskWhatsup
     * with the app label. With addStoreToWhatsapp equal to "1", ignoring case, a shop code is
     * fetched first and added to the share text; otherwise the images go straight to the chosen
     * package.
     */
    protected void ShareIntent(final CharSequence title2, final ResolveInfo info) {
        alert.dismiss();

        final putImageTaskWhatsup SendWhatsApp = new putImageTaskWhatsup(UserSlideShowActivity.this, title2.toString());
        SendWhatsApp.execute();

        // Builds a JSON body of the form {"pic_names": [...]} holding each image's path after the
        // base URL prefix.
        if (WZApplication.userInfo.addStoreToWhatsapp.equalsIgnoreCase("1")) {
            JSONObject json = new JSONObject();
            JSONArray arrayJson = new JSONArray();
            for (int index = 0; index < shareImageUrls.size(); index++) {


                String name = shareImageUrls.get(index);
                name = name.substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length());
                // Paths are forced under /gallery: /event/x.jpg becomes /gallery/event/x.jpg,
                // while /gallery/x.jpg is kept as it is.
                if (name.startsWith("/gallery/") == false) {

                    name = "/gallery" + name;
                }
                arrayJson.put(name);
            }

            JSONObject jsonDS = new JSONObject();

            // put declares JSONException, so it has to be caught; a failure would leave json
            // without pic_names.
            try {
                json.put("pic_names", arrayJson);
            } catch (Exception e) {
            }


            // The task sends the names and the chosen package and gets back a code and the package
            // to launch. Each local download path becomes a content URI, and the FileProvider
            // authority must match the provider declared for this app or getUriForFile throws.
            GetWhatsappShareShopTask task = new GetWhatsappShareShopTask(this, json, info.activityInfo.packageName, true, new GetWhatsappShareShopTask.OnAddShareShopListner() {
                @Override
                public void OnAddShareShopListner(String code, String launchNameint) {

                    ArrayList<Uri> listUri = new ArrayList<>();

                    for (int index = 0; index < shareImageUrls.size(); index++) {
                        String name = shareImageUrls.get(index);
                        name = GlobalFunc.getDownloadFilePath(name);
                        listUri.add(FileProvider.getUriForFile(UserSlideShowActivity.this, "com.solrovia.lyncpix.fileprovider", new File(name)));
                    }
                    Intent iShare = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    iShare.setPackage(launchNameint);
                    iShare.setType("image/*");
                    iShare.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri);
                    iShare.putExtra(Intent.EXTRA_SUBJECT, WZApplication.userInfo.txtShareSubject);


                    // The share text joins shareText, the phone text and the print base path with
                    // the code appended straight after, with no separator between the last two.
                    String msgForShare = WZApplication.userInfo.shareText + " " + WZApplication.photographerInfo.txtToPrintPhone + " " + WZApplication.photographerInfo.basePathPrint + code;
                    iShare.putExtra(Intent.EXTRA_TEXT, msgForShare);

                    startActivityForResult(iShare, SHARE_INTENT_CODE);
                }
            });
            task.execute();
        } else {

            // Without the store code, the images go straight to the chosen package with the
            // photographer's shareText as both subject and body.
            Intent iShare = new Intent(Intent.ACTION_SEND_MULTIPLE);
            iShare.setPackage(info.activityInfo.packageName);
            iShare.setType("image/*");
            ArrayList<Uri> listUri = new ArrayList<>();

            for (int index = 0; index < shareImageUrls.size(); index++) {
                String name = shareImageUrls.get(index);
                name = GlobalFunc.getDownloadFilePath(name);
                listUri.add(FileProvider.getUriForFile(UserSlideShowActivity.this, "com.solrovia.lyncpix.fileprovider", new File(name)));
            }
            iShare.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri);
            iShare.putExtra(Intent.EXTRA_SUBJECT, WZApplication.photographerInfo.shareText);
            iShare.putExtra(Intent.EXTRA_TEXT, WZApplication.photographerInfo.shareText);
            startActivityForResult(iShare, SHARE_INTENT_CODE);

        }

    }

    /**
     * Needs a current access token, since getToken is called on it straight away. The upload
     * covers every image in shareImageUrls; the listener decides between restarting login and
     * clearing the list.
     */
    public void shareImageByFaceBook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        String token = accessToken.getToken();
        Log.d("facebookPermission:", accessToken.toString());
        ShareStackTask task = new ShareStackTask(this, token, true, shareImageUrls, new ShareStackTask.OnShareStackListner() {
            @Override
            public void onShareStackListner(String error) {
                // A reply containing "error", "access token" or "permission" logs out and clicks
                // the login button. That starts the chain again: read login, then
                // loginWithPublishProc, then the publish request, then this method.
                if (error.contains("error") || error.contains("access token") || error.contains("permission")) {
                    LoginManager.getInstance().logOut();
                    btnFbLogin.performClick();
                } else {
                    // remove shared images
                    shareImageUrls.clear();
                }
            }
        });
        task.execute();
    }

    /**
     * A callback is registered on the LoginManager singleton on every call before publish
     * permission is requested; results reach it only because onActivityResult forwards to
     * callbackManager.
     */
    public void loginWithRequestPublishPermission() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult Result) {
                // If publish_actions is still not granted after a successful login, the handler
                // message triggers another request.
                if (AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions")) {
                    shareImageByFaceBook();
                } else {
                    loginWithPublishProc.sendEmptyMessage(0);
                }
            }

            @Override public void onCancel() {
                // nothing
            }

            @Override public void onError(FacebookException exception) {
                // nothing
            }
        });
        LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
    }

    /**
     * Forwarding to callbackManager is what delivers Facebook login results to the callbacks
     * registered in initLayout and loginWithRequestPublishPermission.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_EXTERNAL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int index = viewPager.getCurrentItem();
                    Pair<Integer, Integer> info = listImages.get(index);
                    String url = WZApplication.userInfo.images.get(info.first).files.get(info.second);

                } else {
                    // When the permission is denied, or the result arrays are empty, a toast with
                    // a button into app settings asks for the files permission.
                    launchSettings("We need 'Files and Media' permission in order to share images");
                }
            }
        }
    }

    /**
     * Back button pressed
     * <p>
     * Pop out this Activity to previous one
     */
    @Override
    public void onBackPressed() {
        // finish() is called before the superclass handles back, so the activity closes whatever
        // the default back handling would do.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Every page change goes through onPageChanged with the pair for the new position.
     */
    @Override
    public void onPageSelected(int position) {
        Pair<Integer, Integer> info = listImages.get(position);
        onPageChanged(info);
    }

    /**
     * Refreshes the controls for one photo in a fixed order: main-product state, quick-album
     * widget (which creates imageButtonCheck), share visibility, favorite icon, then the proofing
     * or quick-album selection state. Without a proofing product it just hides the proofing
     * controls.
     */
    private void onPageChanged(Pair<Integer, Integer> info) {
        updateProductInfo(info);
        updateQuickAlbumLayout(info);

        // Share is shown per photo from isShowImage on its file name, and then hidden again when
        // sharing is disabled for the user.
        if (WZApplication.userInfo.isShowImage(Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, info)))) {
            btnShare.setVisibility(View.VISIBLE);
        } else {
            btnShare.setVisibility(View.GONE);
        }

        if (WZApplication.userInfo.disableShare) {
            btnShare.setVisibility(View.GONE);
        }
        if (WZApplication.userInfo.favouriteImages.contains(info)) {
            btnFavorite.setImageResource(R.drawable.ic_favorite_fill_slide_show);
        } else {
            btnFavorite.setImageResource(R.drawable.ic_favorite_not_fill_slide_show);
        }

        // The counter and star are recomputed on each page because the same product list is shared
        // by every page.
        if (productInfo != null) {
            txtForProductImagesCount = WZApplication.userInfo.txtSelectedXOfY.replace("{x}", String.valueOf(productInfo.images.size()));
            txtForProductImagesLimit = txtForProductImagesCount.replace("{y}", String.valueOf(productInfo.limit));
            txtSelectedXOfY.setText(txtForProductImagesLimit + "\n" + productInfo.name);
            if (productInfo.images.contains(info)) {
                proofing_selector.setChecked(true);
                xTremePushTag("added_wishlist", "");
                txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
            } else {
                proofing_selector.setChecked(false);
                txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);
            }
            // In quick-album mode the star area routes clicks to the Proofing_But branch of
            // onClick, and the check toggle forwards to it. imageButtonCheck must already exist
            // here, which updateQuickAlbumLayout provides when the quick album is enabled.
            if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                Proofing_But.setOnClickListener(this);
                imageButtonCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Proofing_But.performClick();
                    }
                });
                txtQuickAlbum.setVisibility(View.VISIBLE);
                txtSelectedXOfY.setVisibility(View.GONE);
                proofing_selector.setVisibility(View.GONE);
            } else {
                txtQuickAlbum.setVisibility(View.GONE);
                if (WZApplication.userInfo.isProofing()) {
                    txtSelectedXOfY.setVisibility(View.VISIBLE);
                }
                if (WZApplication.userInfo.showProofingSelectionUI() == false) {
                    txtSelectedXOfY.setVisibility(View.GONE);
                }

                // In proofing mode the listener is replaced on each page change so it captures
                // this page's pair; selectedProofingImages then toggles that photo.
                Proofing_But.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedProofingImages(info);
                    }
                });
            }


            // The quick-album check state is recomputed with the same path extraction and
            // substring test as the toggle in onClick, so both agree on membership.
            txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
            String img_name = WZApplication.userInfo.images.get(info.first).files.get(info.second);
            img_name = GlobalFunc.decodeUrl(img_name.substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length()));
            img_name = img_name.trim();

            boolean setChecked = false;
            for (String value : WZApplication.userInfo.filesInQuickAlbum) {
                if (value.contains(img_name)) {
                    setChecked = true;
                    break;
                }
            }
            if (buttonQuickAlbum != null && imageButtonCheck != null) {
                if (setChecked == true) {
                    buttonQuickAlbum.setSelected(true);
                    txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
                    imageButtonCheck.setChecked(true);
                } else {
                    txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);
                    buttonQuickAlbum.setSelected(false);
                    imageButtonCheck.setChecked(false);
                }
            }
        } else {
            if (viewDivider != null) {
                viewDivider.setVisibility(View.GONE);
            }
            Proofing_But.setVisibility(View.GONE);
            txtPhotoSelected.setVisibility(View.GONE);
            proofing_selector.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped when there is no main product or doneGallery is 1. Otherwise the toggle is selected
     * and shows its count only when the current photo is in the main product, while the count
     * itself is the product's total size.
     */
    private void updateProductInfo(Pair<Integer, Integer> info) {
        if (mainProduct == null) {
            return;
        }

        if (WZApplication.userInfo.doneGallery == 1) {
            return;
        }

        mainProductButton.setSelected(mainProduct.images.contains(info));
        if (mainProduct.images.contains(info)) {
            mainProductButton.setVisibleCount(true);
        } else {
            mainProductButton.setVisibleCount(false);
        }
        mainProductButton.setProductCount(mainProduct.images.size());
    }


    /**
     * Each call throws away the previous widget and inflates a fresh one, choosing the LTR or RTL
     * layout by isEnglishVersion and scaling it with ResolutionSet. The check state is decided
     * twice: first by decoded path and then by file name, and the file-name result is the one that
     * stays.
     */
    private void updateQuickAlbumLayout(Pair<Integer, Integer> info) {
        if (WZApplication.userInfo.quickAlbumEnable == false || layoutButtonQuickAlbum == null) {
            return;
        }

        txtQuickAlbum.setVisibility(View.VISIBLE);
        txtSelectedXOfY.setVisibility(View.GONE);
        layoutButtonQuickAlbum.setVisibility(View.VISIBLE);
        // removeAllViews comes before addView so exactly one quick-album button is in the
        // container after each page change.
        layoutButtonQuickAlbum.removeAllViews();
        int layout;
        if (WZApplication.photographerInfo.isEnglishVersion()) {
            layout = R.layout.view_layout_quick_album;
        } else {
            layout = R.layout.view_layout_quick_album_rtl;
        }
        buttonQuickAlbum = LayoutInflater.from(getActivity()).inflate(layout, null);
        ResolutionSet._instance.iterateChild(buttonQuickAlbum);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonQuickAlbum.setLayoutParams(params);
        imageButtonCheck = (ToggleButton) buttonQuickAlbum.findViewById(R.id.image_button_check);
        txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
        String img_name = WZApplication.userInfo.images.get(info.first).files.get(info.second);
        img_name = GlobalFunc.decodeUrl(img_name.substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length()));
        img_name = img_name.trim();

        boolean setChecked = false;
        for (String value : WZApplication.userInfo.filesInQuickAlbum) {
            if (value.contains(img_name)) {
                setChecked = true;
                break;
            }
        }
        if (buttonQuickAlbum != null && imageButtonCheck != null) {
            if (setChecked == true) {
                buttonQuickAlbum.setSelected(true);
                txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);
                imageButtonCheck.setChecked(true);

            } else {
                txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);

                buttonQuickAlbum.setSelected(false);
                imageButtonCheck.setChecked(false);
            }
        }
        // Second membership test: a stored entry that contains the file name marks the photo as in
        // the quick album and overrides the result of the path test above.
        String url = Utils.getUrl(WZApplication.userInfo, info);
        String fname = Utils.urlToFileName(url);
        boolean isInQuickAlbum = false;
        for (int idx = 0, length = WZApplication.userInfo.filesInQuickAlbum.size(); idx < length; idx++) {
            String filename = WZApplication.userInfo.filesInQuickAlbum.get(idx);
            if (filename.contains(fname)) {
                isInQuickAlbum = true;
                break;

            }
        }
        buttonQuickAlbum.setSelected(isInQuickAlbum);

        if (isInQuickAlbum == true) {
            imageButtonCheck.setChecked(true);
            txtPhotoSelected.setText(WZApplication.userInfo.txtPhotoSelected);

        } else {
            imageButtonCheck.setChecked(false);
            txtPhotoSelected.setText(WZApplication.userInfo.txtSelectThePhoto);

        }
        Proofing_But.setOnClickListener(this);
        imageButtonCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Proofing_But.performClick();
            }
        });
        layoutButtonQuickAlbum.addView(buttonQuickAlbum);
        // In quick-album mode the counter shows the current count over quickAlbumButtonMin, and
        // the method stops here.
        if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
            txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
            return;
        }
        if (WZApplication.userInfo.quickAlbumButtonMin <= 0 || WZApplication.userInfo.quickAlbumButtonMax <= 0) {
            return;
        }
        String min = String.format(WZApplication.photographerInfo.txtmin + ":%d", WZApplication.userInfo.quickAlbumButtonMin);
        String max = String.format(WZApplication.photographerInfo.txtmax + ":%d", WZApplication.userInfo.quickAlbumButtonMax);
        txtQuickAlbum.setText(WZApplication.userInfo.numberOfImagesQuickAlbum + "/" + WZApplication.userInfo.quickAlbumButtonMin);
    }

    /**
     * Process when there is to add/remove photo to main product
     *
     * @param product - product affected
     * @param info    - Image info for adding/removing
     */
    private void onMainProductClick(final ProductInfo product, final Pair<Integer, Integer> info) {

        // Same limit rule as selectedProofingImages, but an addition over the limit shows a Toast
        // instead: a product limited to 20 with 20 images blocks the add and reports "… is limited
        // to 20 photos".
        long id = product.id;
        boolean isAdd = !product.images.contains(info);

        // block while current product selection is limited
        if (isAdd && WZApplication.userInfo.isLimited()) {
            int limit = product.limit;
            String name = product.name;
            if (product.images.size() >= limit) {
                Toast.makeText(context, name + " is limited to " + limit + " photos", Toast.LENGTH_LONG).show();
                return;
            }
        }

        String fname = Utils.urlToFileName(Utils.getUrl(WZApplication.userInfo, info));

        // send the add/remove request for this photo
        AddRemoveProductTask task = new AddRemoveProductTask(context, isAdd, fname, id, false, null);
        // The request is sent with no listener, and the local list below is updated without
        // waiting for the reply.
        task.execute();

        // update client state for adding/removing photo
        if (isAdd) {
            product.images.add(info);
        } else {
            product.images.remove(info);
        }

        // update main UI for add/remove button for main product
        if (mainProductButton != null) {
            // The button state and count follow the local list at once; the confirm-dialog check
            // runs only when the button exists.
            mainProductButton.setSelected(isAdd);
            if (isAdd) {
                mainProductButton.setVisibleCount(true);
            } else {
                mainProductButton.setVisibleCount(false);
            }

            mainProductButton.setProductCount(product.images.size());
            shouldAutoShowConfirmDialog(product);
        }
    }

    /**
     * Called after each main-product toggle and after each pending product change that is
     * confirmed; the two dialog checks are independent, so with both features enabled both can be
     * shown.
     */
    private void shouldAutoShowConfirmDialog(ProductInfo product) {
        int imageSize = product.images.size();
        // The same rule as in selectedProofingImages: fire at the limit and at each multiple of
        // remindImageCount away from it. Java's % keeps the sign, so (3 - 10) % 7 == 0 fires when
        // the size is 3.
        if (imageSize == product.limit || WZApplication.userInfo.remindImageCount != 0 && (imageSize - product.limit) % WZApplication.userInfo.remindImageCount == 0) {
            if (WZApplication.userInfo.isFeatureNormalSelectionEnable() && WZApplication.userInfo.isAbleToFinishSelection()) {
                onCreateAlbumDesignOrFinishSelectionClick();
            }
            if (WZApplication.userInfo.isFeatureMoodBoardEnable()) {
                if (WZApplication.userInfo.isAbleToGoToDesignAlbumScreen()) {
                    showMoodboardFinishSelectionConfirmationDlg();
                }
            }
        }
    }

    /**
     * Compares first and second with equals one by one rather than relying on Pair.equals, so two
     * pairs that carry the same indices match; an empty list returns false.
     */
    public boolean isContained(ArrayList<Pair<Integer, Integer>> listImage, Pair<Integer, Integer> selectedimage) {
        for (int i = 0; i < listImage.size(); i++) {
            Pair<Integer, Integer> element = listImage.get(i);
            if (element.first.equals(selectedimage.first) && element.second.equals(selectedimage.second)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles the current photo in the product copy at this row and records the pending server
     * action, touching only tempProducts and addRemoveList. Nothing is sent until onConfirmAdding.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long productID = tempProducts.get(position).id;
        int index1 = viewPager.getCurrentItem();
        Pair<Integer, Integer> information = listImages.get(index1);
        boolean isAdd = isContained(tempProducts.get(position).images, information) == true ? false : true;
        ImageView checkBox = (ImageView) view.findViewById(R.id.iv_selected);

        if (isAdd) {
            if (WZApplication.userInfo.isLimited()) {
                int limit = tempProducts.get(position).limit;
                String name = tempProducts.get(position).name;
                // The limit test counts the images in the committed product at the same position,
                // not in the copy. Example: limit 5 with 5 committed images shows the toast and
                // returns with nothing changed.
                if (WZApplication.userInfo.products.get(position).images.size() >= limit) {
                    Toast.makeText(this, name + " is limited to " + limit + " photos", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The clicked row's icon is updated directly instead of refreshing the whole adapter.
            checkBox.setBackgroundResource(R.drawable.ic_red_selected);
            tempProducts.get(position).images.add(information);
            // An equal entry with the opposite flag is overwritten, so add-then-remove of one
            // product leaves a single pending remove.
            Pair cell = Pair.create(position, false);
            if (addRemoveList.contains(cell)) {
                int rix = addRemoveList.indexOf(cell);
                addRemoveList.set(rix, Pair.create(position, true));
                Log.d("add remove list:", "replaced - true");
            } else {
                addRemoveList.add(Pair.create(position, true));
                Log.d("add remove list:", "added - true");
            }
        } else {
            checkBox.setBackgroundResource(R.drawable.ic_red_unselected);
            tempProducts.get(position).images.remove(information);
            Pair cell = Pair.create(position, true);
            if (addRemoveList.contains(cell)) {
                int rix = addRemoveList.indexOf(cell);
                addRemoveList.set(rix, Pair.create(position, false));
                Log.d("add remove list:", "replaced - false");
            } else {
                addRemoveList.add(Pair.create(position, false));
                Log.d("add remove list:", "removed - false");
            }
        }

    }

    /**
     * Replays each pending action against userInfo.products by position. onConfirmAdding has just
     * replaced that list with tempProducts, so positions line up with the rows the user toggled.
     * The photo is always the page currently on screen, and each product goes through the remind
     * check before the list is cleared.
     */
    public void addRemoveProducts() {
        for (int i = 0; i < addRemoveList.size(); i++) {
            ProductInfo product = WZApplication.userInfo.products.get(addRemoveList.get(i).first);
            long id = product.id;
            int index1 = viewPager.getCurrentItem();
            Pair<Integer, Integer> info = listImages.get(index1);
            boolean isAdd = addRemoveList.get(i).second;
            String url = WZApplication.userInfo.images.get(info.first).files.get(info.second);
            // The server gets the decoded path after the base-URL prefix, the same form as the
            // quick-album calls, not the file name used by the proofing and main-product calls.
            String img_name = GlobalFunc.decodeUrl(url.substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length()));

            // send the add/remove request for this photo
            AddRemoveProductTask task = new AddRemoveProductTask(getActivity(), isAdd, img_name, id, false, null);
            task.execute();
            if (isAdd) {
                // onItemClick may already have added info to this copy.
                if (!product.images.contains(info))
                    product.images.add(info);
            } else {
                product.images.remove(info);
            }
            isMenuRefresh = true;
            // Each changed product may open the finish or moodboard dialog by itself, so several
            // products reaching their limits in one confirm can trigger the check more than once.
            shouldAutoShowConfirmDialog(product);
        }
        addRemoveList.clear();
    }

    /**
     * Order matters: the copies become the real product list first so that addRemoveProducts finds
     * the toggled products at their row positions; then the pager is refreshed and the main panel
     * comes back.
     */
    public void onConfirmAdding(View view) {
        WZApplication.userInfo.products = tempProducts;
        addRemoveProducts();
        mAdapter.notifyDataSetChanged();

        rvMainPanel.setVisibility(View.VISIBLE);
        rvAddProduct.setVisibility(View.GONE);
    }

    /**
     * Dropping the copies leaves userInfo.products as it was; only the panels are switched back.
     */
    public void onCancelAdding(View view) {
        tempProducts.clear();

        rvMainPanel.setVisibility(View.VISIBLE);
        rvAddProduct.setVisibility(View.GONE);
    }

    /**
     * One pager page. index is set by PagerAdapter before the fragment is added, and the photo URL
     * is resolved from the static listImages and isPhotographer.
     */
    public static class ImageFragment extends Fragment {
        public int index;

        private SimpleTarget<Bitmap> loadingTarget;

        /**
         * The inflated layout is passed through ResolutionSet so its sizes are scaled like the
         * rest of the screen.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_user_slide_show_image, container, false);
            ResolutionSet._instance.iterateChild(view);
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            Log.e(TAG, "onViewCreated() ImageFragment");
            final ImageZoom imageView = (ImageZoom) view.findViewById(R.id.image_view);
            final TextView tvUseWifiHint = (TextView) view.findViewById(R.id.tv_use_wifi_hint);
            tvUseWifiHint.setText(WZApplication.photographerInfo.txtWifiFastConnection);
            final View progressLoading = view.findViewById(R.id.progressLoading);
            final View failedToLoadIv = view.findViewById(R.id.failed_to_load_image_view);
            // The URL comes from photographerInfo or userInfo depending on the static
            // isPhotographer flag, with the pair's first and second as the two indices.
            Pair<Integer, Integer> info = listImages.get(index);
            String url = isPhotographer ? WZApplication.photographerInfo.images.get(info.first).files.get(info.second) : WZApplication.userInfo.images.get(info.first).files.get(info.second);
            progressLoading.setVisibility(View.VISIBLE);

            // The Wi-Fi hint appears only off Wi-Fi and is hidden once the bitmap arrives; after a
            // failed load it stays up.
            if (!WiFiUtils.isWiFiConnected(getActivity())) {
                tvUseWifiHint.setVisibility(View.VISIBLE);
            }

            // DiskCacheStrategy.ALL caches both the source data and the decoded result, so paging
            // back to a photo can be served from disk.
            loadingTarget = Glide.with(imageView)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Bitmap>() {

                        // A failed load shows a gray fill, hides the spinner and shows the failure
                        // marker.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            imageView.setImageResource(android.R.color.darker_gray);
                            progressLoading.setVisibility(View.GONE);
                            failedToLoadIv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            progressLoading.setVisibility(View.GONE);
                            failedToLoadIv.setVisibility(View.GONE);
                            tvUseWifiHint.setVisibility(View.GONE);
                            // center portrait images when the device is in landscape
                            try {
                                if (getResources().getConfiguration().orientation == Configuration
                                        .ORIENTATION_LANDSCAPE && resource.getWidth() < resource.getHeight()) {
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams
                                            .WRAP_CONTENT);

                                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                    params.removeRule(RelativeLayout.ALIGN_PARENT_START);
                                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    imageView.setLayoutParams(params);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                                imageView.setImageBitmap(resource);
                            } catch (Exception e) {
                                imageView.setImageResource(android.R.color.darker_gray);
                                e.printStackTrace();
                            }
                        }

                        @Override public void onLoadStarted(Drawable placeholder) {

                        }
                    });
            Log.d(TAG, "Request " + url);

        }
    }

    /**
     * FragmentPagerAdapter asks getItem only for positions that have no fragment in the
     * FragmentManager yet, and the page count follows the static listImages.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            UserSlideShowActivity.ImageFragment fragment = new UserSlideShowActivity.ImageFragment();
            fragment.index = position;
            // index is not saved in fragment arguments, so retaining the instance across
            // configuration changes is what keeps each page pointing at its photo.
            fragment.setRetainInstance(true);
            return fragment;
        }

        @Override
        public int getCount() {
            return listImages.size();
        }
    }

    /**
     * Rows are the ResolveInfo results of the share query. Label and icon come from each
     * activity's application info, and a click on the row or on its label passes the shown label
     * and that ResolveInfo to ShareIntent.
     */
    public class ShareIntentListAdapter extends ArrayAdapter {
        private final Context context;
        Object[] items;

        public ShareIntentListAdapter(Context context, Object[] shareActivities) {
            super(context, R.layout.social_share, shareActivities);
            this.context = context;
            this.items = shareActivities;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call; convertView is not reused.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.social_share, null, true);
            final TextView shareName = (TextView) rowView.findViewById(R.id.shareName);
            ImageView shareIcon = (ImageView) rowView.findViewById(R.id.shareImage);
            shareName.setText(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            shareIcon.setImageDrawable(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));

            // The list position is read when the click happens, so the row's ResolveInfo is the
            // one sent to ShareIntent.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ResolveInfo info = (ResolveInfo) items[position];
                    ShareIntent(shareName.getText(), info);
                }
            });
            shareName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ResolveInfo info = (ResolveInfo) items[position];
                    ShareIntent(shareName.getText(), info);
                }
            });
            return rowView;
        }

    }

    /**
     * Rows of the product chooser. The count follows userInfo.products but each row reads
     * tempProducts at the same position, so tempProducts must hold at least as many entries, which
     * the more-products click ensures by copying every product. getItem and getItemId return
     * placeholders, and onItemClick works from the position alone.
     */
    class ButtonsAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;
        Context mContext;

        public ButtonsAdapter(Context context) {
            this.mContext = context;
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            if (WZApplication.userInfo.products != null) {
                return WZApplication.userInfo.products.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            View vi = view;
            // Recycled rows keep the layout they were first inflated with; the LTR or RTL choice
            // happens only when a new row is inflated.
            if (vi == null) {
                int layout;
                if (WZApplication.photographerInfo.isEnglishVersion()) {
                    layout = R.layout.item_add_product_ltr;
                } else {
                    layout = R.layout.item_add_product_rtl;
                }
                vi = inflater.inflate(layout, null);
                ResolutionSet._instance.iterateChild(vi);
            }

            // Each row's check icon reflects whether the photo currently on screen is in that
            // product copy, so notifyDataSetChanged redraws the marks for the current page.
            final int index = viewPager.getCurrentItem();
            final Pair<Integer, Integer> info = listImages.get(index);

            final ImageView checkBox = (ImageView) vi.findViewById(R.id.iv_selected);
            if (isContained(tempProducts.get(position).images, info) == true) {
                checkBox.setBackgroundResource(R.drawable.ic_red_selected);
            } else {
                checkBox.setBackgroundResource(R.drawable.ic_red_unselected);
            }

            TextView tvItemName = (TextView) vi.findViewById(R.id.tv_item_text);
            tvItemName.setText(tempProducts.get(position).name);

            return vi;
        }
    }
}
