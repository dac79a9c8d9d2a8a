/*
 * Shows a logged-in user a horizontal pager of products, with a vertical list of the selected
 * product's variants beneath it, and adds a chosen variant to the cart. After the layout is built,
 * a background task loads the products; onProductsReceived fills the pager, the page dots and the
 * variant list for the first product. Each later page change swaps the variant list, dims the
 * other pages, recolours the dots and refreshes a footer banner. Tapping a variant row stores its
 * position in selectedVariantPosition and calls selectProductVariant, which either opens the
 * cropping screen or builds the cart JSON, fetches the product's properties and saves it, moving
 * to the cart on success. The pager's current item indexes currentProducts to pick the product
 * that the banner, the variant list and the cart save all read.
 */
package com.solrovia.lyncpix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.CaroseProduct;
import com.solrovia.lyncpix.entity.CaroselProductVarient;
import com.solrovia.lyncpix.entity.ColorItem;
import com.solrovia.lyncpix.entity.OptionInfo;
import com.solrovia.lyncpix.entity.OptionPriceInfo;
import com.solrovia.lyncpix.network.GetCaroseProductsTask;
import com.solrovia.lyncpix.network.GetPropertiesTask;
import com.solrovia.lyncpix.network.SaveProductInCartTask;
import com.solrovia.lyncpix.utils.HidingScrollListener;
import com.solrovia.lyncpix.utils.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.apache.http.util.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CaroselActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key under which newIntent stores its boolean flag in the launching intent.
     */
    public static final String EXTRA_QUICK_ALBUM = "solrovia.intent.extra.QUICK_ALBUM";

    private static final int REQUEST_CROPPING_IMAGE = 1;
    private static final String TAG = "CaroselActivity";
    private ViewPager viewPagerProducts;
    /**
     * Photo passed in through the "image" extra; it is sent as the cart item's picture, handed to
     * the cropping screen, and passed on to the cart screen under the same key.
     */
    String selectedPhoto;

    /**
     * Both are set when a variant row is tapped; selectedVariantPosition indexes the current
     * product's variant list when the cart payload is built.
     */
    private int selectedProductPosition, selectedVariantPosition;
    /**
     * One dot per product, rebuilt by addBottomDots whenever a product list arrives;
     * onPageSelected indexes it by page position.
     */
    private TextView[] dots;
    private LinearLayout dotsLayout;
    private TextView tvBannerContent;
    private ImageView ivBannerImage;
    private RecyclerView rvProducts;
    private CaroselProductAdapter caroselProductAdapter;
    /**
     * Starts empty, so shouldShowBanner returns false until products load; it is then replaced by
     * the list the task returns, and indices match the pager pages.
     */
    private ArrayList<CaroseProduct> currentProducts = new ArrayList<>();

    /**
     * Builds the launch intent. Callers put any "image" and "pictureName" extras on it themselves,
     * because onCreate reads them.
     */
    public static Intent newIntent(Context packageContext, boolean quickAlbum) {
        Intent intent = new Intent(packageContext, CaroselActivity.class);
        intent.putExtra(EXTRA_QUICK_ALBUM, quickAlbum);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Facebook SDK is initialised with the application context before super.onCreate runs.
        FacebookSdk.sdkInitialize(getApplicationContext());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_carosel, false);

        // With no logged-in user the screen restarts the flow and returns early, so initLayout and
        // the product request never run.
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }

        selectedPhoto = getIntent().getStringExtra("image");


        // The picture name arrives URL-encoded and is decoded as UTF-8, so "My%20Photo" or
        // "My+Photo" becomes "My Photo"; if decoding throws, the encoded value is kept.
        mPictureName = getIntent().getStringExtra("pictureName");
        if (!TextUtils
                .isEmpty(mPictureName)) {
            try {
                mPictureName = URLDecoder.decode(mPictureName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // initLayout must come first, because the product callback uses the pager, the dots layout
        // and the variant adapter that it creates.
        initLayout();

        refreshProductList();
    }

    /**
     * Binds the header texts, the variant list with its sliding banner, and the product pager with
     * its centred padding and page-change handling.
     */
    public void initLayout() {
        findViewById(R.id.img_button_up).setOnClickListener(this);
        TextView tvNeedHelp = (TextView) findViewById(R.id.tv_need_help);
        // The help link stays in the layout but is hidden when hasSupport reports no support; its
        // click listener is still attached.
        if (!hasSupport())
            tvNeedHelp.setVisibility(View.GONE);

        tvNeedHelp.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_buy_photo_description)).setText(WZApplication.photographerInfo.txtBuyPhoto);
        ((TextView) findViewById(R.id.tv_choose_the_products_and_details)).setText(WZApplication.photographerInfo.txtChooseTheProductAndDimentions);
        ((TextView) findViewById(R.id.tv_need_help)).setText(Html.fromHtml("<u>" + WZApplication.photographerInfo.txtNeedHelp + "</u>"));

        // The list starts with an empty variant list until the first product is received.
        rvProducts = (RecyclerView) findViewById(R.id.recycler_view_products);
        cardBanner = (CardView) findViewById(R.id.card_banner);
        tvBannerContent = (TextView) findViewById(R.id.tv_banner_content);
        ivBannerImage = (ImageView) findViewById(R.id.iv_banner_image);

        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        caroselProductAdapter = new CaroselProductAdapter(this, new ArrayList<CaroselProductVarient>());
        rvProducts.setAdapter(caroselProductAdapter);

        // The scroll listener slides the footer banner out on hide and back in on show, so it does
        // not cover the variants while scrolling.
        rvProducts.addOnScrollListener(new HidingScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dx + " -- " + dy);
            }

            @Override
            public void onHide() {
                // The banner is only slid away when it has content, the list does not already fit
                // above it, and it is at rest (translationY 0), so repeated hide events do not
                // restart the animation.
                if (shouldShowBanner()) {
                    if (!shouldUpdateProductListView()) {
                        if (cardBanner.getTranslationY() == 0) {
                            // Moving down by its own height pushes the card fully below its
                            // resting place over 500 ms; animate() starts the animation without an
                            // explicit start call.
                            cardBanner.animate().translationY(cardBanner.getHeight()).setDuration(500)
                                    .setInterpolator(new AccelerateInterpolator(2));
                        }

                    }

                }
            }

            @Override
            public void onShow() {

                if (shouldShowBanner()) {
                    // Only a card that has been moved down (translationY above 0) is animated back
                    // to 0.
                    if (cardBanner.getTranslationY() > 0) {
                        cardBanner.animate().translationY(0).setDuration(500).setInterpolator(new AccelerateInterpolator(2));
                    }
                }
            }
        });
        viewPagerProducts = (ViewPager) findViewById(R.id.view_pager_products);
        // Turning off clip-to-padding lets the neighbouring pages show inside the side padding,
        // giving the peek effect.
        viewPagerProducts.setClipToPadding(false);
        viewPagerProducts.setPageMargin((int) dipToPixels(this, 60));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Side padding centres a 160 dp page: on a 1080 px wide screen with density 3, 160 dp is
        // 480 px, so the padding is 540 − 240 = 300 px per side.
        int paddingPixels = (int) ((displaymetrics.widthPixels / 2) - (dipToPixels(this, 160) / 2));
        viewPagerProducts.setPadding(paddingPixels, 0, paddingPixels, 0);

        viewPagerProducts.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);

                Log.d(TAG, "onPageSelected: " + position);

                // The variant list is switched to the selected product's variants, which also
                // scrolls it back to the top after a short delay.
                caroselProductAdapter.addProducts(currentProducts.get(position).caroselProductVarients);

                int count = viewPagerProducts.getAdapter().getCount();
                // Only pages the pager currently holds are found by tag; the rest return null and
                // are skipped. The selected page is opaque and the others are 60 % transparent,
                // matching the alpha set in instantiateItem.
                for (int i = 0; i < count; i++) {
                    // This is all it takes to access the View within the ViewPager
                    View view = viewPagerProducts.findViewWithTag("View-" + i);
                    if (view != null) {
                        if (position == i) {
                            view.setAlpha(1);
                        } else {
                            view.setAlpha(0.6f);
                        }

                    }
                }


                // The dots array has one entry per product, the same count as the pager pages, so
                // position is always a valid index here.
                for (int i = 0; i < dots.length; i++) {

                    if (i == position) {
                        dots[position].setTextColor(Color.BLACK);
                    } else {
                        dots[i].setTextColor(Color.parseColor("#AAAAAA"));
                    }
                }


                // The banner update is posted 200 ms later, after the list has been given the new
                // variants, since shouldUpdateProductListView reads the list's visible positions.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateFooterBanner(currentProducts.get(position));
                    }
                }, 200);
            }


        });

        dotsLayout = (LinearLayout) findViewById(R.id.layout_dots);


    }

    private CardView cardBanner;

    /**
     * Shows or hides the footer card for a product. When shown, it sets the banner image and text,
     * with an optional coloured section marked by <color> tags.
     */
    private void updateFooterBanner(CaroseProduct currentProduct) {
        if (shouldShowBanner()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvProducts.getLayoutParams();
            // If the whole variant list nearly fits on screen, it is laid out above the banner so
            // the card never covers a row; otherwise the rule is removed and the banner overlays
            // the list.
            if (shouldUpdateProductListView()) {
                params.addRule(RelativeLayout.ABOVE, R.id.card_banner);
                rvProducts.setLayoutParams(params);
            } else {
                params.removeRule(RelativeLayout.ABOVE);
                rvProducts.setLayoutParams(params);
            }

            if (!currentProduct.banner_image.isEmpty()) {
                Picasso.get().load(currentProduct.banner_image).into(ivBannerImage);
            }

            // The start index is read before the opening tag is removed, and the end index after
            // it, so both match positions in the final text. "Save <color>20%</color> now" gives
            // start 5 and end 8, and "20%" is coloured.
            int foreColorStart = currentProduct.banner.indexOf("<color>");
            // The tags are removed from the product's banner field itself, so later calls for the
            // same product find no tags and show the text without colour.
            currentProduct.banner = currentProduct.banner.replace("<color>", "");
            int foreColorEnd = currentProduct.banner.indexOf("</color>");
            currentProduct.banner = currentProduct.banner.replace("</color>", "");
            Spannable spannable = new SpannableString(currentProduct.banner);


            // The colour span is applied only when both tags were present; banner_color is parsed
            // as a colour string.
            if (foreColorStart != -1 && foreColorEnd != -1) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(currentProduct.banner_color)), foreColorStart, foreColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvBannerContent.setText(spannable);
            cardBanner.setVisibility(View.VISIBLE);
        } else {
            cardBanner.setVisibility(View.GONE);
        }


    }

    /**
     * True when the product on the current page has banner text or a banner image. Before products
     * arrive the index is out of range, and the caught exception makes the result false.
     */
    private boolean shouldShowBanner() {
        try {
            CaroseProduct currentProduct = currentProducts.get(viewPagerProducts.getCurrentItem());
            return !currentProduct.banner.isEmpty() || !currentProduct.banner_image.isEmpty();
        } catch (IndexOutOfBoundsException ex) {
        }
        return false;
    }

    /**
     * True when the first row is visible and the last visible row is at least the second-to-last
     * item. With 5 variants, first 0 and last 3 gives 3 >= 3, so the list counts as fitting.
     */
    private boolean shouldUpdateProductListView() {
        int first = ((LinearLayoutManager) rvProducts.getLayoutManager()).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) rvProducts.getLayoutManager()).findLastVisibleItemPosition();
        if (first == 0 && last >= caroselProductAdapter.getItemCount() - 2) {
            return true;
        }
        return false;
    }

    /**
     * Converts density-independent pixels to pixels for this device; the result is a float that
     * callers truncate to int.
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * Starts the background product request; the callback either ends the screen or hands the list
     * to onProductsReceived.
     */
    public void refreshProductList() {
        new GetCaroseProductsTask(this, true, false, new GetCaroseProductsTask.OnGetProductsListner() {
            @Override
            public void onResponse(final ArrayList<CaroseProduct> caroseProducts) {
                // A null or empty result shows the no-products message. Both the Back button and
                // cancelling the dialog close the activity, so the screen never stays open without
                // products.
                if (caroseProducts == null || caroseProducts.isEmpty()) {
                    new AlertDialog.Builder(CaroselActivity.this)
                            .setMessage(WZApplication.userInfo.txtNoProducts)
                            .setPositiveButton(Html.fromHtml("<b><font color=\"#0278ff\">Back</font></b>"),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            CaroselActivity.this.finish();
                                        }
                                    })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.dismiss();
                                    CaroselActivity.this.finish();
                                }
                            })
                            .create()
                            .show();
                } else {
                    onProductsReceived(caroseProducts);
                }

            }
        }).execute();

    }

    /**
     * Receives a non-empty list from refreshProductList.
     */
    private void onProductsReceived(ArrayList<CaroseProduct> caroseProducts) {
        currentProducts = caroseProducts;
        viewPagerProducts.setAdapter(new CustomPagerAdapter(this, caroseProducts));
        // Setting item 0 on a fresh adapter triggers no page change, so the first product's
        // variants and banner are loaded here instead of in onPageSelected.
        viewPagerProducts.setCurrentItem(0);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateFooterBanner(currentProducts.get(0));
            }
        }, 200);

        if (!caroseProducts.isEmpty())
            caroselProductAdapter.addProducts(caroseProducts.get(0).caroselProductVarients);

        addBottomDots(caroseProducts);

    }

    /**
     * Replaces the indicator row with one grey bullet per product; onPageSelected later turns the
     * selected bullet black.
     */
    private void addBottomDots(ArrayList<CaroseProduct> caroseProducts) {

        dots = new TextView[caroseProducts.size()];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText("\u25cf");
            dots[i].setTextAppearance(this, android.R.style.TextAppearance_Medium);
            dots[i].setTextColor(Color.parseColor("#AAAAAA"));
            dots[i].setPadding(10, 0, 10, 0);
            dotsLayout.addView(dots[i]);
        }

    }

    @Override
    public void onTopLeftClick(View v) {
        super.onTopLeftClick(v);
    }

    @Override
    public void onTopRightClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The up button closes the screen, and the help link opens the support menu.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_button_up:
                this.finish();
                break;
            case R.id.tv_need_help:
                openSupportMenu();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume 123: ");
        // Rebinding all rows on resume resets every row to its unselected colours, because bind
        // restores the normal colours.
        rvProducts.getAdapter().notifyDataSetChanged();
        application.handleScreenTrackingAnalytics("UserProduct");
    }


    /**
     * Holds the decoded "pictureName" extra, or an empty string when none was passed.
     */
    String mPictureName = "";

    /**
     * Builds the cart payload. The product's own properties are fetched first, and only their
     * callback finishes the options and saves, so the request always happens after the properties
     * arrive.
     */
    public void saveProductInCart(final CaroseProduct caroseProduct, int count, final double price, String uploadPublicUrl, JSONObject croppingDataJson) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uguid", WZApplication.userInfo.GUID);
            // The id is formatted with %d into a string, so the server receives the product id as
            // text rather than as a number.
            jsonObject.put("productID", String.format("%d", caroseProduct.id));
            jsonObject.put("count", count);
            jsonObject.put("totalPrice", price);
            // The variant is sent as the literal string "{}"; the variant's actual values go into
            // "options" instead.
            jsonObject.put("variant", "{}");
            if (croppingDataJson != null) {
                jsonObject.put("croppingData", croppingDataJson);
            }
            jsonObject.put("picture", uploadPublicUrl);


            // selectedVariantPosition was set by the row click just before this runs, so it
            // indexes the tapped variant of the current product.
            CaroselProductVarient caroselProductVarient = caroseProduct.caroselProductVarients.get(selectedVariantPosition);
            final JSONObject jsonObject2 = new JSONObject();
            // Each accepted field becomes one options entry, keyed by its first value with its
            // second as the value.
            for (Pair<String, String> i : caroselProductVarient.acceptedFields) {
                jsonObject2.put(i.first, i.second);
            }

            new GetPropertiesTask(CaroselActivity.this, caroseProduct.id, true, new GetPropertiesTask.OnGetPropertieslistener() {
                @Override
                public void onResponse(ArrayList<OptionInfo> options, ArrayList<OptionPriceInfo> prices, ColorItem colorItems, final double propertiesPrice) {

                    if (options.size() > 0) {
                        for (OptionInfo o : options) {
                            // Only options of type "hidden" are copied into the payload; put
                            // replaces any accepted field that uses the same name.
                            if ("hidden".equals(o.type)) {
                                try {
                                    jsonObject2.put(o.name, o.value);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    try {
                        jsonObject.put("options", jsonObject2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A failure to add "options" is only logged, and the save still goes ahead
                    // without it.
                    addToCart(caroseProduct, price, jsonObject);

                }
            }).execute();


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The toast, analytics and move to the cart run only when the save succeeds; the activity
     * then closes.
     */
    private void addToCart(final CaroseProduct caroseProduct, final double price, JSONObject jsonObject) {
        new SaveProductInCartTask(CaroselActivity.this, jsonObject, false, new SaveProductInCartTask.OnSaveProductInCartListner() {
            @Override
            public void OnSaveProductInCart(boolean success) {
                if (!success) {
                    return;
                }
                Toast.makeText(CaroselActivity.this, WZApplication.photographerInfo.txtJustAddedToCart, Toast.LENGTH_SHORT).show();
                // The analytics label uses two decimals for the price, e.g. id 42 and price 12.5
                // give "ProductID: 42 Price:12.50".
                CaroselActivity.this.application.handleEventTrackingAnalytics("UserProduct", "Add Product To Cart", String.format("ProductID: %s Price:%.2f", caroseProduct.id, price));
                xTremePushTag("action_add_to_cart", "");
                // The cart screen receives the same photo under the "image" key, and this screen
                // closes so Back does not return to it.
                Intent intent = new Intent(getActivity(), UserCartActivity.class);
                intent.putExtra("image", selectedPhoto);
                startActivity(intent);
                finish();
            }
        }).execute();
    }

    /**
     * Pager adapter that builds one card per product, showing its first gallery image and its
     * name.
     */
    private class CustomPagerAdapter extends PagerAdapter {

        Context context;
        LayoutInflater inflater;
        private final ArrayList<CaroseProduct> caroseProducts;

        public CustomPagerAdapter(Context context, ArrayList<CaroseProduct> caroseProducts) {
            this.context = context;
            this.caroseProducts = caroseProducts;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return caroseProducts.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            View view = inflater.inflate(R.layout.item_carosel_pager, container, false);

            ImageView imageView = view.findViewById(R.id.iv_product_image);
            TextView productName = view.findViewById(R.id.tv_product_name);

            CaroseProduct caroseProduct = caroseProducts.get(position);
            // Only the first gallery image is loaded, with the accent colour shown while loading;
            // an empty gallery or a blank URL leaves the image view unset.
            if (caroseProduct.imageGallery.size() > 0) {
                String _url = caroseProduct.imageGallery.get(0);
                if (!TextUtils.isEmpty(_url)) {
                    Picasso.get().load(_url).placeholder(R.color.accent).into(imageView);
                }
            }

            productName.setText(caroseProduct.name);

            // This tag is how onPageSelected finds the page view again to change its transparency.
            view.setTag("View-" + position);

            // Page 0 starts opaque because the pager always opens on item 0; other pages start
            // dimmed.
            if (position == 0) {
                view.setAlpha(1);
            } else {
                view.setAlpha(0.6f);
            }

            container.addView(view);

            return view;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 90 % of the pager's width, after the side padding.
            return (float) 0.9;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

    }

    /**
     * Variant list adapter. Its list is swapped whole for each selected product, and each row
     * click starts the selection flow.
     */
    private class CaroselProductAdapter extends RecyclerView.Adapter {

        private final Context context;
        ArrayList<CaroselProductVarient> products;

        private final int colorNormal;
        private final int colorSelected;

        public CaroselProductAdapter(Context context, ArrayList<CaroselProductVarient> products) {
            this.context = context;
            this.products = products;
            this.colorNormal = context.getResources().getColor(R.color.carosel_normal);
            this.colorSelected = context.getResources().getColor(R.color.carosel_selected);
        }

        /**
         * The adapter keeps the product's own variant list, not a copy. It redraws every row, then
         * scrolls to the top after 500 ms so the list shows the new product from its first
         * variant.
         */
        public void addProducts(ArrayList<CaroselProductVarient> products) {
            new ArrayList<CaroselProductVarient>();
            this.products = products;
            notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvProducts.smoothScrollToPosition(0);
                }
            }, 500);


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carosel, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(products.get(position));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        /**
         * Row holder that shows price, name and description, and highlights itself and starts the
         * selection when tapped.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {

            private final View view;
            private final ImageView imageView;
            private final TextView tvProductName;
            private final TextView tvProductDescription;
            private final ImageView ivProductDescription;
            private final TextView tvProductPrice;
            RelativeLayout relitem;

            public ViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                this.imageView = (ImageView) view.findViewById(R.id.image);
                this.relitem = (RelativeLayout) view.findViewById(R.id.relItem);
                this.tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
                this.tvProductDescription = (TextView) view.findViewById(R.id.tv_product_description);
                this.ivProductDescription = (ImageView) view.findViewById(R.id.iv_product_description);
                this.tvProductPrice = (TextView) view.findViewById(R.id.tv_product_price);

                this.tvProductName.setTextColor(context.getResources().getColor(R.color.carosel_normal));
                this.tvProductDescription.setTextColor(context.getResources().getColor(R.color.carosel_normal));


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row is highlighted in place. Other rows are not cleared here;
                        // only a rebind restores their normal colours.
                        view.setBackgroundColor(colorSelected);
                        relitem.setBackgroundColor(context.getResources().getColor(R.color.carosel_selected_item));
                        tvProductName.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                        tvProductDescription.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                        tvProductPrice.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                        // Both positions are stored before selectProductVariant runs, because the
                        // cart save reads selectedVariantPosition to find the variant.
                        selectedProductPosition = viewPagerProducts.getCurrentItem();
                        selectedVariantPosition = getAdapterPosition();
                        selectProductVariant(products.get(selectedVariantPosition));
                    }
                });
            }

            /**
             * Resets the row colours, writes the price, and lays out the accepted fields: the
             * first field's value is the title, and any further values form the description.
             */
            public void bind(CaroselProductVarient caroselProductVarient) {
                view.setBackgroundColor(colorNormal);
                // The price uses two decimals in big type, followed by the user's currency text in
                // small type, e.g. 12.5 shows "12.50" then the currency.
                this.tvProductPrice.setText(Html.fromHtml(String.format("<big>%.2f</big><small>%s</small>", caroselProductVarient.price, WZApplication.userInfo.txtCurrencyUser)));
                relitem.setBackgroundColor(getResources().getColor(R.color.textColorPrimary));
                this.tvProductPrice.setTextColor(getResources().getColor(R.color.carosel_normal));
                if (!caroselProductVarient.acceptedFields.isEmpty()) {
                    this.tvProductName.setVisibility(View.VISIBLE);
                    this.tvProductName.setText(caroselProductVarient.acceptedFields.get(0).second);

                    // With exactly one field the row shows only a large bold title and hides the
                    // description.
                    if (caroselProductVarient.acceptedFields.size() == 1) {
                        tvProductName.setTextAppearance(android.R.style.TextAppearance_Large);
                        this.tvProductName.setTextColor(getResources().getColor(R.color.carosel_normal));
                        this.tvProductDescription.setTextColor(getResources().getColor(R.color.carosel_normal));
                        this.tvProductName.setTypeface(null, Typeface.BOLD);
                        this.tvProductName.setPadding(20, 20, 20, 20);
                        this.tvProductDescription.setVisibility(View.GONE);

                    } else {
                        this.tvProductDescription.setVisibility(View.VISIBLE);
                        tvProductName.setTextAppearance(android.R.style.TextAppearance_Medium);

                        this.tvProductName.setTextColor(getResources().getColor(R.color.carosel_normal));
                        this.tvProductDescription.setTextColor(getResources().getColor(R.color.carosel_normal));

                        this.tvProductName.setPadding(20, 20, 20, 20);
                        this.tvProductDescription.setPadding(20, 0, 0, 5);

                        this.tvProductName.setTypeface(null, Typeface.BOLD);
                        this.tvProductDescription.setTypeface(null, Typeface.BOLD);
                        StringBuilder options = new StringBuilder();
                        // Values after the first are joined with line breaks, so fields with
                        // values A4, Matte and Black give title "A4" and description
                        // "Matte\nBlack".
                        for (int i = 1; i < caroselProductVarient.acceptedFields.size(); i++) {
                            options.append(caroselProductVarient.acceptedFields.get(i).second);
                            if (i != caroselProductVarient.acceptedFields.size() - 1) {
                                options.append("\n");
                            }
                        }
                        final String des = options.toString();
                        // A description that is a single URL is shown as an image
                        if (Patterns.WEB_URL.matcher(des).matches()) {
                            this.ivProductDescription.setVisibility(View.VISIBLE);
                            this.tvProductDescription.setVisibility(View.GONE);
                            Picasso.get().load(des).into(ivProductDescription);
                        } else {
                            this.ivProductDescription.setVisibility(View.GONE);
                            this.tvProductDescription.setVisibility(View.VISIBLE);
                            this.tvProductDescription.setText(des);
                        }

                    }

                } else {
                    // A variant with no accepted fields shows only its price.
                    this.tvProductName.setVisibility(View.GONE);
                    this.tvProductDescription.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Chooses the path for the tapped variant. Products with a cropping property go to the
     * cropping screen; the rest go straight into the cart with count 1 and the selected photo as
     * the picture.
     */
    private void selectProductVariant(CaroselProductVarient selectedVariant) {

        final CaroseProduct caroseProduct = currentProducts.get(viewPagerProducts.getCurrentItem());

        final double price = selectedVariant.price;

        // Any value other than the empty string, including null, takes the cropping path.
        if (!"".equals(caroseProduct.croppingFieldProperty)) {
            if (caroseProduct.imageGallery != null && !caroseProduct.imageGallery.isEmpty()) {
                // The variant is read again from the adapter's current list at the stored
                // position, and passed on with the tapped variant's cropping property.
                CaroselProductVarient caroselProductVarient = ((CaroselProductAdapter) rvProducts.getAdapter()).products.get(selectedVariantPosition);
                startActivity(NewImageCroppingPreActivity.newInstance(CaroselActivity.this, selectedPhoto, selectedVariant.croppingProperty, caroseProduct, caroselProductVarient));
                // This screen closes once the cropping screen is started, so no cart save happens
                // here on that path.
                finish();

            } else {
                // A cropping product with no gallery images cannot be cropped, so only a message
                // is shown and the screen stays open.
                Toast.makeText(CaroselActivity.this, "Image Gallery Not Found", Toast.LENGTH_SHORT).show();
            }

        } else {
            // No cropping data is sent, so the payload carries no "croppingData" key.
            saveProductInCart(caroseProduct, 1, price, selectedPhoto, null);
        }


    }
}
