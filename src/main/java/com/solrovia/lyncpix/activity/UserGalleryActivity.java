/*
 * Shows a logged-in client's gallery as a list or grid, filtered by folder, by product or by
 * proofing selection state, and runs sharing, downloading, cart, shop and album-selection flows
 * from it. listImages holds (folder, file) index pairs into WZApplication.userInfo.images, and
 * addedList keeps one "true"/"false" string per pair; UserGalleryAdapterSwitch gives both to a
 * list adapter and a grid adapter together. onCreate must run refreshListImages, initLayout,
 * initTopScrolling and SetBottomData in that order, because each step reads views or titles that
 * the step before it sets up. Local broadcasts from adapters and dialogs ("AddIntent",
 * "AllPhotos", "Progress_click", "Bottom_Progress_req") re-filter the list and redraw the bottom
 * proofing bar. onResume refreshes counters, the cart badge, the footer and the sharing bar from
 * the shared userInfo.
 */
package com.solrovia.lyncpix.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.adapter.FoldersAdapter;
import com.solrovia.lyncpix.adapter.UserGalleryGridAdapter;
import com.solrovia.lyncpix.adapter.UserGalleryListAdapter;
import com.solrovia.lyncpix.adapter.UserGalleryRvAdapter;
import com.solrovia.lyncpix.dialog.HintShareDlg;
import com.solrovia.lyncpix.dialog.QuickAlbumAlertDlg;
import com.solrovia.lyncpix.entity.ProductInfo;
import com.solrovia.lyncpix.entity.UserInfo;
import com.solrovia.lyncpix.network.DownloadImageApi33Plus;
import com.solrovia.lyncpix.network.GetCountCartTask;
import com.solrovia.lyncpix.network.GetStackDownloadTask;
import com.solrovia.lyncpix.network.GetUserInfoTask;
import com.solrovia.lyncpix.network.GetWhatsappShareShopTask;
import com.solrovia.lyncpix.network.ShareStackTask;
import com.solrovia.lyncpix.network.putImageTaskWhatsup;
import com.solrovia.lyncpix.utils.GlobalFunc;
import com.solrovia.lyncpix.utils.HidingScrollListener;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.utils.PrefManager;
import com.solrovia.lyncpix.utils.ResizeAnimation;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.utils.SdkVerUtil;
import com.solrovia.lyncpix.utils.ShareDisclosureHelper;
import com.solrovia.lyncpix.utils.Utils;
import com.solrovia.lyncpix.view.TopNavigationBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


public class UserGalleryActivity extends BaseActivity implements View.OnClickListener {

    public static final int SHARE_LIMIT = 30;
    /**
     * Boolean intent extra. When it is true, onCreate opens the album design or finish-selection
     * flow right after the screen has been built.
     */
    public static final String EXTRA_OPEN_QUICK_ALBUM = "com.solrovia.extra.OPEN_QUICK_ALBUM";
    private static final String TAG = "UserGalleryActivity";
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult. The
     * download code resumes with the URL saved in mWantedDownlandImage.
     */
    private static final int REQUEST_READ_EXTERNAL_FOR_SHARING = 1014;
    private static final int REQUEST_DOWNLOAD_IMAGE = 1015;

    /**
     * Each pair is (folder index, file index) into WZApplication.userInfo.images. This is the list
     * the adapters show. refreshListImages and the filter methods replace it wholesale rather than
     * editing it.
     */
    ArrayList<Pair<Integer, Integer>> listImages = new ArrayList<>();
    /**
     * Parallel to listImages by position and holds "true" or "false" as strings. setImageList
     * reads addedList.get(i) for every index of listImages, so this list must be at least as long,
     * or that call throws IndexOutOfBoundsException.
     */
    ArrayList<String> addedList = new ArrayList<>();
    LoginButton btnFbLogin;
    FoldersAdapter mFoldersAdapter;
    /**
     * -1 means no folder has been chosen yet. refreshListImages falls back to the images count
     * when the FolderIndex extra is missing, and that value selects every folder.
     */
    public int folderIndex = -1;
    /**
     * Index into userInfo.products, taken from the ProductIndex extra. -1 means the gallery is
     * browsed by folder instead of by product.
     */
    public int productIndex = -1;
    /**
     * Last value returned by loadCartCount. onClickCart opens the cart only when this is above
     * zero, so it stays 0 until the asynchronous count arrives.
     */
    public int mCartCount = 0;
    RecyclerView rvFolders;
    RecyclerView rvPhotos;
    TextView tvCartCount;
    private SwipeRefreshLayout layoutSwipeRefresh;
    public UserGalleryAdapterSwitch adapterSwitch;
    public String title;
    private TextView tvBottomImagePreviewNumberInfo;
    private LinearLayout btnBottomLayout, lvBottomAlbumPreviewLayerList, lvBottomAlbumPreviewLayerGrid;
    private TextView Count_Proofing, tvMainProductSizeLayer2;
    private ProgressBar Progress_proofing;
    private Button btnFavoriteLayer2, btnShareImages;
    private FrameLayout Alb_Layout;
    private TextView Name_Alb, txtfinishselection;
    private TextView full_alb_notify;
    private RelativeLayout progress_change_color, layoutMainContent;
    private AlertDialog alert;
    private List<String> shareImageUrls;
    private float density;
    TopNavigationBar topNavigationBar;
    private Button imgBtnAll, imgBtnSelect, imgBtnUnSelect;

    private View layoutToolbarForProofing, layoutToolbarForGuest, imgBtnOpenList_1, imgBtnOpenGrid_1, imgBtnOpenList, imgBtnOpenGrid;
    /**
     * Current filter: "ALL", "SELECTED" or "UNSELECTED". The AddIntent receiver switches on it to
     * decide how a single selection change updates the list. It is set at the end of onCreate and
     * by each filter button.
     */
    public String getStateType;
    /**
     * Set when a filter button is tapped and cleared by the first scroll away from the top. While
     * it is set, reaching the top of the list does not expand the collapsed top bar.
     */
    private boolean onButtonFilterClicked;
    private ImageView ivTopbarBackground, ivAlbumIcon;
    private HorizontalScrollView lvHorizontalScrollView;
    private LinearLayout lvHorizontalScrollViewChild, lvBottomAlbumPreview;
    private View sharingLayout;
    private CallbackManager callbackManager;

    /**
     * Each message asks for Facebook publish permission. Both the read-permission login callback
     * and the publish callback post here instead of calling loginWithRequestPublishPermission
     * directly.
     */
    public Handler loginWithPublishProc = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loginWithRequestPublishPermission();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK is initialised before the layout that holds the Facebook LoginButton is
        // inflated, so the button can be built.
        FacebookSdk.sdkInitialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        // With no logged-in user there is nothing to show. startOver is called, the rest of the
        // setup is skipped, and no layout is ever set.
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }
        if (WZApplication.photographerInfo.isEnglishVersion())
            setContentView(R.layout.activity_user_gallery);
        else
            setContentView(R.layout.activity_user_gallery);
        if (!setupFacebookButton()) return;
        Log.d("Product type", String.valueOf(WZApplication.userInfo.projectType));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts dp to pixels in the scroll listener. For example, 64dp at density 2.0 gives 128
        // px.
        density = metrics.density;
        if (WZApplication.userInfo.isProofing()) {
            if (WZApplication.userInfo.shouldShowWelcomeProofingScreen()) {
                openWelcomeGalleryScreen();
            }
        }
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_nav_bar);
        // Read before refreshListImages, which branches on this value.
        productIndex = getIntent().getIntExtra("ProductIndex", -1);
        // Must come first: initLayout labels the All button with title and creates one addedList
        // entry per image in listImages.
        refreshListImages();
        initLayout();
        // initTopScrolling sets the visibility of imgBtnOpenGrid, layoutToolbarForProofing and
        // lvBottomAlbumPreview. Those fields are null until initLayout has run.
        initTopScrolling();
        SetBottomData();
        // This receiver stays registered from here until onDestroy, unlike the receivers tied to
        // onResume and onPause. Bottom-bar refresh requests are therefore handled even while the
        // activity is paused.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver_CancelRequest,
                new IntentFilter("Bottom_Progress_req"));

        if (getIntent().getBooleanExtra(EXTRA_OPEN_QUICK_ALBUM, false)) {
            onCreateAlbumDesignOrFinishSelectionClick();
        }
        // Starts in the unfiltered state, which matches the alpha given to the All button in
        // initLayout.
        getStateType = "ALL";
    }

    /**
     * Connects the layout's LoginButton and requests the user_photos read permission. Results
     * arrive through callbackManager, which onActivityResult feeds. A successful login posts to
     * loginWithPublishProc, so publish permission is requested next.
     */
    private boolean setupFacebookButton() {
        callbackManager = CallbackManager.Factory.create();
        btnFbLogin = (LoginButton) findViewById(R.id.btn_login_facebook);
        btnFbLogin.setReadPermissions("user_photos");
        btnFbLogin.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginWithPublishProc.sendEmptyMessage(0);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
        return true;
    }

    /**
     * Registers a publish-permission callback on the shared LoginManager, then starts the request.
     * If the granted token includes publish_actions, the pending shareImageUrls are posted.
     * Otherwise the handler receives a message and this method runs again.
     */
    public void loginWithRequestPublishPermission() {
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        if (accessToken.getPermissions().contains("publish_actions")) {
                            shareImageByFaceBook();
                        } else {
                            loginWithPublishProc.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                });
        LoginManager.getInstance().logInWithPublishPermissions(this,
                Arrays.asList("publish_actions"));
    }

    /**
     * Sends shareImageUrls with the current access token through ShareStackTask, then checks the
     * reply as text. A reply containing "error", "access token" or "permission" logs out and
     * clicks the login button, which restarts the login chain. Any other reply closes this screen.
     */
    public void shareImageByFaceBook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        String facebookToken = accessToken.getToken();
        Log.d("facebookPermission:", accessToken.toString());
        new ShareStackTask(this, facebookToken, true, shareImageUrls,
                new ShareStackTask.OnShareStackListner() {

                    @Override
                    public void onShareStackListner(String str) {
                        if (str.contains("error") || str.contains("access token") || str.contains("permission")) {
                            LoginManager.getInstance().logOut();
                            btnFbLogin.performClick();
                        } else {
                            finish();
                        }
                    }
                }).execute();
    }

    private void openWelcomeGalleryScreen() {
        Intent welcomeIntent = new Intent(this, WelComeProofingActivity.class);
        startActivity(welcomeIntent);
    }

    /**
     * Rebuilds listImages and title from the intent extras and userInfo. A chosen folder gives
     * that folder's files. No folder, or a product before selection is finished, gives every file
     * of every folder. A product after selection is finished gives the product's own pairs.
     * Example: folders with 2, 0 and 4 files give (0,0), (0,1), (2,0) to (2,3), which is six
     * pairs.
     */
    public void refreshListImages() {
        title = "";
        listImages = new ArrayList<>();

        if (productIndex == -1) {
            // A missing extra defaults to images.size(). That value fails the bound check below,
            // so every folder is selected.
            folderIndex = getIntent().getIntExtra("FolderIndex", WZApplication.userInfo.images.size());

            if (folderIndex < WZApplication.userInfo.images.size()) {
                for (int i = 0; i < WZApplication.userInfo.images.get(folderIndex).files.size(); i++) {
                    listImages.add(Pair.create(folderIndex, i));
                }
                title = WZApplication.userInfo.images.get(folderIndex).title;
            } else {
                for (int j = 0; j < WZApplication.userInfo.images.size(); j++) {
                    for (int i = 0; i < WZApplication.userInfo.images.get(j).files.size(); i++) {
                        listImages.add(Pair.create(j, i));
                    }
                }
            }
        } else {
            if (WZApplication.userInfo.hasFinishedSelection()) {
                folderIndex = getIntent().getIntExtra("FolderIndex", -1);
                ProductInfo productInfo = WZApplication.userInfo.products.get(productIndex);
                Log.d(TAG, "refreshListImages: " + productInfo.images);
                // The product's list object is assigned directly, not copied. Any later in-place
                // change to listImages therefore also changes productInfo.images.
                listImages = productInfo.images;
                title = productInfo.name;
            } else {
                for (int j = 0; j < WZApplication.userInfo.images.size(); j++) {
                    for (int i = 0; i < WZApplication.userInfo.images.get(j).files.size(); i++) {
                        listImages.add(Pair.create(j, i));
                    }
                }
            }
        }

        // Capitalises the first letter only when the title is longer than one character. For
        // example, "wedding" becomes "Wedding", "a" stays as it is, and an empty title stays
        // empty.
        if (title.length() > 1)
            title = title.substring(0, 1).toUpperCase() + title.substring(1);
    }

    /**
     * Finds and configures every view: filter and list/grid buttons, the top bar, the photo
     * RecyclerView with its scroll behaviour, and the quick album, sharing and refresh controls.
     * It then loads listImages into the adapters in list mode, so it must run after
     * refreshListImages.
     */
    public void initLayout() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_nav_bar);
        topNavigationBar.setTitle(WZApplication.userInfo.name);
        topNavigationBar.setSubTitle(WZApplication.userInfo.dateWed);
        topNavigationBar.tvTitle.setTextColor(Color.WHITE);

        layoutToolbarForProofing = findViewById(R.id.layout_toolbar_for_proofing);

        imgBtnAll = (Button) findViewById(R.id.img_btn_open_all_list);
        imgBtnSelect = (Button) findViewById(R.id.img_btn_open_selected_list);
        imgBtnUnSelect = (Button) findViewById(R.id.img_btn_open_unselected_list);
        imgBtnOpenGrid_1 = findViewById(R.id.img_btn_open_grid);
        imgBtnOpenList_1 = findViewById(R.id.img_btn_open_list);
        imgBtnOpenGrid = findViewById(R.id.img_btn_open_grid_1);
        imgBtnOpenList = findViewById(R.id.img_btn_open_list_1);

        // The All filter button shows the folder or product title when one is chosen, and the
        // generic all-photos text otherwise.
        if (title.length() >= 1) {
            imgBtnAll.setText(title);
        } else {
            imgBtnAll.setText(WZApplication.userInfo.txtAllPhotos);
        }

        imgBtnSelect.setText(WZApplication.userInfo.txtSelectedupper);
        imgBtnUnSelect.setText(WZApplication.userInfo.txtUnselectedupper);
        // Alpha 1 marks the active filter and 0.4 marks the inactive ones. SetAll, SetSelected and
        // SetUnSelected repeat the same pattern.
        imgBtnAll.setAlpha(1f);
        imgBtnSelect.setAlpha(0.4f);
        imgBtnUnSelect.setAlpha(0.4f);
        // Each filter button sets the flag that keeps the top bar collapsed and records the state
        // the AddIntent receiver will use. It then reloads the list from scratch and slides the
        // bottom bars back in.
        imgBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonFilterClicked = true;
                getStateType = "ALL";
                SetAll(true);
                showBottomLayout();
            }
        });
        imgBtnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonFilterClicked = true;
                getStateType = "SELECTED";
                SetSelected(true, -1, null);
                showBottomLayout();
            }
        });
        imgBtnUnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonFilterClicked = true;
                getStateType = "UNSELECTED";
                SetUnSelected(true, -1, null);
                showBottomLayout();
            }
        });

        layoutToolbarForGuest = findViewById(R.id.layout_toolbar_for_guest);
        layoutMainContent = (RelativeLayout) findViewById(R.id.layout_main_content);
        // Both containers need a layout transition enabled in the layout XML.
        // ViewGroup.getLayoutTransition returns null when none is set, and the setDuration call
        // would then fail.
        topNavigationBar.getLayoutTransition().setDuration(500);
        layoutMainContent.getLayoutTransition().setDuration(500);
        setupBackgroundOverlayForTopBar();
        // The screen starts in list mode, so the list buttons are highlighted. The switchToList
        // call near the end of this method matches that.
        imgBtnOpenList.setAlpha(1f);
        imgBtnOpenGrid.setAlpha(0.4f);
        imgBtnOpenList_1.setAlpha(1f);
        imgBtnOpenGrid_1.setAlpha(0.4f);

        // Acts only while the list is showing, so repeated taps do nothing. When the legacy bottom
        // layout is hidden, the grid variant of the preview bar replaces the list variant;
        // otherwise the share bar is hidden.
        imgBtnOpenGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterSwitch.isList()) {
                    adapterSwitch.switchToGrid();
                    if (shouldHideLegacyBottomLayout()) {
                        lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                        lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                    } else {
                        btnBottomLayout.setVisibility(View.GONE);
                    }
                    imgBtnOpenGrid.setAlpha(1f);
                    imgBtnOpenList.setAlpha(0.4f);
                }
            }
        });

        // Works like the other grid button. It also anchors layoutMainContent below the guest
        // toolbar, so the grid starts underneath it.
        imgBtnOpenGrid_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterSwitch.isList()) {
                    adapterSwitch.switchToGrid();
                    if (shouldHideLegacyBottomLayout()) {
                        lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                        lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                    } else {
                        btnBottomLayout.setVisibility(View.GONE);
                    }
                    imgBtnOpenGrid_1.setAlpha(1f);
                    imgBtnOpenList_1.setAlpha(0.4f);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutMainContent.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.layout_toolbar_for_guest);
                    // Set the layout parameters to the view
                    layoutMainContent.setLayoutParams(layoutParams);
                }
            }
        });

        // Switches back to the list only from grid mode. The preview bar changes to its list
        // variant, except in the old selection UI, where the grid variant stays visible.
        imgBtnOpenList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterSwitch.isGrid()) {
                    adapterSwitch.switchToList();
                    if (shouldHideLegacyBottomLayout()) {
                        lvBottomAlbumPreviewLayerGrid.setVisibility(View.GONE);
                        lvBottomAlbumPreviewLayerList.setVisibility(View.VISIBLE);
                        if (WZApplication.userInfo.showOldSelectionUI()) {
                            lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                            lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                        }
                    }
                    imgBtnOpenList.setAlpha(1f);
                    imgBtnOpenGrid.setAlpha(0.4f);
                }
            }
        });
        imgBtnOpenList_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterSwitch.isGrid()) {
                    adapterSwitch.switchToList();
                    if (shouldHideLegacyBottomLayout()) {
                        lvBottomAlbumPreviewLayerGrid.setVisibility(View.GONE);
                        lvBottomAlbumPreviewLayerList.setVisibility(View.VISIBLE);
                        if (WZApplication.userInfo.showOldSelectionUI()) {
                            lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                            lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                        }
                    }
                    imgBtnOpenList_1.setAlpha(1f);
                    imgBtnOpenGrid_1.setAlpha(0.4f);
                }
            }
        });

        // The right image is set twice in each branch. The showStore/quick-album check runs last,
        // so it decides which icon remains.
        if (WZApplication.photographerInfo.isEnglishVersion()) {
            topNavigationBar.setLeftImage(R.drawable.ic_action_menu_overflow_new, Color.WHITE);

            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing) {
                topNavigationBar.setRightImage(R.drawable.ic_action_shopping_cart_new, Color.WHITE);
            } else {
                topNavigationBar.setRightImage(R.color.transparent, 0);
            }
            if (WZApplication.userInfo.showStore == 1 || WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                topNavigationBar.setRightImage(R.drawable.ic_action_shopping_cart_new, Color.WHITE);
            } else {
                topNavigationBar.setRightImage(R.color.transparent, 0);
            }
        } else {
            topNavigationBar.setLeftImage(R.drawable.ic_action_menu_overflow_new, Color.WHITE);
            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing) {
                topNavigationBar.setRightImage(R.drawable.ic_action_shopping_cart_new, Color.WHITE);
            } else {
                topNavigationBar.setRightImage(R.color.transparent, 0);
            }
            if (WZApplication.userInfo.showStore == 1 || WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                topNavigationBar.setRightImage(R.drawable.ic_action_shopping_cart_new, Color.WHITE);
            } else {
                topNavigationBar.setRightImage(R.color.transparent, 0);
            }
        }
        // Whatever icon was chosen above, the proofing case with the store disabled hides the
        // right button entirely.
        if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing) {
            topNavigationBar.btnTopRight.setVisibility(View.GONE);
        }

        topNavigationBar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCart(null);
            }
        });

        rvPhotos = (RecyclerView) findViewById(R.id.recycler_view);
        rvPhotos.setHasFixedSize(true);
        // A one-column GridLayoutManager is used even in list mode, so switchToList and
        // switchToGrid only need to change the span count. The scroll listener casts it to
        // LinearLayoutManager, which is its superclass.
        rvPhotos.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));

        // Created before any list is set. setImageList near the end of this method fills both
        // adapters.
        adapterSwitch = new UserGalleryAdapterSwitch(this, rvPhotos, WZApplication.userInfo.products, false);
        // Collapses the top bar when the user scrolls away from the top in list mode, and expands
        // it again when the first item is fully visible. The bottom bars hide when the end of the
        // list is reached and come back through onShow.
        rvPhotos.addOnScrollListener(new HidingScrollListener() {
            // True from the start of a collapse until the start of an expand. This stops every
            // scroll event from restarting the same animation.
            private boolean isHideTopToolbarForGuest = false;

            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
                showBottomLayout();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isGridAdapter = adapterSwitch.isGrid();
                // Height of the collapsed bar in pixels (64dp). For example, it is 192 px at
                // density 3.0.
                int topbarMinimizedHeight = (int) (density * 64);
                // The expand branch needs the first item fully visible and more than one image.
                // With one image or none, the else branch runs and collapses the bar if it is not
                // already collapsed.
                if (((LinearLayoutManager) rvPhotos.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition() == 0
                        && listImages.size() > 1) {

                    if (!onButtonFilterClicked
                            && isHideTopToolbarForGuest && adapterSwitch.isList()) {
                        // Expanded height is 200dp, for example 400 px at density 2.0. The content
                        // offset passed here is minus the collapsed height, for example -128 px at
                        // the same density.
                        int topbarMaximizedHeight = (int) (200 * density);
                        ResizeAnimation resizeAnimation = new ResizeAnimation(
                                topNavigationBar,
                                topbarMaximizedHeight,
                                layoutMainContent,
                                (0 - topbarMinimizedHeight), ivTopbarBackground);
                        resizeAnimation.setDuration(1000);
                        resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
                            // At the start of the expand, the proofing toolbar, guest toolbar and
                            // preview bar are hidden, and the flag is cleared. A collapse can then
                            // start again on the next scroll away from the top.
                            @Override
                            public void onAnimationStart(Animation animation) {
                                if (WZApplication.userInfo.showGridListIconsOnProofing) {
                                    imgBtnOpenGrid.setVisibility(View.VISIBLE);
                                    imgBtnOpenList.setVisibility(View.VISIBLE);
                                } else {
                                    imgBtnOpenGrid.setVisibility(View.GONE);
                                    imgBtnOpenList.setVisibility(View.GONE);
                                }

                                if (WZApplication.userInfo.isProofing()) {
                                    layoutToolbarForProofing.setVisibility(View.GONE);
                                    lvBottomAlbumPreview.setVisibility(View.GONE);
                                } else {
                                    Log.d(TAG, "onAnimationEnd: 567" + WZApplication.userInfo.showGridListIconsOnProofing);
                                    layoutToolbarForProofing.setVisibility(View.GONE);
                                    lvBottomAlbumPreview.setVisibility(View.GONE);
                                    layoutToolbarForGuest.setVisibility(View.GONE);
                                }
                                isHideTopToolbarForGuest = false;
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                topNavigationBar.tvSubTitle.setVisibility(View.VISIBLE);
                                topNavigationBar.moveTvTitleToMiddle(false);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        topNavigationBar.startAnimation(resizeAnimation);
                    }
                } else {
                    // Any scroll that leaves the top clears the filter flag, so the next return to
                    // the top can expand the bar.
                    onButtonFilterClicked = false;

                    if (!isHideTopToolbarForGuest
                            && adapterSwitch.isList()) {
                        hideTopbar(topbarMinimizedHeight);
                    }
                }

                // End of the list reached. With an empty adapter both sides are -1, so the check
                // also holds in that case. The album bar and the sharing bar slide down by their
                // own height; showBottomLayout slides them back to zero.
                if (((LinearLayoutManager) rvPhotos.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition() >= adapterSwitch.getAdapter().getItemCount() - 1) {
                    Log.d(TAG, "onScrolled: translation minus");
                    if (WZApplication.userInfo.showProofingSelectionUI()) {
                        // Only a bar that is still at rest is animated, so repeated scroll events
                        // at the end start just one slide.
                        if (Alb_Layout.getTranslationY() == 0) {
                            Alb_Layout.animate().translationY(Alb_Layout.getHeight()).setDuration(500).setInterpolator(new AccelerateInterpolator(2));
                        }
                    } else if (WZApplication.userInfo.showOldSelectionUI()) {
                        if (!WZApplication.userInfo.hasFinishedSelection()) {
                            lvBottomAlbumPreview.setVisibility(View.VISIBLE);
                            lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                            lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                        }
                    }
                    if (sharingLayout.getVisibility() == View.VISIBLE
                            && sharingLayout.getTranslationY() == 0) {
                        sharingLayout.animate()
                                .translationY(sharingLayout.getHeight())
                                .setDuration(500)
                                .setInterpolator(new AccelerateInterpolator(2));
                    }
                }
            }

            // Shrinks the bar to the collapsed height with zero content offset. When it finishes,
            // it shows the grid/list icons if they are enabled. It then shows the proofing toolbar
            // for proofing galleries, or the guest toolbar with its preview bar for other
            // galleries.
            private void hideTopbar(int topbarMinimizedHeight) {
                ResizeAnimation resizeAnimation = new ResizeAnimation(
                        topNavigationBar,
                        topbarMinimizedHeight,
                        layoutMainContent,
                        0, ivTopbarBackground);
                resizeAnimation.setDuration(1000);
                resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isHideTopToolbarForGuest = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Log.d(TAG, "onAnimationEnd: 633" + WZApplication.userInfo.showGridListIconsOnProofing);
                        if (WZApplication.userInfo.showGridListIconsOnProofing) {
                            imgBtnOpenGrid.setVisibility(View.VISIBLE);
                            imgBtnOpenList.setVisibility(View.VISIBLE);
                        } else {
                            imgBtnOpenGrid.setVisibility(View.GONE);
                            imgBtnOpenList.setVisibility(View.GONE);
                        }
                        if (WZApplication.userInfo.isProofing()) {
                            layoutToolbarForProofing.setVisibility(View.VISIBLE);
                            lvBottomAlbumPreview.setVisibility(View.GONE);
                        } else {
                            Log.d(TAG, "onAnimationEnd: 637" + WZApplication.userInfo.showGridListIconsOnProofing);
                            layoutToolbarForProofing.setVisibility(View.GONE);
                            layoutToolbarForGuest.setVisibility(View.VISIBLE);

                            // The guest toolbar has just been made visible. The preview bar
                            // therefore shows only when one of the selection UIs is on, and then
                            // in its grid variant.
                            if (layoutToolbarForProofing.getVisibility() == View.GONE) {
                                lvBottomAlbumPreview.setVisibility(View.GONE);
                            }
                            if (layoutToolbarForGuest.getVisibility() == View.VISIBLE) {
                                if (WZApplication.userInfo.showProofingSelectionUI() || WZApplication.userInfo.showOldSelectionUI()) {
                                    lvBottomAlbumPreview.setVisibility(View.VISIBLE);
                                    lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                                    lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                                } else {
                                    lvBottomAlbumPreview.setVisibility(View.GONE);
                                    lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                                    lvBottomAlbumPreviewLayerGrid.setVisibility(View.GONE);
                                }
                            }
                        }
                        // In the collapsed state the subtitle is hidden and the title is centred.
                        topNavigationBar.tvSubTitle.setVisibility(View.GONE);
                        topNavigationBar.moveTvTitleToMiddle(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                topNavigationBar.startAnimation(resizeAnimation);
            }
        });

        tvCartCount = (TextView) findViewById(R.id.tv_cart_count);
        View layoutButtonQuickAlbum = findViewById(R.id.rv_button_quick_album);
        if (WZApplication.userInfo.quickAlbumEnable) {
            layoutButtonQuickAlbum.setVisibility(View.VISIBLE);
        } else {
            layoutButtonQuickAlbum.setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.tv_quick_album_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image count must fall inside [quickAlbumButtonMin, quickAlbumButtonMax] when
                // both bounds are set; a negative bound turns the check off. Example: with min 10
                // and max 40, 5 images show the alert and 25 images open the print screen.
                boolean isPreventedByQuickAlbum = WZApplication.userInfo.quickAlbumButtonMin >= 0
                        && WZApplication.userInfo.quickAlbumButtonMax >= 0
                        && (WZApplication.userInfo.numberOfImagesQuickAlbum < WZApplication.userInfo.quickAlbumButtonMin
                        || WZApplication.userInfo.numberOfImagesQuickAlbum > WZApplication.userInfo.quickAlbumButtonMax);
                if (isPreventedByQuickAlbum) {
                    new QuickAlbumAlertDlg(UserGalleryActivity.this, false).show();
                } else {
                    goToShopPrintWithQuickAlbum();
                }
            }
        });

        ((TextView) findViewById(R.id.tv_quick_album_count)).setText(String.format("%s", WZApplication.userInfo.numberOfImagesQuickAlbum));

        btnBottomLayout = (LinearLayout) findViewById(R.id.lv_bottom_share);
        lvBottomAlbumPreview = (LinearLayout) findViewById(R.id.lv_bottom_album_preview);
        tvBottomImagePreviewNumberInfo = (TextView) findViewById(R.id.tv_bottom_album_preview_num);
        lvHorizontalScrollView = findViewById(R.id.lv_bottom_horizontal_scroll_view);
        lvHorizontalScrollViewChild = findViewById(R.id.lv_bottom_horizontal_scroll_view_child);
        lvBottomAlbumPreviewLayerList = (LinearLayout) findViewById(R.id.lv_bottom_preview_layer_list);
        lvBottomAlbumPreviewLayerGrid = (LinearLayout) findViewById(R.id.lv_bottom_preview_layer_grid);
        btnFavoriteLayer2 = findViewById(R.id.lv_bottom_preview_layer_grid_btn_favorite);
        tvMainProductSizeLayer2 = findViewById(R.id.tv_bottom_album_preview_layer_2);
        ivAlbumIcon = findViewById(R.id.iv_album_icon);
        findViewById(R.id.lv_preview_btn_create_design_album).setOnClickListener(this);
        findViewById(R.id.lv_bottom_preview_layer_grid_btn_favorite).setOnClickListener(this);
        findViewById(R.id.lv_bottom_preview_layer_grid_btn_design_album).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv1)).setText(WZApplication.photographerInfo.txtCreateYourAlbum);
        Alb_Layout = (FrameLayout) findViewById(R.id.album_folder);
        progress_change_color = (RelativeLayout) findViewById(R.id.progress_change_color);
        Name_Alb = (TextView) findViewById(R.id.name_alb);
        txtfinishselection = (TextView) findViewById(R.id.txtfinishselection);
        full_alb_notify = (TextView) findViewById(R.id.full_alb_notify);
        Count_Proofing = (TextView) findViewById(R.id.count_alb);
        Progress_proofing = (ProgressBar) findViewById(R.id.progressBar_proofing);

        sharingLayout = findViewById(R.id.sharing_layout);
        btnShareImages = (Button) findViewById(R.id.btn_share_images);
        // When isHideFolderItem(title) is false, the share bottom layout is hidden. The
        // slideshow's isHideShare extra uses the same call, inverted.
        if (!WZApplication.userInfo.isHideFolderItem(title)) {
            btnBottomLayout.setVisibility(View.GONE);
        }
        if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
            btnFavoriteLayer2.setVisibility(View.GONE);
        }
        btnShareImages.setOnClickListener(this);
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setText(WZApplication.userInfo.txtCancel);
        btnCancel.setOnClickListener(this);
        findViewById(R.id.sharing_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* Block view click */
            }
        });
        int columnWidth = getResources().getDimensionPixelSize(R.dimen.user_gallery_divider_height);
        float imgWidth = ResolutionSet.fPro;
        // Appends one "false" entry per image to whatever addedList already holds, so setImageList
        // below finds an entry for every index.
        for (int i = 0; i < listImages.size(); i++) {
            addedList.add("false");
        }
        // Fills both adapters, then attaches the list adapter with one column.
        adapterSwitch.setImageList(listImages, addedList);
        adapterSwitch.switchToList();
        // The cart and shop buttons show only when showStore is 1, and the shop button also needs
        // showShop.
        if (WZApplication.userInfo.showStore == 1) {
            findViewById(R.id.rv_button_cart).setVisibility(View.VISIBLE);
            findViewById(R.id.rv_button_shop).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rv_button_cart).setVisibility(View.GONE);
            findViewById(R.id.rv_button_shop).setVisibility(View.GONE);
        }
        if (!WZApplication.userInfo.showShop) {
            findViewById(R.id.rv_button_shop).setVisibility(View.GONE);
        }
        layoutSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        layoutSwipeRefresh.setColorSchemeResources(R.color.blue, R.color.green, R.color.yellow, R.color.red);
        // A pullToRefresh value of 0 disables the gesture and stops any spinner that is already
        // running. Any other value refreshes through pullToRefresh().
        if (WZApplication.userInfo.pullToRefresh == 0) {
            layoutSwipeRefresh.setEnabled(false);
            if (layoutSwipeRefresh.isRefreshing())
                layoutSwipeRefresh.setRefreshing(false);
        } else {
            layoutSwipeRefresh.setEnabled(true);
            layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    pullToRefresh();
                }
            });
        }
        // With no proofing product, the proofing toolbar, the preview bar and the album progress
        // bar are hidden.
        if (WZApplication.userInfo.ProofingProduct() == null) {
            layoutToolbarForProofing.setVisibility(View.GONE);
            lvBottomAlbumPreview.setVisibility(View.GONE);
            if (layoutToolbarForProofing.getVisibility() == View.GONE) {
                lvBottomAlbumPreview.setVisibility(View.GONE);
            }
            Alb_Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of the end-of-list hiding in the scroll listener. It slides the album bar and
     * the sharing bar back to rest when they have been pushed down. In the old selection UI, while
     * selection is unfinished, it shows the grid preview bar instead. It is called on scroll-up
     * (onShow) and after each filter tap.
     */
    private void showBottomLayout() {
        if (WZApplication.userInfo.showProofingSelectionUI()) {
            if (Alb_Layout.getTranslationY() > 0) {
                Alb_Layout.animate().translationY(0).setDuration(1000).setInterpolator(new AccelerateInterpolator(2));
            }
        } else if (WZApplication.userInfo.showOldSelectionUI()) {
            if (!WZApplication.userInfo.hasFinishedSelection()) {
                lvBottomAlbumPreview.setVisibility(View.VISIBLE);
                lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
            }
        }
        if (sharingLayout.getVisibility() == View.VISIBLE
                && sharingLayout.getTranslationY() > 0) {
            sharingLayout.animate()
                    .translationY(0)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator(2));
        }
    }

    /**
     * With reload set, rebuilds the unfiltered list and attaches the list adapter. Without reload,
     * only the button alphas change; the AddIntent receiver uses this when shouldResetTheList is
     * absent. Either way, the filter and list/grid highlights are reset as in the initial state.
     */
    private void SetAll(boolean reload) {
        if (reload) {
            refreshListImages();
            adapterSwitch.setImageList(listImages, addedList);
            adapterSwitch.switchToList();
        }

        imgBtnAll.setAlpha(1f);
        imgBtnSelect.setAlpha(0.4f);
        imgBtnUnSelect.setAlpha(0.4f);
        imgBtnOpenList.setAlpha(1f);
        imgBtnOpenList_1.setAlpha(1f);
        imgBtnOpenGrid.setAlpha(0.4f);
        imgBtnOpenGrid_1.setAlpha(0.4f);
    }

    /**
     * With reload set, rebuilds listImages from scratch and keeps only images held by the proofing
     * product (proofing UI) or by any product. Without reload, it removes the row at indexOfItem
     * from listImages and hands the list to the adapter again, only when the adapter reported
     * "removed". That keeps the filtered view in sync. The button alphas are updated in every
     * case, except when reload hits a missing proofing product and returns early.
     */
    private void SetSelected(boolean reload, int indexOfItem, String action) {
        if (reload) {
            refreshListImages();
            ArrayList<Pair<Integer, Integer>> listTemp = new ArrayList<>();
            ProductInfo product = WZApplication.userInfo.ProofingProduct();
            if (product == null)
                return;

            for (int j = 0; j < listImages.size(); j++) {
                Pair<Integer, Integer> item = listImages.get(j);
                if (WZApplication.userInfo.showProofingSelectionUI()) {
                    if (product.images.contains(item) && listTemp.size() <= j) {
                        int k = listTemp.size();
                        for (int i = listTemp.size(); i <= k; i++)
                            listTemp.add(i, item);
                    }
                } else {
                    for (int index = 0; index < WZApplication.userInfo.products.size(); ++index) {
                        if (WZApplication.userInfo.products.get(index).images.contains(item) && listTemp.size() <= j) {
                            int k = listTemp.size();
                            for (int i = listTemp.size(); i <= k; i++)
                                listTemp.add(i, item);
                        }
                    }
                }
            }
            listImages = listTemp;
            adapterSwitch.setImageList(listTemp, addedList);
            adapterSwitch.switchToList();
        } else if (indexOfItem != -1 && "removed".equals(action)) {
            listImages.remove(indexOfItem);
            adapterSwitch.setImageList(listImages, addedList);
        }

        imgBtnAll.setAlpha(0.4f);
        imgBtnSelect.setAlpha(1f);
        imgBtnUnSelect.setAlpha(0.4f);
    }

    /**
     * Mirror of SetSelected for images that no product holds. With reload, it rebuilds listImages
     * from the full list and keeps only the unselected images. Without reload, an "added" action
     * removes the row at indexOfItem, because that image has just been selected. It returns before
     * changing alphas when there is no proofing product.
     */
    private void SetUnSelected(boolean reload, int indexOfItem, String action) {
        if (reload) {
            refreshListImages();
            ProductInfo product = WZApplication.userInfo.ProofingProduct();
            if (product == null)
                return;

            ArrayList<Pair<Integer, Integer>> listTemp = new ArrayList<>();
            for (int j = 0; j < listImages.size(); j++) {
                Pair<Integer, Integer> item = listImages.get(j);
                // With showStartSelection only the proofing product counts. Otherwise the scan
                // stops at the first product that contains the image. An image that no product
                // contains is added once, subject to the size-versus-j check.
                if (WZApplication.userInfo.showStartSelection) {
                    if (!product.images.contains(item) && listTemp.size() <= j) {
                        int k = listTemp.size();
                        for (int i = listTemp.size(); i <= k; i++)
                            listTemp.add(i, item);
                    }
                } else {
                    for (int index = 0; index < WZApplication.userInfo.products.size(); ++index) {
                        if (!WZApplication.userInfo.products.get(index).images.contains(item)) {
                            if (index == WZApplication.userInfo.products.size() - 1 && listTemp.size() <= j) {
                                int k = listTemp.size();
                                for (int i = listTemp.size(); i <= k; i++)
                                    listTemp.add(i, item);
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            listImages = listTemp;
            adapterSwitch.setImageList(listTemp, addedList);
            adapterSwitch.switchToList();
        } else if (indexOfItem != -1 && "added".equals(action)) {
            listImages.remove(indexOfItem);
            adapterSwitch.setImageList(listImages, addedList);
        }

        imgBtnAll.setAlpha(0.4f);
        imgBtnSelect.setAlpha(0.4f);
        imgBtnUnSelect.setAlpha(1f);
    }

    /**
     * Inserts two full-size layers at the bottom of the top bar's children. Index 0 is a 0.6-alpha
     * image of topGalleryPhoto, loaded only when the URL is non-empty. Index 1 is a black cover at
     * 0.75 alpha. The bar's own views draw above both, and the background image is also passed to
     * each ResizeAnimation.
     */
    private void setupBackgroundOverlayForTopBar() {
        ivTopbarBackground = new ImageView(this);
        ivTopbarBackground.setAlpha(0.6f);
        ivTopbarBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topNavigationBar.addView(ivTopbarBackground, 0, layoutParams);

        if (!TextUtils.isEmpty(WZApplication.userInfo.topGalleryPhoto)) {
            Picasso.get().load(WZApplication.userInfo.topGalleryPhoto).into(ivTopbarBackground);
        }

        View opaqueBlackCover = new View(this);
        opaqueBlackCover.setBackgroundColor(Color.parseColor("#000000"));
        opaqueBlackCover.setAlpha(0.75f);
        topNavigationBar.addView(opaqueBlackCover, 1, layoutParams);
        // The bar's own background is made transparent, so the photo and the cover show through
        // it.
        topNavigationBar.ivBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Returns "" for an empty list; otherwise returns the URL of the first shown image, found
     * through its (folder, file) pair. The cart hint dialogs use it as their image.
     */
    public String getFirstImageUrl() {
        if (listImages.isEmpty())
            return "";
        Pair<Integer, Integer> firstImg = listImages.get(0);
        return WZApplication.userInfo.images.get(firstImg.first).files.get(firstImg.second);
    }

    /**
     * Logs in again with the stored UserName and UserPassword. On success it replaces userInfo and
     * rebuilds the list, the folder strip and a fresh addedList. The spinner stops on any reply. A
     * null reply changes nothing, and an id of 0 shows the wrong-credentials text.
     */
    private void pullToRefresh() {
        String username = PrefManager.readPrefString(getActivity(), "UserName");

        String password = PrefManager.readPrefString(getActivity(), "UserPassword");
        new GetUserInfoTask(this, username, password, true, new GetUserInfoTask.OnCompletedListener() {
            public void onReceived(UserInfo api) {
                layoutSwipeRefresh.setRefreshing(false);
                if (api == null)
                    return;
                if (api.id == 0) {
                    showInformDialog(WZApplication.photographerInfo.txtWrong);
                } else {
                    application.setUserInfo(api);
                    refreshListImages();
                    initTopScrolling();
                    // A new list sized to listImages, so flags from the old data do not carry
                    // over.
                    addedList = new ArrayList<>();
                    for (int i = 0; i < listImages.size(); i++) {
                        addedList.add("false");
                    }
                    mFoldersAdapter.notifyDataSetChanged();
                    adapterSwitch.setImageList(listImages, addedList);
                }
            }
        }).execute();

    }

    /**
     * Builds the folder strip, which is hidden when there is at most one folder. It resets the
     * proofing and guest toolbars to hidden and recomputes the title: the chosen folder's title, or
     * the product name when a product is chosen.
     */
    public void initTopScrolling() {

        rvFolders = (RecyclerView) findViewById(R.id.folder_grid);

        // A null folder list skips the hide check here, but the adapter is still created with it.
        if (WZApplication.userInfo.images != null) {
            if (WZApplication.userInfo.images.size() <= 1) {
                rvFolders.setVisibility(View.GONE);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvFolders.setHasFixedSize(true);
        rvFolders.setLayoutManager(layoutManager);
        mFoldersAdapter = new FoldersAdapter(this, WZApplication.userInfo.images);
        rvFolders.setAdapter(mFoldersAdapter);

        if (WZApplication.userInfo.showGridListIconsOnProofing) {
            imgBtnOpenGrid.setVisibility(View.VISIBLE);
            imgBtnOpenList.setVisibility(View.VISIBLE);
        } else {
            imgBtnOpenGrid.setVisibility(View.GONE);
            imgBtnOpenList.setVisibility(View.GONE);
        }
        if (WZApplication.userInfo.isProofing()) {
            layoutToolbarForProofing.setVisibility(View.GONE);
            lvBottomAlbumPreview.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "onAnimationEnd: 1112" + WZApplication.userInfo.showGridListIconsOnProofing);
            layoutToolbarForProofing.setVisibility(View.GONE);
            lvBottomAlbumPreview.setVisibility(View.GONE);
            layoutToolbarForGuest.setVisibility(View.GONE);
        }

        // Tells the strip whether a product rather than a folder drives the screen, and which
        // folder to highlight. The value is -1 or an out-of-range index when no folder is chosen.
        mFoldersAdapter.setOnSetupWhenClickingOnProduct(productIndex != -1);
        mFoldersAdapter.setSelectIndex(folderIndex);
        title = "";
        if (productIndex == -1) {
            if (folderIndex < WZApplication.userInfo.images.size())
                title = WZApplication.userInfo.images.get(folderIndex).title;
        } else {
            title = WZApplication.userInfo.products.get(productIndex).name;
        }

        if (title.length() > 1)
            title = title.substring(0, 1).toUpperCase() + title.substring(1);
    }

    /**
     * Toggles between list and grid. The navigation bar icon shows the mode the next tap would
     * switch to: ic_list while in grid, ic_grid while in list. The English version puts it on the
     * left and the other version puts it on the right.
     */
    private void changeViewTypeOfGallery() {
        if (adapterSwitch.isList()) {
            adapterSwitch.switchToGrid();
            if (shouldHideLegacyBottomLayout()) {
                lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
            } else {
                btnBottomLayout.setVisibility(View.GONE);
            }
            if (WZApplication.photographerInfo.isEnglishVersion()) {
                topNavigationBar.setLeftImage(R.drawable.ic_list, Color.WHITE);
            } else {
                topNavigationBar.setRightImage(R.drawable.ic_list, Color.WHITE);
            }
        } else {
            adapterSwitch.switchToList();
            if (shouldHideLegacyBottomLayout()) {
                lvBottomAlbumPreviewLayerGrid.setVisibility(View.GONE);
                lvBottomAlbumPreviewLayerList.setVisibility(View.VISIBLE);
            }
            if (WZApplication.photographerInfo.isEnglishVersion()) {
                topNavigationBar.setLeftImage(R.drawable.ic_grid, Color.WHITE);
            } else {
                topNavigationBar.setRightImage(R.drawable.ic_grid, Color.WHITE);
            }
        }
    }

    @Override
    public void onTopRightClick(View view) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The slideshow reads its list and starting photo from static fields set just before it
     * starts, so it shares this activity's listImages object. isHideShare is the inverse of
     * isHideFolderItem(title).
     */
    public void onImageSelected(Pair<Integer, Integer> element) {
        UserSlideShowActivity.listImages = listImages;
        UserSlideShowActivity.selectedPhoto = element;

        boolean isHideShare = !WZApplication.userInfo.isHideFolderItem(title);
        startActivity(new Intent(this, UserSlideShowActivity.class)
                .putExtra("IsPhotographer", false)
                .putExtra("isHideShare", isHideShare));
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public int getProductIndex() {
        return productIndex;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share_images:
                // Sharing starts only when at least one image is queued. ShareDisclosureHelper
                // runs its disclosure step first and then calls the permission check.
                if (WZApplication.userInfo.sharingImages.size() > 0) {
                    ShareDisclosureHelper.runWithDisclosure(this, this::checkAndRequestSharePermissions);
                }
                break;
            // Cancel empties the shared queue, hides the sharing bar through setupSharingLayout,
            // and redraws every row.
            case R.id.btn_cancel:
                WZApplication.userInfo.sharingImages.clear();
                setupSharingLayout();
                adapterSwitch.getAdapter().notifyDataSetChanged();
                break;
            // Folder chips carry their index as a String tag. The index is written into the
            // intent's FolderIndex extra before refreshListImages runs, because that method reads
            // the folder from the extra. productIndex is set to -1 so the folder branch is taken.
            case R.id.tv_folder_button:
                int index = Integer.parseInt((String) view.getTag());
                productIndex = -1;
                mSlideFrag.folderIndex = index;
                mSlideFrag.productIndex = -1;
                mSlideFrag.mMenuAdapter.notifyDataSetChanged();

                mFoldersAdapter.setOnSetupWhenClickingOnProduct(false);
                mFoldersAdapter.setSelectIndex(index);
                mFoldersAdapter.notifyDataSetChanged();
                getIntent().putExtra("FolderIndex", index);
                getStateType = "ALL";
                // SetAll(false) only resets the highlights; the list is reloaded just below.
                SetAll(false);
                refreshListImages();

                // Appends one entry per image so that addedList stays at least as long as
                // listImages for setImageList.
                for (int i = 0; i < listImages.size(); i++) {
                    addedList.add("false");
                }

                adapterSwitch.setImageList(listImages, addedList);
                break;

            case R.id.lv_preview_btn_create_design_album:
            case R.id.lv_bottom_preview_layer_grid_btn_design_album:
                // In proofing galleries, the button posts "Progress_click", which mProgress_click
                // in this activity handles while the activity is resumed. Other galleries open the
                // quick album flow directly.
                if (WZApplication.userInfo.isProofing()) {
                    Intent i = new Intent("Progress_click");
                    String progressOnClick = "Progress_click";
                    i.putExtra("Progress_click", progressOnClick);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                    break;
                }

                onQuickAlbumClicked();
                break;

            case R.id.lv_bottom_preview_layer_grid_btn_favorite:
                startActivity(FavoriteProductActivity.newIntent(this));
                break;
        }
    }

    /**
     * From API 33 on, no storage permission is requested and sharing starts at once. Earlier
     * versions ask for read and write access when write access is missing. The answer comes back
     * in onRequestPermissionsResult under REQUEST_READ_EXTERNAL_FOR_SHARING.
     */
    private void checkAndRequestSharePermissions() {
        if (SdkVerUtil.is33plus) {
            shareImages();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    REQUEST_READ_EXTERNAL_FOR_SHARING
            );
        } else {
            shareImages();
        }
    }

    /**
     * Saves the URL first, so the permission callback can resume the same download after the user
     * grants access. The version split matches the one used for sharing.
     */
    public void checkReadStoragePermissionForDownloadImage(String url) {
        mWantedDownlandImage = url;
        if (SdkVerUtil.is33plus) {
            downloadImage(url);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    REQUEST_DOWNLOAD_IMAGE
            );
        } else {
            downloadImage(url);
        }
    }

    /**
     * Shows a toast with a button that opens this app's system settings page, built from a
     * package: URI of getPackageName(). A denied permission can then be granted by hand.
     */
    private void launchSettings(String message) {
        SuperActivityToast.create(getActivity(), new Style(), 0)
                .setButtonText("Open settings")
                .setOnButtonClickListener("open_settings", null, new SuperActivityToast.OnButtonClickListener() {
                    @Override
                    public void onClick(View view, Parcelable token) {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        i.setData(uri);
                        startActivity(i);
                    }
                })
                .setText(message)
                .setFrame(0)
                .setColor(PaletteUtils.getSolidColor(-8497214))
                .setAnimations(0).show();
    }

    private String mWantedDownlandImage;

    private void onQuickAlbumClicked() {
        showContent();
        onCreateAlbumDesignOrFinishSelectionClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked; it is the result for READ_EXTERNAL_STORAGE, the first
        // permission in each request. An empty array, which the platform gives when the request is
        // interrupted, counts as denied.
        switch (requestCode) {
            case REQUEST_READ_EXTERNAL_FOR_SHARING:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareImages();
                } else {
                    launchSettings("We need 'Files and Media' permission in order to share images");
                }
                break;

            case REQUEST_DOWNLOAD_IMAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadImage(mWantedDownlandImage);
                } else {
                    launchSettings("We need 'Files and Media' permission in order to download images");
                }
                break;
        }
    }

    /**
     * mCartCount comes from the last loadCartCount reply. When the cart has items, the cart opens.
     * Otherwise hint dialogs built around the first image may appear, depending on the proofing
     * and store flags.
     */
    public void onClickCart(View view) {
        if (mCartCount > 0) {
            Intent i = new Intent(getActivity(), UserCartActivity.class);
            startActivity(i);
        } else {
            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing) {
                new HintShareDlg(this, 1, getFirstImageUrl(), new HintShareDlg.OnHintShareListener() {
                    @Override
                    public void onSucces(int mark) {

                    }
                }).show();
            }
            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing) {
                new HintShareDlg(this, 1, getFirstImageUrl(), new HintShareDlg.OnHintShareListener() {
                    @Override
                    public void onSucces(int mark) {

                    }
                }).show();
            }
            if (WZApplication.userInfo.showStore == 1 || WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                new HintShareDlg(this, 1, getFirstImageUrl(), new HintShareDlg.OnHintShareListener() {
                    @Override
                    public void onSucces(int mark) {

                    }
                }).show();
            }
        }
    }

    public void onClickShop(View view) {
        Intent intent = new Intent(getActivity(), UserShopActivity.class);
        startActivity(intent);
    }

    /**
     * Fills the bottom preview bar from userInfo and sets the prompt text. For mood board or
     * normal selection, it uses the favourites count and the main product's thumbnails, and
     * replaces {n} with the main product's limit. For quick album, it uses the thumbnails and
     * count of filesInQuickAlbum, and replaces {n} with quickAlbumButtonMin. Otherwise {n} stays
     * as written.
     */
    private void updateFooterLayout() {
        StringBuilder sb = new StringBuilder();
        String text = WZApplication.photographerInfo.txtSelectPhotosForAlbum;
        if (WZApplication.userInfo.isFeatureMoodBoardEnable() || WZApplication.userInfo.isFeatureNormalSelectionEnable()) {
            updateAlbumBottomPreviewForFavoriteProduct(WZApplication.userInfo.favouriteImages.size());
            for (ProductInfo product : WZApplication.userInfo.products) {
                if (product.isMainProduct) {
                    // The preview set and the strip are cleared before refilling, because
                    // updateScrollableImagePreview skips URLs already in the set.
                    WZApplication.userInfo.scrollableImagePreviewSet.clear();
                    lvHorizontalScrollViewChild.removeAllViews();
                    if (product.images.isEmpty()) {
                        lvHorizontalScrollView.setVisibility(View.GONE);
                    }
                    for (Pair<Integer, Integer> photo : product.images) {
                        updateScrollableImagePreview(WZApplication.userInfo.images.get(photo.first).files.get(photo.second), true);
                    }
                    updateAlbumBottomPreviewForMainProduct(product.images.size());
                }
            }
            ivAlbumIcon.setImageResource(R.drawable.ic_create_album_design);
            for (ProductInfo product : WZApplication.userInfo.products) {
                if (product.isMainProduct) {
                    text = text.replace("{n}", "" + product.limit);
                }
            }
        } else if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
            WZApplication.userInfo.scrollableImagePreviewSet.clear();
            lvHorizontalScrollViewChild.removeAllViews();
            if (WZApplication.userInfo.filesInQuickAlbum.isEmpty()) {
                lvHorizontalScrollView.setVisibility(View.GONE);
            }
            for (String file : WZApplication.userInfo.filesInQuickAlbum) {
                updateScrollableImagePreview(Utils.fileNameToUrl(WZApplication.userInfo.baseUrl, null, file), true);
            }

            ((TextView) findViewById(R.id.tv_quick_album_count)).setText(String.format("%s", WZApplication.userInfo.filesInQuickAlbum.size()));
            ivAlbumIcon.setImageResource(R.drawable.ic_quick_album_preview);
            updateAlbumBottomPreviewForMainProduct(WZApplication.userInfo.filesInQuickAlbum.size());
            text = text.replace("{n}", "" + WZApplication.userInfo.quickAlbumButtonMin);
        }
        // Example: for a 50-character text the threshold is 20, so the newline goes after the
        // first space at index 20 or later. If there is no space after that point, the text stays
        // on one line.
        int count = text.length();
        boolean wrapLine = false;
        for (int i = 0; i < count; i++) {
            char tt = text.charAt(i);
            sb.append(tt);
            // break the line once, at the first space after 40% of the text
            if (!wrapLine && i >= (count * 0.4) && tt == ' ') {
                sb.append("\n");
                wrapLine = true;
            }
        }
        ((TextView) findViewById(R.id.tv_bottom_preview_ads)).setText(sb.toString());
    }

    /**
     * Adds or removes one thumbnail in the horizontal preview and keeps scrollableImagePreviewSet
     * in step with it; the set drives the count label. Adding a URL already in the set, or
     * removing one that is not in it, returns at once. Removal matches both the set entry and the
     * thumbnail tag without regard to case.
     */
    public void updateScrollableImagePreview(String url, boolean addOrRemove) {
        if (addOrRemove) {
            if (WZApplication.userInfo.scrollableImagePreviewSet.contains(url)) {
                return;
            }
            WZApplication.userInfo.scrollableImagePreviewSet.add(url);
        } else {
            if (!WZApplication.userInfo.scrollableImagePreviewSet.contains(url)) {
                return;
            }

            Iterator<String> iterator = WZApplication.userInfo.scrollableImagePreviewSet.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equalsIgnoreCase(url)) {
                    iterator.remove();
                    break;
                }
            }
        }

        if (addOrRemove) {
            int imgNum = WZApplication.userInfo.scrollableImagePreviewSet.size();
            ImageView imgView = new ImageView(getActivity());
            // Each thumbnail is 100 px wide with 4 px side margins and is tagged with its URL, so
            // that removal can find it.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    100, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.leftMargin = 4;
            lp.rightMargin = 4;
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setTag(url);

            lvHorizontalScrollViewChild.addView(imgView, lp);
            // On add, the strip becomes visible only when showStartSelection is on.
            if (WZApplication.userInfo.showStartSelection) {
                lvHorizontalScrollView.setVisibility(View.VISIBLE);
            }
            ResolutionSet._instance.iterateChild(imgView);
            Picasso.get().load(Utils.getSmallImageUrl(url))
                    .placeholder(android.R.color.darker_gray)
                    .into(imgView);
        } else {
            // Removing the last URL hides the strip.
            if (WZApplication.userInfo.scrollableImagePreviewSet.isEmpty()) {
                lvHorizontalScrollView.setVisibility(View.GONE);
            }

            if (lvHorizontalScrollViewChild.getChildCount() > 0) {
                int childCount = lvHorizontalScrollViewChild.getChildCount();
                int removePos = 0;
                for (int i = 0; i < childCount; i++) {
                    Object tag = lvHorizontalScrollViewChild.getChildAt(i).getTag();
                    if (tag instanceof String && ((String) tag).equalsIgnoreCase(url)) {
                        removePos = i;
                        break;
                    }
                }
                lvHorizontalScrollViewChild.removeViewAt(removePos);
            }
        }

        // The count label always reflects the set, not the number of child views.
        tvBottomImagePreviewNumberInfo.setText(String.valueOf(WZApplication.userInfo.scrollableImagePreviewSet.size()));
    }

    public void updateAlbumBottomPreviewForMainProduct(int number) {
        tvMainProductSizeLayer2.setText(String.format("%s", number));
    }

    public void updateAlbumBottomPreviewForFavoriteProduct(int number) {
        btnFavoriteLayer2.setText(String.format(WZApplication.photographerInfo.txtFavorites + "  %s", number));
    }

    public void onItemSelected(Pair<Integer, Integer> element, int imageID) {
        UserSlideShowActivity.listImages = listImages;
        UserSlideShowActivity.selectedPhoto = element;
        boolean isHideShare = !WZApplication.userInfo.isHideFolderItem(title);
        startActivity(new Intent(this, UserSlideShowActivity.class)
                .putExtra("IsPhotographer", false)
                .putExtra("isHideShare", isHideShare));
    }

    public void goToShopPrint(String picturePath, String pictureContent) {
        Intent i = new Intent(getActivity(), UserShopPrintActivity.class);
        i.putExtra("image", picturePath);
        i.putExtra("pictureName", pictureContent);
        this.startActivity(i);
    }

    public void goToCarosel(String picturePath, String pictureContent) {
        Intent i = new Intent(getActivity(), CaroselActivity.class);
        i.putExtra("image", picturePath);
        i.putExtra("pictureName", pictureContent);
        this.startActivity(i);
    }

    public void goToShopPrintWithQuickAlbum() {
        Intent i = new Intent(getActivity(), UserShopPrintActivity.class);
        i.putExtra("solrovia.intent.extra.QUICK_ALBUM", true);
        this.startActivity(i);
    }

    /**
     * Called when an image enters or leaves the quick album. The count label takes the given
     * number, the main-product label takes the album's current size, and sizeKey is added to or
     * removed from the thumbnail strip as a URL.
     */
    public void onQuickAlbumAddedRemoved(boolean isAdd, String sizeKey, int number) {
        ((TextView) findViewById(R.id.tv_quick_album_count)).setText(String.format("%s", number));

        updateAlbumBottomPreviewForMainProduct(WZApplication.userInfo.filesInQuickAlbum.size());
        updateScrollableImagePreview(sizeKey, isAdd);
    }

    /**
     * Stores the flag for one row as "true" or "false". position must be within addedList, or set
     * throws.
     */
    public void setAddedInfo(int position, boolean isSelected) {
        String prevString = addedList.get(position);
        if (isSelected) {
            addedList.set(position, "true");
        } else {
            addedList.set(position, "false");
        }

        Log.d("isAdded:", addedList.get(position));
    }

    public void onFacebookReview() {
        boolean showFacebookReview = PrefManager.readPrefBoolean(this, "showFacebookReview");

        Log.d(TAG, "onFacebookReview: "+WZApplication.photographerInfo.showReviewPopup +">>"+ showFacebookReview);

        // The rating screen opens with a fade transition only when showReviewPopup is 1 and the
        // stored showFacebookReview preference is false.
        if (WZApplication.photographerInfo.showReviewPopup == 1 && !showFacebookReview) {
            xTremePushTag("present_offer", "");
            startActivity(new Intent(this, RatingActivity.class));
            overridePendingTransition(R.anim.move_in_fade, R.anim.move_out_fade);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These receivers are registered in onResume and unregistered in onPause, so their
        // broadcasts are only handled while the activity is in front (the cancel-request receiver
        // is registered in onCreate).
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mProgress_click,
                new IntentFilter("Progress_click"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mImgBtnSelect,
                new IntentFilter("AddIntent"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(allPhotosMenuClicked,
                new IntentFilter("AllPhotos"));
        // Counters are reset to zero before updateFooterLayout runs. A branch that does not fill a
        // label therefore shows 0 instead of an old value.
        btnFavoriteLayer2.setText(String.format(WZApplication.photographerInfo.txtFavorites + "  %s", 0));
        tvMainProductSizeLayer2.setText("0");
        ((TextView) findViewById(R.id.tv_quick_album_count)).setText("0");
        tvBottomImagePreviewNumberInfo.setText("0");
        updateAlbFolder();
        loadCartCount();
        updateFooterLayout();
        // Redraws every row, so selection changes made on other screens show up.
        adapterSwitch.getAdapter().notifyDataSetChanged();
        String mTrackerPath = String.format("%s - %s", this.getPackageName(), "UserGallery");
        application.handleScreenTrackingAnalytics(mTrackerPath);
        ProductInfo product = WZApplication.userInfo.ProofingProduct();
        if (product != null) {
            Count_Proofing.setText(WZApplication.userInfo.txtSelectedXOfY.replace("{x}", String.valueOf(product.images.size()))
                    .replace("{y}", String.valueOf(product.limit)));
            // Progress is a truncated percentage of the limit. For example, 15 of 20 gives 75, and
            // 20 of 20 gives 100, which switches the bar to its finished look.
            float complete = ((float) product.images.size() / product.limit) * 100;
            Progress_proofing.setProgress((int) complete);
            if (Progress_proofing.getProgress() == 100) {
                txtfinishselection.setVisibility(View.VISIBLE);
                txtfinishselection.setText(WZApplication.userInfo.txtFinishSelection);
                Name_Alb.setVisibility(View.GONE);
                Progress_proofing.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar_green));
                progress_change_color.setBackgroundColor(Color.parseColor("#98A957"));
                Count_Proofing.setTextColor(Color.WHITE);
            }
        }
        setupSharingLayout();
    }

    /**
     * The sharing bar shows only while images are queued, and its label includes the count. For
     * example, 3 queued images give the share text followed by " (3)".
     */
    public void setupSharingLayout() {
        if (WZApplication.userInfo.sharingImages.isEmpty()) {
            sharingLayout.setVisibility(View.GONE);
        } else {
            sharingLayout.setVisibility(View.VISIBLE);
            btnShareImages.setText(String.format(WZApplication.userInfo.txtShareImages + " (%d)", WZApplication.userInfo.sharingImages.size()));
        }
    }

    /**
     * Handles a selection change from the adapters. It finds the changed (first, second) pair
     * among the adapter's current rows, then updates the list according to the filter. ALL reloads
     * only when shouldResetTheList is true. SELECTED drops the row on "removed", and UNSELECTED
     * drops it on "added". Exceptions are logged, so the bottom bar is still refreshed afterwards.
     */
    private BroadcastReceiver mImgBtnSelect = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"AddIntent".equals(action))
                return;
            String resultData = intent.getStringExtra("AddIntent");
            String fromAdapter = intent.getStringExtra("action");
            int first = intent.getIntExtra("first", -1);
            int second = intent.getIntExtra("second", -1);
            // position of the changed image in the currently shown list, or -1
            int indexOfItem = -1;
            if (first != -1 && second != -1) {
                int mSize = adapterSwitch.getAdapter().getCurrentList().size();
                for (int i = 0; i < mSize; i++) {
                    Pair<Integer, Integer> info = adapterSwitch.getAdapter().getCurrentList().get(i).imageInfo;
                    // The Integer fields are unboxed and compared with the int extras, so values
                    // compare by number rather than by reference.
                    if (info.first == first && info.second == second) {
                        indexOfItem = i;
                        break;
                    }
                }
            }
            try {
                switch (getStateType) {
                    case "ALL":
                        SetAll(intent.getBooleanExtra("shouldResetTheList", false));
                        break;

                    case "SELECTED":
                        SetSelected(false, indexOfItem, fromAdapter);
                        break;

                    case "UNSELECTED":
                        SetUnSelected(false, indexOfItem, fromAdapter);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SetBottomData();
        }
    };

    /**
     * When the menu's all-photos entry is chosen, resets the filter to ALL and reloads the whole
     * list.
     */
    private BroadcastReceiver allPhotosMenuClicked = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"AllPhotos".equals(action))
                return;

            getStateType = "ALL";
            SetAll(true);
        }
    };

    /**
     * Redraws the album progress bar whenever a "Bottom_Progress_req" broadcast arrives.
     */
    private BroadcastReceiver mMessageReceiver_CancelRequest = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String Message = intent.getStringExtra("Bottom_Progress_req");
            try {
                Log.d("Call ", Message);
                SetBottomData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Handles taps on the album progress bar sent as "Progress_click". When OldDoneGalleryFlow is
     * 1, every branch goes to the finish-selection flow. Otherwise a finished selection (finish
     * text visible) opens ProofingActivity for the proofing product, and an unfinished one (album
     * name visible) opens ProofingContinueActivity. A missing proofing product ends the finished
     * case early.
     */
    private BroadcastReceiver mProgress_click = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"Progress_click".equals(action))
                return;
            String Progress_clicked = intent.getStringExtra("Progress_click");
            try {
                Log.d("Call ", Progress_clicked);
                if (txtfinishselection.getVisibility() == View.VISIBLE) {
                    ProductInfo product = WZApplication.userInfo.ProofingProduct();
                    if (product == null)
                        return;
                    if (WZApplication.userInfo.OldDoneGalleryFlow == 1) {
                        onCreateAlbumDesignOrFinishSelectionClick();
                    } else {
                        Intent ProofingIntent = makeProofingIntent(product);
                        startActivity(ProofingIntent);
                    }
                } else if (Name_Alb.getVisibility() == View.VISIBLE) {
                    if (WZApplication.userInfo.OldDoneGalleryFlow == 1) {
                        onCreateAlbumDesignOrFinishSelectionClick();
                    } else {
                        Intent i = new Intent(getActivity(), ProofingContinueActivity.class);
                        startActivity(i);
                    }
                } else {
                    if (WZApplication.userInfo.OldDoneGalleryFlow == 1) {
                        onCreateAlbumDesignOrFinishSelectionClick();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onPause() {
        // Mirrors the registrations in onResume; the one made in onCreate ends in onDestroy.
        // Unregistering a receiver that was never registered is ignored by LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mProgress_click);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mImgBtnSelect);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(allPhotosMenuClicked);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver_CancelRequest);
        super.onDestroy();
    }

    /**
     * When shouldHideLegacyBottomLayout holds, only the new preview bar is shown. Otherwise every
     * bottom bar is hidden and the photo list gets 8dp of bottom padding, for example 16 px at
     * density 2.0.
     */
    private void updateBottomLayout() {
        if (shouldHideLegacyBottomLayout()) {
            Alb_Layout.setVisibility(View.GONE);
            btnBottomLayout.setVisibility(View.GONE);
            lvBottomAlbumPreview.setVisibility(View.VISIBLE);
        } else {
            btnBottomLayout.setVisibility(View.GONE);
            lvBottomAlbumPreview.setVisibility(View.GONE);

            Alb_Layout.setVisibility(View.GONE);
            rvPhotos.setPadding(0, 0, 0, (int) (8 * getResources().getDisplayMetrics().density));
        }
    }

    /**
     * The album progress bar shows only for proofing galleries that use the proofing selection UI.
     * In that UI, non-proofing galleries hand the bottom area to updateBottomLayout.
     */
    private void updateAlbFolder() {
        if (!WZApplication.userInfo.showProofingSelectionUI()) {
            Alb_Layout.setVisibility(View.GONE);
            return;
        }
        if (WZApplication.userInfo.isProofing()) {
            Alb_Layout.setVisibility(View.VISIBLE);
        } else {
            Alb_Layout.setVisibility(View.GONE);
            updateBottomLayout();
            rvPhotos.setPadding(0, 0, 0, (int) (8 * getResources().getDisplayMetrics().density));
        }
    }

    /**
     * Fetches the cart count asynchronously. The reply updates the count label, mCartCount and the
     * navigation bar badge together.
     */
    public void loadCartCount() {
        new GetCountCartTask(this, true, new GetCountCartTask.OnGetCountCartListner() {

            @Override
            public void onGetCountCart(int nCount) {
                tvCartCount.setText(String.format("%d", nCount));
                mCartCount = nCount;
                topNavigationBar.setNotificationBadge(mCartCount);
            }
        }).execute();
    }

    /**
     * Redraws the bottom proofing bar. Without showStartSelection, the album bar and the strip are
     * hidden, and the preview bar shows a finish-selection prompt until selection is finished.
     * Otherwise it fills the name, the "x of y" text and the percentage from the proofing product.
     * It switches between the in-progress look and the finished look at exactly 100.
     */
    public void SetBottomData() {

        if (!WZApplication.userInfo.showStartSelection) {
            Alb_Layout.setVisibility(View.GONE);
            lvHorizontalScrollView.setVisibility(View.GONE);
            if (WZApplication.userInfo.hasFinishedSelection()) {
                lvBottomAlbumPreview.setVisibility(View.GONE);
                lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                lvBottomAlbumPreviewLayerGrid.setVisibility(View.GONE);
            } else {
                lvBottomAlbumPreview.setVisibility(View.VISIBLE);
                lvBottomAlbumPreviewLayerList.setVisibility(View.GONE);
                lvBottomAlbumPreviewLayerGrid.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv1)).setText(WZApplication.photographerInfo.txtFinishSelection);
                findViewById(R.id.iv1).setVisibility(View.GONE);
                tvMainProductSizeLayer2.setVisibility(View.GONE);
            }
            return;
        }
        ProductInfo product = WZApplication.userInfo.ProofingProduct();
        if (product == null)
            return;

        Name_Alb.setText(product.name);
        Count_Proofing.setText(WZApplication.userInfo.txtSelectedXOfY.replace("{x}", String.valueOf(product.images.size()))
                .replace("{y}", String.valueOf(product.limit)));
        Log.d(TAG, "SetBottomData: " + WZApplication.userInfo.txtSelectedXOfY.replace("{x}", String.valueOf(product.images.size()))
                .replace("{y}", String.valueOf(product.limit)));
        // Example: 19 of 20 images gives 95, so the in-progress look below is applied; 20 of 20
        // gives 100 and the finished look.
        float complete = ((float) product.images.size() / product.limit) * 100;
        Progress_proofing.setProgress((int) complete);
        Progress_proofing.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar));
        txtfinishselection.setVisibility(View.GONE);

        full_alb_notify.setText(WZApplication.userInfo.txtFinishSelection);
        txtfinishselection.setVisibility(View.VISIBLE);
        Intent ProofingIntent = makeProofingIntent(product);
        if (Progress_proofing.getProgress() != 100) {
            txtfinishselection.setVisibility(View.GONE);
            full_alb_notify.setVisibility(View.GONE);
            Name_Alb.setVisibility(View.VISIBLE);
            Progress_proofing.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar));
            Alb_Layout.setBackgroundColor(getResources().getColor(R.color.white_transparent));
            Count_Proofing.setTextColor(getResources().getColor(R.color.black));
            progress_change_color.setBackgroundColor(getResources().getColor(R.color.white_transparent));
        }
        if (Progress_proofing.getProgress() == 100) {
            txtfinishselection.setVisibility(View.VISIBLE);
            txtfinishselection.setText(WZApplication.userInfo.txtFinishSelection);
            full_alb_notify.setText(WZApplication.userInfo.txtFinishSelection);
            Name_Alb.setVisibility(View.GONE);
            Progress_proofing.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar_green));
            progress_change_color.setBackgroundColor(Color.parseColor("#98A957"));
            Count_Proofing.setTextColor(Color.WHITE);
            // Each call that finds the proofing product full opens ProofingActivity, including
            // calls made from the broadcast receivers.
            if (product.limit == product.images.size() && WZApplication.userInfo.isProofing())
                startActivity(ProofingIntent);
            // The extra notice under the bar shows only when doneGallery is 2.
            if (WZApplication.userInfo.doneGallery == 2) {
                full_alb_notify.setVisibility(View.VISIBLE);
            } else {
                full_alb_notify.setVisibility(View.GONE);
            }
        }
        // The click listener is replaced on every call and captures the intent built from this
        // call's counts.
        Alb_Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (txtfinishselection.getVisibility() == View.VISIBLE) {
                    if (WZApplication.userInfo.isProofing())
                        startActivity(ProofingIntent);
                } else if (Name_Alb.getVisibility() == View.VISIBLE) {
                    Intent i = new Intent(getActivity(), ProofingContinueActivity.class);
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Passes the product's name, image count, limit and id, all as String extras.
     */
    private Intent makeProofingIntent(ProductInfo product) {
        Intent ProofingIntent = new Intent(getActivity(),
                ProofingActivity.class);
        ProofingIntent.putExtra("product_name", product.name);
        ProofingIntent.putExtra("product_img_size", String.valueOf(product.images.size()));
        ProofingIntent.putExtra("product_limit", String.valueOf(product.limit));
        ProofingIntent.putExtra("product_alb_key", String.valueOf(product.id));
        Log.d("AlbKey", String.valueOf(product.id));
        return ProofingIntent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Facebook CallbackManager so that the login callbacks
        // registered earlier fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Returning from the share target clears the queued images and hides the sharing bar,
        // whatever the result code.
        if (requestCode == SHARE_INTENT_CODE) {
            WZApplication.userInfo.sharingImages.clear();
            sharingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each queued (folder, file) pair to its URL, downloads the files, and passes the names
     * of the downloaded files to onShare. Nothing happens when the queue is empty.
     */
    public void shareImages() {
        List<String> urls = new ArrayList<>();
        for (Pair<Integer, Integer> element : WZApplication.userInfo.sharingImages) {
            String shareUrl = WZApplication.userInfo.images.get(element.first).files.get(element.second);
            urls.add(shareUrl);
        }
        if (urls.size() > 0) {
            new GetStackDownloadTask(this, true, urls, new GetStackDownloadTask.OnGetStackDownloadListner() {
                @Override
                public void onComplete(List<String> listPictureNames, String pictureName, String testApi, int failCount) {
                    // A partial failure still continues: a toast shows the failure count, and
                    // whatever names came back are shared.
                    if (failCount > 0) {
                        showToast(String.format("%d images is failed to download!", failCount));
                    }
                    if (listPictureNames.size() > 0) {
                        onShare(listPictureNames);
                    }
                }
            }).execute();
        }
    }

    private static final int SHARE_INTENT_CODE = 5000;

    /**
     * Stores the downloaded names for shareIntent, lists every app that accepts
     * ACTION_SEND_MULTIPLE for images, and shows them in a dialog. The dialog is kept in alert so
     * that the chosen row can dismiss it.
     */
    public void onShare(final List<String> origin) {
        shareImageUrls = origin;
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        final PackageManager pm = getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);

        ShareIntentListAdapter adapter = new ShareIntentListAdapter(this,
                matches.toArray());

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share with ... ");

        // The dialog's own item listener is empty because each row of ShareIntentListAdapter calls
        // shareIntent itself.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });
        alert = builder.create();
        alert.show();
    }

    /**
     * Runs when a target app is picked. It dismisses the chooser and starts putImageTaskWhatsup
     * with the label and the queued count. It then sends the downloaded files to that app's
     * package as FileProvider URIs and waits for SHARE_INTENT_CODE. When addStoreToWhatsapp is
     * "1", the server is first told the picture names, and the share text gets a print link built
     * from the returned pictureName.
     */
    protected void shareIntent(CharSequence label, ResolveInfo resolveInfo) {
        alert.dismiss();

        putImageTaskWhatsup mTask = new putImageTaskWhatsup(this, label.toString(), WZApplication.userInfo.sharingImages.size());
        mTask.execute();
        if (WZApplication.userInfo.addStoreToWhatsapp.equalsIgnoreCase("1")) {
            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            for (int j = 0; j < shareImageUrls.size(); j++) {
                // Strips the encoded base URL prefix and adds a /gallery prefix when it is
                // missing. Example: with a 20-character encoded base URL, a URL whose text after
                // those 20 characters is /photos/a.jpg gives /gallery/photos/a.jpg, while
                // /gallery/a.jpg stays as it is.
                String picName = shareImageUrls.get(j).substring(GlobalFunc.encodeUrl(WZApplication.userInfo.baseUrl).length());
                if (!picName.startsWith("/gallery/")) {
                    picName = "/gallery" + picName;
                }
                array.put(picName);
            }
            JSONObject data = new JSONObject();
            // A JSONException here leaves data without pic_names, and the request is still sent.
            try {
                data.put("pic_names", array);
            } catch (Exception e) {
            }
            new GetWhatsappShareShopTask(this, data, resolveInfo.activityInfo.packageName, true, new GetWhatsappShareShopTask.OnAddShareShopListner() {
                @Override
                public void OnAddShareShopListner(String pictureName, String packageName) {
                    ArrayList<Uri> image_uris = new ArrayList<Uri>();
                    for (int i = 0; i < shareImageUrls.size(); i++) {
                        String imagepath = GlobalFunc.getDownloadFilePath(shareImageUrls.get(i));
                        // Files are exposed through the app's FileProvider authority, so the
                        // receiving app gets content URIs instead of raw file paths.
                        image_uris.add(FileProvider.getUriForFile(UserGalleryActivity.this, "com.solrovia.lyncpix.fileprovider", new File(imagepath)));
                        Log.e("imagepath 2", imagepath + "   \n" + Uri.fromFile(new File(imagepath)));
                    }

                    xTremePushTag("action_share", "");
                    Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    share.setPackage(packageName);
                    share.setType("image/*");
                    share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, image_uris);
                    share.putExtra(Intent.EXTRA_SUBJECT, WZApplication.userInfo.txtShareSubject);
                    share.putExtra(Intent.EXTRA_TEXT,
                            WZApplication.userInfo.shareText + " "
                                    + WZApplication.photographerInfo.txtToPrintPhone + " "
                                    + WZApplication.photographerInfo.basePathPrint + pictureName);
                    startActivityForResult(share, SHARE_INTENT_CODE);
                }
            }).execute();
        } else {
            final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setPackage(resolveInfo.activityInfo.packageName);
            intent.setType("image/*");
            ArrayList<Uri> image_uris = new ArrayList<Uri>();
            for (int i = 0; i < shareImageUrls.size(); i++) {
                String imagepath = GlobalFunc.getDownloadFilePath(shareImageUrls.get(i));
                image_uris.add(FileProvider.getUriForFile(this, "com.solrovia.lyncpix.fileprovider", new File(imagepath)));
            }
            xTremePushTag("action_share", "");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, image_uris);
            // Without the store link, both the subject and the text carry shareText.
            intent.putExtra(Intent.EXTRA_SUBJECT, WZApplication.userInfo.shareText);
            intent.putExtra(Intent.EXTRA_TEXT, WZApplication.userInfo.shareText);
            startActivityForResult(intent, SHARE_INTENT_CODE);
        }
    }

    /**
     * Download path for API 33 and later. DownloadImageApi33Plus reports each saved item as a URI
     * string through the Consumer, which adds it to the gallery. onComplete then shows a failure
     * toast, or a toast with an open-folder button and the fixed folder name Files/Download.
     */
    private void downloadImage33Plus(String url) {
        mWantedDownlandImage = url;
        new DownloadImageApi33Plus(this, true, Collections.singletonList(url), new DownloadImageApi33Plus.DownloadImageApi33PlusListener() {
            @Override
            public void onComplete(boolean testFail) {
                if (testFail) {
                    showToast(WZApplication.userInfo.txtFailedDownload);
                } else {
                    String folderShowName = "Files/Download";
                    SuperActivityToast.create(getActivity(), new Style(), 0)
                            .setButtonText(WZApplication.userInfo.txtOpenFolder)
                            .setOnButtonClickListener("downloaded_picture_link", null, new SuperActivityToast.OnButtonClickListener() {
                                @Override
                                public void onClick(View view, Parcelable token) {
                                    openFolderApi33Plus();
                                }
                            })
                            .setText(String.format(WZApplication.userInfo.txtImageDownloadedTo, folderShowName))
                            .setFrame(0)
                            .setColor(PaletteUtils.getSolidColor(-8497214))
                            .setAnimations(0)
                            .show();
                }
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String uriString) {
                addFileToGallery(uriString);
            }
        }).execute();
    }

    /**
     * Before API 33, the file is downloaded with GetStackDownloadTask and added to the gallery by
     * its returned pictureName. The toast names the location from testApi, and its button opens
     * that file.
     */
    private void downloadImagePriorApi33(String url) {
        mWantedDownlandImage = url;
        new GetStackDownloadTask(this, true, Collections.singletonList(url), new GetStackDownloadTask.OnGetStackDownloadListner() {
            @Override
            public void onComplete(List<String> listPictureNames, String pictureName, String testApi, int failCount) {
                if (failCount > 0) {
                    showToast(WZApplication.userInfo.txtFailedDownload);
                } else {
                    addFileToGallery(pictureName);
                    SuperActivityToast.create(getActivity(), new Style(), 0)
                            .setButtonText(WZApplication.userInfo.txtOpenFolder)
                            .setOnButtonClickListener("downloaded_picture_link", null, new SuperActivityToast.OnButtonClickListener() {
                                @Override
                                public void onClick(View view, Parcelable token) {
                                    openFolderPriorApi33(pictureName);
                                }
                            })
                            .setText(String.format(WZApplication.userInfo.txtImageDownloadedTo, testApi))
                            .setFrame(0)
                            .setColor(PaletteUtils.getSolidColor(-8497214))
                            .setAnimations(0)
                            .show();
                }
            }
        }).execute();
    }

    public void downloadImage(String url) {
        if (SdkVerUtil.is33plus) {
            downloadImage33Plus(url);
        } else {
            downloadImagePriorApi33(url);
        }
    }

    private void openFolderApi33Plus() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "Open folder"));
    }

    /**
     * Wraps the downloaded path in a FileProvider URI under the package's .fileprovider authority
     * and grants read access to the app the user picks.
     */
    private void openFolderPriorApi33(String pictureName) {
        Uri url = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".fileprovider",
                new File(pictureName));
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setDataAndType(url, "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Open folder"));
    }

    public void notifyImageLoaded(String url) {
        // refresh only while the list is idle and not in a layout pass
        if (rvPhotos.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !rvPhotos.isComputingLayout()) {
            adapterSwitch.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Keeps a list adapter and a grid adapter fed with the same rows and attaches the one for the
     * current mode. Both modes share one GridLayoutManager, with 1 span for list and 3 spans for
     * grid.
     */
    public class UserGalleryAdapterSwitch {
        static final int LIST = 0;
        static final int GRID = 1;

        private int listType;
        private RecyclerView listView;
        private UserGalleryRvAdapter listAdapter;
        private UserGalleryGridAdapter gridAdapter;

        public UserGalleryAdapterSwitch(Context context, RecyclerView listView, List<ProductInfo> products, boolean isMaxImage) {
            this.listView = listView;
            this.listAdapter = new UserGalleryListAdapter(context, products, isMaxImage);
            this.gridAdapter = new UserGalleryGridAdapter(context, products, isMaxImage);
            this.listType = LIST;
        }

        public void switchToList() {
            this.listType = LIST;
            // A layout manager is created only when none is set. An existing one must be a
            // GridLayoutManager for the cast below to succeed.
            if (listView.getLayoutManager() == null) {
                listView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
            }
            int spam = 1;
            ((GridLayoutManager) (listView.getLayoutManager())).setSpanCount(spam);
            listView.setAdapter(getAdapter());
        }

        public void switchToGrid() {
            this.listType = GRID;
            if (listView.getLayoutManager() == null) {
                listView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
            }
            int spam = 3;
            ((GridLayoutManager) (listView.getLayoutManager())).setSpanCount(spam);
            listView.setAdapter(getAdapter());
        }

        public boolean isList() {
            return this.listType == LIST;
        }

        public boolean isGrid() {
            return this.listType == GRID;
        }

        /**
         * Builds one row per index, pairing each image with its added flag, and submits the same
         * list to both adapters. Switching mode therefore shows current data without submitting
         * again.
         */
        public void setImageList(List<Pair<Integer, Integer>> listImages, List<String> addedList) {
            List<UserGalleryRvAdapter.UserGalleryInfo> list = new ArrayList<>();
            for (int i = 0; i < listImages.size(); ++i) {
                list.add(i, new UserGalleryRvAdapter.UserGalleryInfo(listImages.get(i), addedList.get(i)));
            }
            listAdapter.submitList(list);
            gridAdapter.submitList(list);
        }

        /**
         * Returns the adapter that belongs to the current mode. Callers use it to find rows and to
         * redraw.
         */
        public UserGalleryRvAdapter getAdapter() {
            if (this.listType == LIST) {
                return this.listAdapter;
            }
            return this.gridAdapter;
        }
    }

    /**
     * Lists the apps that accept ACTION_SEND_MULTIPLE for images. Each row shows the app's label
     * and icon from its ResolveInfo, and tapping either the row or its label calls shareIntent
     * with that app.
     */
    public class ShareIntentListAdapter extends ArrayAdapter {
        private final Context context;
        Object[] items;

        public ShareIntentListAdapter(Context context, Object[] items) {
            super(context, R.layout.social_share, items);
            this.context = context;
            this.items = items;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // 1. Create inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 2. Get rowView from inflater
            View rowView = inflater.inflate(R.layout.social_share, null, true);
            // 3. Get icon,title views from the rowView

            final TextView shareName = (TextView) rowView.findViewById(R.id.shareName);
            ImageView share_logo = (ImageView) rowView.findViewById(R.id.shareImage);
            // 4. Set the text for textView
            shareName
                    .setText(((ResolveInfo) items[position]).activityInfo.applicationInfo
                            .loadLabel(context.getPackageManager()).toString());
            share_logo
                    .setImageDrawable(((ResolveInfo) items[position]).activityInfo.applicationInfo
                            .loadIcon(context.getPackageManager()));

            rowView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    shareIntent(shareName.getText(), (ResolveInfo) items[position]);

                }
            });

            shareName.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    shareIntent(shareName.getText(), (ResolveInfo) items[position]);

                }
            });

            return rowView;
        }
    }
}
