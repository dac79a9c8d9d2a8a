/*
 * Builds the app's side navigation menu as a list whose rows are chosen from the global user and
 * photographer state held in WZApplication. setMenuItems rebuilds menuItems, an ordered list of
 * TYPE_ codes, on every resume and whenever a group row is toggled. MenuAdapter then turns each
 * position's code into a freshly inflated row with its own click handler. The expansion flags and
 * the selected folder or product index are seeded from a hosting UserGalleryActivity in onAttach;
 * they decide which child rows appear and which row shows a selection marker. Most clicks call
 * showContent on the host and then start another activity, unless the host already is that
 * activity.
 */
package com.solrovia.lyncpix.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.activity.AlbumStyleActivity;
import com.solrovia.lyncpix.activity.BaseActivity;
import com.solrovia.lyncpix.activity.CreateDesignAlbumActivity;
import com.solrovia.lyncpix.activity.MainActivity;
import com.solrovia.lyncpix.activity.NotificationsActivity;
import com.solrovia.lyncpix.activity.QuickAlbumSlideShowActivity;
import com.solrovia.lyncpix.activity.RatingActivity;
import com.solrovia.lyncpix.activity.StatisticsActivity;
import com.solrovia.lyncpix.activity.UserCartActivity;
import com.solrovia.lyncpix.activity.UserGalleryActivity;
import com.solrovia.lyncpix.activity.UserShopActivity;
import com.solrovia.lyncpix.activity.UserVideosActivity;
import com.solrovia.lyncpix.dialog.HintShareDlg;
import com.solrovia.lyncpix.network.CompleteProductTask;
import com.solrovia.lyncpix.network.GetPrivacyPolicyTask;
import com.solrovia.lyncpix.utils.CircleTransform;
import de.cketti.mailto.EmailIntentBuilder;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.utils.Utils;

import java.util.ArrayList;

public class MenuListFragment extends Fragment {
    /**
     * Row type codes stored in menuItems; getView branches on them, so each code only needs to be
     * distinct from the others.
     */
    static final int TYPE_FOLDER_GROUP = 0;
    static final int TYPE_FOLDER_ITEM = 1;
    static final int TYPE_PRODUCT_GROUP = 2;
    static final int TYPE_PRODUCT_ITEM = 3;
    static final int TYPE_MY_VIDEO = 4;
    static final int TYPE_PHOTOGRAPHER = 5;
    static final int TYPE_ALBUM_STYLE = 6;
    static final int TYPE_NOTIFICATIONS = 7;
    static final int TYPE_STATISTICS = 8;
    static final int TYPE_PHOTOGRAPHER_RATE = 9;
    static final int TYPE_SHARE_APP = 10;
    static final int TYPE_MY_CART = 11;
    static final int TYPE_FINISH_SELECTION = 12;
    static final int TYPE_LOGOUT = 13;
    static final int TYPE_MY_SHOP = 14;
    static final int TYPE_QUICK_ALBUM = 15;
    static final int TYPE_CONTACT_US = 16;
    static final int TYPE_FORCE_FINISH_SELECTION = 17;
    static final int TYPE_EMAIL_SUPPORT = 18;
    static final int TYPE_ALL_PHOTOS = 19;

    /**
     * Exposed so the hosting activity can reach the list and adapter directly.
     */
    public ListView lvMenu;
    ImageView mPhoto;
    TextView mName;

    /**
     * Host activity cast in onAttach; every click handler and tinted icon relies on it, so the
     * host must extend BaseActivity.
     */
    BaseActivity mActivity;

    /**
     * One entry per visible row, in display order; folder and product rows repeat the same code,
     * and getView recovers which folder or product a row means from its position in this list.
     */
    ArrayList<Integer> menuItems = new ArrayList<>();
    /**
     * Replaced in onCreateView, but setMenuItems notifies whichever instance is current, so a
     * rebuild before the view exists does not fail.
     */
    public MenuAdapter mMenuAdapter = new MenuAdapter();

    boolean isFolderExapned = false;
    boolean isProductsExpanded = false;

    /**
     * folderIndex is -1 for no folder, -2 when the "all photos" row is selected, and otherwise a
     * folder index; productIndex is -1 or a product index.
     */
    public int folderIndex = -1;
    public int productIndex = -1;
    /**
     * Cached by setMenuItems and read by getView to turn positions into folder or product indices,
     * so rows must not be drawn against a stale list.
     */
    int foldersCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, and the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragement_menu, null);
        lvMenu = view.findViewById(R.id.lv_menus);
        mMenuAdapter = new MenuAdapter();
        lvMenu.setAdapter(mMenuAdapter);

        mPhoto = view.findViewById(R.id.iv_photo);
        mName = view.findViewById(R.id.tv_name);
        // The circular gallery photo takes priority and gets a white circular cover drawn over it.
        // Otherwise the photographer logo is shown and the cover is hidden. When both strings are
        // empty, nothing is loaded and the cover keeps its layout default.
        if (!TextUtils.isEmpty(WZApplication.userInfo.circleGalleryMenuPhoto)) {
            Picasso.get().load(WZApplication.userInfo.circleGalleryMenuPhoto).transform(new CircleTransform()).into(mPhoto);

            ImageView photoCover = view.findViewById(R.id.iv_photo_cover);
            Picasso.get().load(R.drawable.ic_white_bgr).transform(new CircleTransform()).into(photoCover);
        } else if (!TextUtils.isEmpty(WZApplication.photographerInfo.logo)) {
            Picasso.get().load(WZApplication.photographerInfo.logo).placeholder(R.drawable.ic_logo).into(mPhoto);
            view.findViewById(R.id.iv_photo_cover).setVisibility(View.GONE);
        }

        mName.setText(WZApplication.userInfo.name);
        String underlineText = "<u>Privacy policy</u>";
        final TextView txtViewPrivacyPolicy = view.findViewById(R.id.txt_privacy_policy);
        txtViewPrivacyPolicy.setText(Html.fromHtml(underlineText));
        // Only visibility depends on privacyPolicyShow; the click listener below is attached in
        // both cases.
        if (WZApplication.photographerInfo.privacyPolicyShow) {
            txtViewPrivacyPolicy.setVisibility(View.VISIBLE);
        } else {
            txtViewPrivacyPolicy.setVisibility(View.GONE);
        }
        txtViewPrivacyPolicy.setOnClickListener(v -> {
            // The policy is fetched on each tap; the callback receives HTML and shows it in a
            // scrollable dialog. mActivity is already set because onAttach runs before
            // onCreateView.
            new GetPrivacyPolicyTask(mActivity, privacy -> {
                ScrollView scrollView = new ScrollView(mActivity);
                TextView txtPrivacy = new TextView(mActivity);
                txtPrivacy.setText(Html.fromHtml(privacy));
                // Padding here is in raw pixels, not dp.
                txtPrivacy.setPadding(16, 0, 16, 0);
                scrollView.addView(txtPrivacy);
                new AlertDialog.Builder(mActivity).setView(scrollView).setPositiveButton("OK", null).create().show();
            }).execute();
        });

        // Each inflated tree, here and in getView, is passed to ResolutionSet before it is used.
        ResolutionSet._instance.iterateChild(view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (BaseActivity) activity;
        if (mActivity instanceof UserGalleryActivity) {
            folderIndex = ((UserGalleryActivity) mActivity).getFolderIndex();
            productIndex = ((UserGalleryActivity) mActivity).getProductIndex();
        } else {
            folderIndex = -1;
            productIndex = -1;
        }
        isFolderExapned = folderIndex > -1;
        isProductsExpanded = productIndex > -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuItems();
    }

    /**
     * The order of the adds is the display order. Example: logged in, with 3 folders expanded and
     * 2 products expanded, the list starts with FOLDER_GROUP, ALL_PHOTOS and three FOLDER_ITEM
     * rows at positions 0 to 4. PRODUCT_GROUP follows at 5, then PRODUCT_ITEM rows at 6 and 7,
     * then the remaining rows.
     */
    public void setMenuItems() {
        menuItems.clear();
        if (WZApplication.userInfo.isLogined()) {
            menuItems.add(TYPE_FOLDER_GROUP);
            foldersCount = WZApplication.userInfo.images.size();
            // Child rows appear only for more than one folder. With a single folder, the group row
            // itself links to it (see the else branch in getView).
            if (isFolderExapned && foldersCount > 1) {
                menuItems.add(TYPE_ALL_PHOTOS);
                for (int i = 0; i < foldersCount; i++) {
                    menuItems.add(TYPE_FOLDER_ITEM);
                }
            }
            // The product group needs a non-null, non-empty product list; its children appear only
            // while it is expanded.
            if (WZApplication.userInfo.products != null && !WZApplication.userInfo.products.isEmpty()) {
                menuItems.add(TYPE_PRODUCT_GROUP);
                if (isProductsExpanded) {
                    for (int i = 0; i < WZApplication.userInfo.products.size(); i++) {
                        menuItems.add(TYPE_PRODUCT_ITEM);
                    }
                }
            }

            if (!WZApplication.userInfo.movies.isEmpty()) {
                menuItems.add(TYPE_MY_VIDEO);
            }
        }

        if (WZApplication.photographerInfo.availablePhotographer()) {
            menuItems.add(TYPE_PHOTOGRAPHER);
        }

        // The album-style row also disappears once showTheme is set to 0, as the forced
        // finish-selection click does.
        if (WZApplication.userInfo.isLogined() && WZApplication.userInfo.showTheme == 1) {
            menuItems.add(TYPE_ALBUM_STYLE);
        }

        if (WZApplication.photographerInfo.showNotification) {
            menuItems.add(TYPE_NOTIFICATIONS);
        }

        // Rating is shown for every isbussinessCard value except 2. Statistics below depends only
        // on allowInvitation, not on login.
        if (WZApplication.photographerInfo.isbussinessCard != 2) {
            menuItems.add(TYPE_PHOTOGRAPHER_RATE);
        }

        if (WZApplication.userInfo.allowInvitation == 1) {
            menuItems.add(TYPE_STATISTICS);
        }

        // A proofing user with disableShowStoreProofing always gets the cart. Anyone else needs
        // the store switched on or the quick album feature.
        if (WZApplication.userInfo.isLogined()) {
            if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.disableShowStoreProofing) {
                menuItems.add(TYPE_MY_CART);
            } else {
                if (WZApplication.userInfo.showStore == 1 || WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                    menuItems.add(TYPE_MY_CART);
                }
            }
        }

        if (WZApplication.userInfo.isLogined() && WZApplication.userInfo.showStore == 1 && WZApplication.userInfo.showShop) {
            menuItems.add(TYPE_MY_SHOP);
        }

        if (!TextUtils.isEmpty(WZApplication.photographerInfo.sapakPhone)) {
            menuItems.add(TYPE_CONTACT_US);
        }

        if (WZApplication.userInfo.quickAlbumEnable) {
            menuItems.add(TYPE_QUICK_ALBUM);
        }

        if (!TextUtils.isEmpty(WZApplication.photographerInfo.emailSupport)) {
            menuItems.add(TYPE_EMAIL_SUPPORT);
        }

        // menuItems was cleared at the top, so the remove call only keeps the row absent. If
        // hideFinishSelectionMenu is null for a proofing user, equalsIgnoreCase throws, the
        // exception is printed, and no finish row is added.
        if (WZApplication.userInfo.isLogined() && (WZApplication.userInfo.isFeatureMoodBoardEnable() || WZApplication.userInfo.isFeatureNormalSelectionEnable())) {
            try {
                if (WZApplication.userInfo.isProofing() && WZApplication.userInfo.hideFinishSelectionMenu.equalsIgnoreCase("1")) {
                    menuItems.remove(Integer.valueOf(TYPE_FINISH_SELECTION));
                } else {
                    menuItems.add(TYPE_FINISH_SELECTION);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The same row type serves as login or logout; getView picks the layout from the current
        // login state.
        if (WZApplication.photographerInfo.availableLoginButton()) {
            menuItems.add(TYPE_LOGOUT);
        }

        // Redraws every row, and getView then reads the freshly computed foldersCount and
        // menuItems.
        mMenuAdapter.notifyDataSetChanged();
    }

    /**
     * getItem and getItemId both return the position. getView ignores the recycled view and
     * inflates a new row on each call, so row state never leaks between positions.
     */
    public class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View cachedView, ViewGroup viewGroup) {
            int type = menuItems.get(position);
            View convertView = null;
            if (type == TYPE_LOGOUT) {
                if (WZApplication.userInfo.isLogined()) {

                    convertView = generateView(R.layout.item_menu_logout_ltr);
                    setTextOfView(convertView, R.id.btn_logout, WZApplication.photographerInfo.txtLogout);

                } else {
                    convertView = generateView(R.layout.item_menu_login_ltr);
                    setTextOfView(convertView, R.id.btn_login, WZApplication.photographerInfo.txtLogin);

                }
            } else if (type == TYPE_FINISH_SELECTION) {
                // Inflated directly rather than through generateView, so this layout has no
                // language variant swap.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_menu_finish_selection, null);
                setTextOfView(convertView, R.id.btn_finish_selection, WZApplication.photographerInfo.txtFinishSelection);
                convertView.findViewById(R.id.btn_finish_selection).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A proofing user triggers a local broadcast that any registered receiver
                        // in the app can handle. Other users follow the same path as the quick
                        // album button.
                        if (WZApplication.userInfo.isProofing()) {
                            Intent intent = new Intent("Progress_click");
                            intent.putExtra("Progress_click", "Progress_click");
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        } else {
                            onQuickAlbumClicked();
                        }
                    }
                });

            } else if (type == TYPE_FOLDER_GROUP) {
                // With more than one folder this is an expandable header. The arrow's enabled
                // state mirrors the expansion flag, and a tap toggles the group.
                if (WZApplication.userInfo.images.size() > 1) {
                    convertView = generateView(R.layout.item_menu_group_ltr);
                    ImageView ivMenu = convertView.findViewById(R.id.iv_menu_icon);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_folder, android.R.color.black));
                    TextView tvTitle = convertView.findViewById(R.id.tv_menu_title);
                    tvTitle.setText(WZApplication.photographerInfo.txtFolders);
                    View ivArrow = convertView.findViewById(R.id.iv_arrow_down);
                    ivArrow.setEnabled(isFolderExapned);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onFolderGroupClicked();
                        }
                    });

                } else {

                    // With zero or one folder, the header acts as a direct folder link.
                    // FOLDER_GROUP is always added first, so position is 0 here. At position 0, an
                    // empty image list satisfies the first test and a single folder satisfies the
                    // second, so the title is txtAlbum and the click opens folder 0.
                    convertView = generateView(R.layout.item_menu_group_ltr);
                    String title = "";

                    if (position == WZApplication.userInfo.images.size() || foldersCount == 1) {
                        title = WZApplication.photographerInfo.txtAlbum;
                    } else {
                        title = WZApplication.userInfo.images.get(position).title;
                    }

                    ImageView ivMenu = convertView.findViewById(R.id.iv_menu_icon);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_album_photo_alone, android.R.color.black));
                    TextView tvTitle = convertView.findViewById(R.id.tv_menu_title);
                    tvTitle.setText(title);
                    View ivArrow = convertView.findViewById(R.id.iv_arrow_down);
                    ivArrow.setVisibility(View.GONE);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onFolderItemClicked(position);
                        }
                    });
                }

            } else if (type == TYPE_FOLDER_ITEM) {
                // Folder rows follow the folder group and the "all photos" row
                int folderindex = position - 2;
                // Example: position 2 is folder 0 and position 4 is folder 2. The selection marker
                // shows when the result equals folderIndex.
                convertView = generateView(R.layout.item_menu_sub_ltr);

                String title = "";
                if (folderindex == WZApplication.userInfo.images.size() || foldersCount == 1) {
                    title = WZApplication.photographerInfo.txtAlbum;
                } else {
                    title = WZApplication.userInfo.images.get(folderindex).title;
                }
                TextView tvTitle = convertView.findViewById(R.id.tv_menu_title);
                tvTitle.setText(title);
                Log.d("getViewMenu", "getViewMenu: " + title);
                // Text sizes on sub rows are fixed at 24 raw pixels.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24);
                convertView.findViewById(R.id.view_select).setVisibility(folderIndex == folderindex ? View.VISIBLE : View.INVISIBLE);
                TextView tvCount = convertView.findViewById(R.id.tv_menu_count);
                tvCount.setVisibility(View.GONE);
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFolderItemClicked(folderindex);
                    }
                });

            } else if (type == TYPE_ALL_PHOTOS) {
                convertView = generateView(R.layout.item_menu_sub_ltr);
                TextView tvTitle = convertView.findViewById(R.id.tv_menu_title);
                tvTitle.setText(WZApplication.userInfo.txtAllPhotos);
                convertView.findViewById(R.id.tv_menu_count).setVisibility(View.GONE);
                // -2 is the value onFolderAllPhotosClicked stores, so this row is marked only
                // after that click.
                convertView.findViewById(R.id.view_select).setVisibility(folderIndex == -2 ? View.VISIBLE : View.INVISIBLE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFolderAllPhotosClicked();
                    }
                });

            } else if (type == TYPE_PRODUCT_GROUP) {
                convertView = generateView(R.layout.item_menu_group_ltr);
                ImageView ivMenu = convertView.findViewById(R.id.iv_menu_icon);
                TextView tvMenu = convertView.findViewById(R.id.tv_menu_title);

                // After the selection is finished, the group switches to the "your selection"
                // label and a star icon.
                if (WZApplication.userInfo.hasFinishedSelection()) {
                    tvMenu.setText(WZApplication.userInfo.txtYourSelection);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_star_on, android.R.color.black));
                } else {
                    tvMenu.setText(WZApplication.photographerInfo.txtProducts);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_product, android.R.color.black));
                }
                View ivArrow = convertView.findViewById(R.id.iv_arrow_down);
                ivArrow.setEnabled(isProductsExpanded);
                convertView.setOnClickListener(view -> onProductGroupClicked());
            } else if (type == TYPE_PRODUCT_ITEM) {
                // Skip the folder group, any expanded folder rows and the product group
                int realIndex = 0;
                // With one folder there are no folder child rows, so the product items follow only
                // the two group rows. Otherwise, an expanded folder group also adds its "all
                // photos" row and foldersCount folder rows. Example: 3 folders expanded, position
                // 6 gives 6 - 3 - 3 = 0. Collapsed, position 2 gives 2 - 2 = 0.
                if (foldersCount == 1) {
                    realIndex = position - 2;
                } else {
                    realIndex = isFolderExapned ? position - 3 - (isFolderExapned ? foldersCount : 0) : position - 2 - (isFolderExapned ? foldersCount : 0);
                }

                convertView = generateView(R.layout.item_menu_sub_ltr);
                TextView tvMenu = convertView.findViewById(R.id.tv_menu_title);
                tvMenu.setText(WZApplication.userInfo.products.get(realIndex).name);
                tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24);
                convertView.findViewById(R.id.view_select).setVisibility(productIndex == realIndex ? View.VISIBLE : View.INVISIBLE);
                ArrayList<Pair<Integer, Integer>> images = WZApplication.userInfo.products.get(realIndex).images;
                TextView tvCount = convertView.findViewById(R.id.tv_menu_count);
                // Shows selected images over the product limit; a null image list counts as 0, for
                // example "0 / 20".
                tvCount.setText(String.format("%d / %d", images != null ? images.size() : 0, WZApplication.userInfo.products.get(realIndex).limit));
                Log.d("SetBottomData Menulist", "getView: " + String.format("%d / %d", images != null ? images.size() : 0, WZApplication.userInfo.products.get(realIndex).limit));
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24);
                // The anonymous listener needs an effectively final copy of the computed index.
                int finalRealIndex = realIndex;
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onProductItemClicked(finalRealIndex);
                    }
                });
            } else {
                // All remaining types share the plain group layout with the arrow hidden; each
                // branch only sets the icon, the title and the click handler.
                convertView = generateView(R.layout.item_menu_group_ltr);
                ImageView ivMenu = convertView.findViewById(R.id.iv_menu_icon);
                TextView tvMenu = convertView.findViewById(R.id.tv_menu_title);
                View ivArrow = convertView.findViewById(R.id.iv_arrow_down);
                ivArrow.setVisibility(View.GONE);

                if (type == TYPE_MY_VIDEO) {
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_menu_video, android.R.color.black));
                    tvMenu.setText(WZApplication.photographerInfo.txtMyVideo);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onMyVideoClicked();
                        }
                    });
                } else if (type == TYPE_PHOTOGRAPHER) {
                    // The photographer row shows the app logo untinted, unlike the other icons.
                    ivMenu.setImageResource(R.drawable.ic_logo);
                    tvMenu.setText(WZApplication.photographerInfo.txtPhotographer);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onPhotographerClicked();
                        }
                    });
                } else if (type == TYPE_ALBUM_STYLE) {
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_album_style, android.R.color.black));
                    tvMenu.setText(WZApplication.photographerInfo.txtAlbumStyle);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onAlbumStyleClicked();
                        }
                    });
                } else if (type == TYPE_NOTIFICATIONS) {
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_notification, android.R.color.black));
                    tvMenu.setText(WZApplication.photographerInfo.txtNotification);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onNotifications();
                        }
                    });
                } else if (type == TYPE_STATISTICS) {
                    tvMenu.setText(WZApplication.photographerInfo.txtWeddingGuests);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_product, android.R.color.black));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onStatisticsClicked();
                        }
                    });
                } else if (type == TYPE_PHOTOGRAPHER_RATE) {
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_rating, android.R.color.black));
                    tvMenu.setText(WZApplication.photographerInfo.txtPhotographerRating);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onPhotographerRateClicked();
                        }
                    });
                } else if (type == TYPE_SHARE_APP) {
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_share_app, android.R.color.black));
                    tvMenu.setText(WZApplication.photographerInfo.txtShareApp);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else if (type == TYPE_MY_CART) {
                    tvMenu.setText(WZApplication.photographerInfo.txtMyCart);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_cart, android.R.color.black));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onAddCartClicked();
                        }
                    });
                } else if (type == TYPE_MY_SHOP) {
                    tvMenu.setText(WZApplication.photographerInfo.txtShop);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_shop, android.R.color.black));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The shop is opened directly, without showContent and without
                            // checking whether the host already is the shop.
                            startActivity(new Intent(mActivity, UserShopActivity.class));
                        }
                    });
                } else if (type == TYPE_QUICK_ALBUM) {
                    // Replaces the generic row with the button layout; like the finish row, it
                    // bypasses generateView.
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_menu_finish_selection, null);
                    setTextOfView(convertView, R.id.btn_finish_selection, WZApplication.photographerInfo.txtButAblum);
                    convertView.findViewById(R.id.btn_finish_selection).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onQuickAlbumClicked();
                        }
                    });
                } else if (type == TYPE_CONTACT_US) {
                    tvMenu.setText(WZApplication.photographerInfo.txtContact);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_phone_call, android.R.color.black));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startPhoneCall();
                        }
                    });
                } else if (type == TYPE_FORCE_FINISH_SELECTION) {
                    tvMenu.setText(Html.fromHtml("<u>Finish selection</u>"));
                    tvMenu.setGravity(Gravity.CENTER_HORIZONTAL);
                    ivMenu.setVisibility(View.GONE);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Features are checked in order: mood board, then normal selection,
                            // then quick album. Normal selection toggles the finished state, sends
                            // it with CompleteProductTask and updates local state at once without
                            // waiting for the task. It also clears showTheme, which hides the
                            // album-style row on the next rebuild.
                            if (WZApplication.userInfo.isFeatureMoodBoardEnable()) {
                                startActivity(CreateDesignAlbumActivity.newIntent(getActivity()));
                            } else if (WZApplication.userInfo.isFeatureNormalSelectionEnable()) {
                                boolean complete = !WZApplication.userInfo.hasFinishedSelection();
                                new CompleteProductTask(getActivity(), complete).execute();
                                WZApplication.userInfo.setDoneGallery(complete);
                                WZApplication.userInfo.showTheme = 0;
                            } else if (WZApplication.userInfo.isFeatureQuickAlbumEnable()) {
                                startActivity(QuickAlbumSlideShowActivity.newIntent(getActivity()));
                            }
                        }
                    });
                } else if (type == TYPE_EMAIL_SUPPORT) {
                    tvMenu.setText(WZApplication.photographerInfo.txtContactUsEmail);
                    ivMenu.setImageDrawable(Utils.makeDrawableTint(mActivity, R.drawable.ic_contact_us_email, android.R.color.black));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startEmailApps();
                        }
                    });
                }
            }

            // Every branch assigns convertView; an unmatched type still gets the generic row, so
            // this never receives null.
            ResolutionSet._instance.iterateChild(convertView);
            return convertView;
        }

    }

    /**
     * Toggles the folder group and rebuilds. With no images, it stays collapsed.
     */
    public void onFolderGroupClicked() {
        isFolderExapned = !isFolderExapned;
        if (WZApplication.userInfo.images.isEmpty()) {
            isFolderExapned = false;
        }
        setMenuItems();
    }

    /**
     * Selects the "all photos" row (-2), clears any product selection and redraws before opening
     * the gallery without a FolderIndex extra. The gallery is opened even when the host already is
     * the gallery.
     */
    public void onFolderAllPhotosClicked() {
        folderIndex = -2;
        mActivity.showContent();
        int newproductIndex = -1;
        productIndex = newproductIndex;
        mMenuAdapter.notifyDataSetChanged();
        startActivity(new Intent(getActivity(), UserGalleryActivity.class));
    }

    /**
     * Choosing the current folder again only closes the menu. A different folder clears the
     * product selection and opens the gallery with a FolderIndex extra.
     */
    public void onFolderItemClicked(int position) {
        mActivity.showContent();
        if (position != folderIndex) {
            int newproductIndex = -1;
            productIndex = newproductIndex;
            Log.d("folderIndex", "onFolderItemClicked: " + position + ">>>" + folderIndex);

            // For folders 0 and 1 only, and only when the product list has an entry at that same
            // index, that product's id is narrowed to int and stored in nextAlbumKeyProof. The
            // size checks keep the get in range.
            if (position == 0 && WZApplication.userInfo.products.size() > 0 || position == 1 && WZApplication.userInfo.products.size() > 1)
                WZApplication.userInfo.nextAlbumKeyProof = (int) WZApplication.userInfo.products.get(position).id;

            mMenuAdapter.notifyDataSetChanged();
            startActivity(new Intent(getActivity(), UserGalleryActivity.class).putExtra("FolderIndex", position));
        }
    }

    /**
     * Same toggle-and-rebuild pattern as the folder group, applied to products.
     */
    public void onProductGroupClicked() {
        isProductsExpanded = !isProductsExpanded;
        if (WZApplication.userInfo.products.isEmpty()) {
            isProductsExpanded = false;
        }
        setMenuItems();
    }

    /**
     * Choosing a different product clears the folder selection and stores the product's id,
     * narrowed to int, as nextAlbumKeyProof. It then redraws the markers and opens the gallery
     * with a ProductIndex extra.
     */
    public void onProductItemClicked(int position) {
        mActivity.showContent();
        if (position != productIndex) {
            folderIndex = -1;
            productIndex = position;
            WZApplication.userInfo.nextAlbumKeyProof = (int) WZApplication.userInfo.products.get(productIndex).id;
            mMenuAdapter.notifyDataSetChanged();

            startActivity(new Intent(getActivity(), UserGalleryActivity.class).putExtra("ProductIndex", productIndex));
        }
    }

    /**
     * This handler and the similar ones below close the menu first and start the target only when
     * the host is a different activity, so the same screen is not stacked twice.
     */
    public void onMyVideoClicked() {
        mActivity.showContent();
        if (!(mActivity instanceof UserVideosActivity)) {
            startActivity(new Intent(mActivity, UserVideosActivity.class));
        }
    }

    public void onPhotographerClicked() {
        mActivity.showContent();
        if (!(mActivity instanceof MainActivity)) {
            startActivity(new Intent(mActivity, MainActivity.class));
        }
    }

    public void onPhotographerRateClicked() {
        mActivity.showContent();
        if (!(mActivity instanceof RatingActivity)) {
            startActivity(new Intent(mActivity, RatingActivity.class));
        }
    }

    public void onNotifications() {
        mActivity.showContent();
        if (!(mActivity instanceof NotificationsActivity)) {
            startActivity(new Intent(mActivity, NotificationsActivity.class));
        }
    }

    public void onStatisticsClicked() {
        mActivity.showContent();
        if (!(mActivity instanceof StatisticsActivity)) {
            startActivity(new Intent(mActivity, StatisticsActivity.class));
        }
    }

    public void onAlbumStyleClicked() {
        mActivity.showContent();
        if (!(mActivity instanceof AlbumStyleActivity)) {
            startActivity(new Intent(mActivity, AlbumStyleActivity.class));
        }
    }

    /**
     * From the gallery, the cart opens only when it holds items. Otherwise, with the store or
     * quick album enabled, a HintShareDlg in mode 1 shows the gallery's first image, and its
     * callback does nothing. If neither is enabled, nothing happens. Any other host opens the cart
     * directly.
     */
    public void onAddCartClicked() {
        mActivity.showContent();
        if (!(mActivity instanceof UserCartActivity)) {
            if (mActivity instanceof UserGalleryActivity) {
                if (((UserGalleryActivity) mActivity).mCartCount > 0) {
                    startActivity(new Intent(getActivity(), UserCartActivity.class));
                } else if (WZApplication.userInfo.showStore == 1 || WZApplication.userInfo.isFeatureQuickAlbumEnable()) {


                    HintShareDlg hintShareDlg = new HintShareDlg(mActivity, 1, ((UserGalleryActivity) mActivity).getFirstImageUrl(), new HintShareDlg.OnHintShareListener() {
                        @Override
                        public void onSucces(int index) {

                        }
                    });
                    hintShareDlg.show();
                }
            } else {
                startActivity(new Intent(getActivity(), UserCartActivity.class));
            }
        }
    }

    /**
     * Inside the gallery, the host activity handles the action itself. Elsewhere, the gallery is
     * restarted with clearing flags and an extra asking it to open the quick album.
     */
    public void onQuickAlbumClicked() {
        mActivity.showContent();
        if (mActivity instanceof UserGalleryActivity) {
            mActivity.onCreateAlbumDesignOrFinishSelectionClick();
        } else {
            Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("com.solrovia.extra.OPEN_QUICK_ALBUM", true);
            startActivity(intent);
        }
    }

    private void startEmailApps() {
        openGmail(getActivity());
    }

    /**
     * Static, so any activity can start the support email. The body begins with blank lines and a
     * separator, followed by device details and the client's account details, addressed to the
     * photographer's support address.
     */
    public static void openGmail(Activity activity) {
        String body = "\n\n----------\n" +
                "App version: 635.0" + "\n" +
                "Mobile Phone: " + WZApplication.userInfo.clientPhone + "\n" +
                "OS: " + "Android " + Build.VERSION.RELEASE + "\n" +
                "Model: " + Build.MODEL + "\n" +
                "Gallery Password: " + WZApplication.userInfo.password + "\n" +
                "Client ID: " + WZApplication.userInfo.id + "\n" +
                "Photographer Info: " + WZApplication.userInfo.sapakName;

        EmailIntentBuilder.from(activity)
                .to(WZApplication.photographerInfo.emailSupport)
                .body(body)
                .start();
    }

    /**
     * ACTION_DIAL only fills the dialer with the number, so no call permission is needed. The
     * chooser lets the user pick the dialing app.
     */
    private void startPhoneCall() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + WZApplication.photographerInfo.sapakPhone));
        startActivity(Intent.createChooser(intent, "Select an app"));
    }

    /**
     * Ids that are missing or that are not a TextView are ignored silently, so one layout variant
     * may omit a label.
     */
    void setTextOfView(View view, int id, String text) {
        View v = view.findViewById(id);
        if (v != null && v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    /**
     * Applies to every row built through this method, including the login and logout rows. English
     * keeps the given id.
     */
    View generateView(int id) {
        // The non-English variant of each layout is the next resource id
        if (!WZApplication.photographerInfo.isEnglishVersion()) {
            id = id + 1;
        }
        View v = LayoutInflater.from(getActivity()).inflate(id, null);
        return v;
    }
}
