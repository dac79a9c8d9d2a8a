/*
 * Lets a logged-in user pick photos from their own gallery for one product and add them to the
 * shopping cart. The gallery's folders and files are flattened into (folder index, file index)
 * pairs and shown in a two-column grid. Ticking a cell stores its adapter position in a set that
 * the limit checks, select-all and cart submission all read. When the count falls within the
 * allowed range, the selection goes to the cart directly, or first through a cropping screen when
 * the product needs cropping and exactly one photo is picked. Cart submission first runs a
 * properties request, builds the JSON body in its callback, saves it, then opens the cart.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.ColorItem;
import com.solrovia.lyncpix.entity.OptionInfo;
import com.solrovia.lyncpix.entity.OptionPriceInfo;
import com.solrovia.lyncpix.network.GetPropertiesTask;
import com.solrovia.lyncpix.network.SaveProductInCartTask;
import com.solrovia.lyncpix.utils.MyLog;
import com.solrovia.lyncpix.utils.Pair;
import com.solrovia.lyncpix.view.TopNavigationBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserGalleryForProductActivity extends BaseActivity {
    /**
     * Intent keys used by callers, and also as bundle keys when this screen saves and restores its
     * own state.
     */
    public static final String EXTRA_PRODUCT_ID = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_PRODUCT_ID";
    public static final String EXTRA_MIN_VAL = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_MIN_VAL";
    public static final String EXTRA_MAX_VAL = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_MAX_VAL";
    public static final String EXTRA_JSON_OPTIONS = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_JSON_OPTIONS";
    public static final String EXTRA_NEED_CROPPING = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_NEED_CROPPING";
    public static final String EXTRA_CROPPING_PROPERTIES = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_CROPPING_PROPERTIES";
    public static final String EXTRA_TOTAL_PRICE = "com.solrovia.lyncpix.activity.UserGalleryForProductActivity.EXTRA_TOTAL_PRICE";

    /**
     * Request code that matches the cropping screen's result in onActivityResult.
     */
    private static final int REQUEST_CROPPING_IMAGE = 1;

    private RecyclerView mProductsRecyclerView;
    private Button btnSelectAll;
    private TextView textSelectDescription, textSelectedValue;
    TopNavigationBar topNavigationBar;

    private Spinner spinnerFolder;
    /**
     * Adapter positions into listImages that are currently ticked; the count shown, the max checks
     * and the pictures sent to the cart all come from this set.
     */
    private Set<Integer> checkedPositions = new HashSet<>();
    /**
     * Each pair holds a folder index and a file index into WZApplication.userInfo.images, rebuilt
     * on every refreshGallery.
     */
    private List<Pair<Integer, Integer>> listImages;

    private long mProductId;
    /**
     * Inclusive bounds on how many photos may be submitted; a max of 0 is replaced by the total
     * image count in refreshGallery.
     */
    private int mMinValue;
    private int mMaxValue;
    private String mOptions;
    private double mTotalPrice;
    private boolean mNeedCropping;
    private int mCroppingProperties;

    private String mSelectedText;
    private String mSelectedDescriptionHtmlFormat;
    private String mSelectedDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the left-to-right or right-to-left layout; both must provide the same view ids
        // looked up below.
        if (WZApplication.photographerInfo.isEnglishVersion()) {
            setContentView(R.layout.activity_gallery_for_product);
        } else
            setContentView(R.layout.activity_gallery_for_product_rtl);

        // User must be logined in
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }

        // On a fresh start the values come from the launching intent, and after recreation from
        // the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            mProductId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, -1);
            mMinValue = getIntent().getIntExtra(EXTRA_MIN_VAL, 0);
            mMaxValue = getIntent().getIntExtra(EXTRA_MAX_VAL, 0);
            mOptions = getIntent().getStringExtra(EXTRA_JSON_OPTIONS);
            mTotalPrice = getIntent().getDoubleExtra(EXTRA_TOTAL_PRICE, 0.0);
        } else {
            mProductId = savedInstanceState.getLong(EXTRA_PRODUCT_ID);
            mMinValue = savedInstanceState.getInt(EXTRA_MIN_VAL);
            mMaxValue = savedInstanceState.getInt(EXTRA_MAX_VAL);
            mOptions = savedInstanceState.getString(EXTRA_JSON_OPTIONS);
            mTotalPrice = savedInstanceState.getDouble(EXTRA_TOTAL_PRICE, 0.0);
        }

        // The cropping flags are not put in the saved bundle, so they are read from the intent in
        // both cases.
        mNeedCropping = getIntent().getBooleanExtra(EXTRA_NEED_CROPPING, false);
        mCroppingProperties = getIntent().getIntExtra(EXTRA_CROPPING_PROPERTIES, 0);

        if (mProductId == -1){
            finish();
        }

        // HTML template with one %s slot for the selected count; with txtSelected "Selected" and a
        // count of 3 it renders as a bold "Selected:" followed by 3.
        mSelectedText = (WZApplication.photographerInfo.isEnglishVersion() ? "<b>" : "<b>")
                + WZApplication.photographerInfo.txtSelected + ":</b> %s";

        topNavigationBar = (TopNavigationBar)findViewById(R.id.top_nav_bar);
        textSelectDescription = (TextView)findViewById(R.id.text_select_description);
        textSelectedValue = (TextView)findViewById(R.id.text_selected_value);
        mProductsRecyclerView = findViewById(R.id.folder_grid);

        btnSelectAll = findViewById(R.id.button_select_all);
        btnSelectAll.setText(WZApplication.photographerInfo.txtAll);
        // Delegates to the adapter, which exists only after refreshGallery has run in onResume,
        // hence the null check.
        btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.Adapter adapter = mProductsRecyclerView.getAdapter();
                if (adapter != null) {
                    ((GalleryRecyclerViewAdapter)adapter).selectAll();
                }
            }
        });

        spinnerFolder = findViewById(R.id.spinner_folder);

        TextView textView = findViewById(R.id.btn_add_cart);
        textView.setText(WZApplication.photographerInfo.txtAddToCart);

        // Setup list images
        mProductsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));

        // Runs after all views are looked up, since initLayout uses spinnerFolder and the
        // navigation bar.
        initLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the same keys that onCreate reads back when savedInstanceState is not null.
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_PRODUCT_ID, mProductId);
        outState.putInt(EXTRA_MIN_VAL, mMinValue);
        outState.putInt(EXTRA_MAX_VAL, mMaxValue);
        outState.putString(EXTRA_JSON_OPTIONS, mOptions);
        outState.putDouble(EXTRA_TOTAL_PRICE, mTotalPrice);
    }

    private void refreshGallery() {
        // Flattens the nested gallery; folders with 3 and 2 files give five pairs: (0,0), (0,1),
        // (0,2), (1,0), (1,1).
        listImages = new ArrayList<>();
        for (int i = 0; i < WZApplication.userInfo.images.size(); i++) {
            for (int j = 0; j < WZApplication.userInfo.images.get(i).files.size(); j++) {
                listImages.add(Pair.create(i, j));
            }
        }

        // If mMaxValue = 0 -> use the total image count
        if (mMaxValue == 0) {
            // With the five pairs above and a max of 0, the max becomes 5, so every photo may be
            // chosen.
            mMaxValue = listImages.size();
        }

        // Plain-text range message used in toasts; a template "Select {min} to {max}" with min 1
        // and max 5 becomes "Select 1 to 5".
        mSelectedDescription = WZApplication.photographerInfo.txtselectUpFrom
            .replace("{min}", mMinValue + "")
            .replace("{max}", mMaxValue + "");

        // Same text with the two numbers wrapped in bold tags for the description label.
        mSelectedDescriptionHtmlFormat = WZApplication.photographerInfo.txtselectUpFrom
                .replace("{min}", "<b>" + mMinValue + "</b>")
                .replace("{max}", "<b>" + mMaxValue + "</b>");

        textSelectDescription.setText(Html.fromHtml(mSelectedDescriptionHtmlFormat));
        // Resets the label to a count of 0 even though checkedPositions is not cleared here.
        textSelectedValue.setText(Html.fromHtml(String.format(mSelectedText, 0)));

        // A new adapter is set on every resume, so ticks are restored by bind from
        // checkedPositions, which persists across resumes.
        mProductsRecyclerView.setAdapter(new GalleryRecyclerViewAdapter(getActivity(), listImages));
    }

    public void initLayout() {
        topNavigationBar   = findViewById(R.id.top_nav_bar);

        // Title bar

        if (WZApplication.photographerInfo.isEnglishVersion()) {
            // In the English layout the back arrow sits on the left; the right-to-left layout
            // mirrors the two icons.
            topNavigationBar.setLeftImage(R.drawable.back_arrow, WZApplication.photographerInfo.titleFontColor);
            topNavigationBar.setRightImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
        } else {
            topNavigationBar.setLeftImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
            topNavigationBar.setRightImage(R.drawable.back_arrow, WZApplication.photographerInfo.titleFontColor);
        }

        topNavigationBar.setTitle(WZApplication.photographerInfo.txtShoppingCart);

        // Spinner with a single placeholder entry
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, new String[]{"Select folder..."});
        // The spinner only holds a single fixed entry.
        spinnerFolder.setAdapter(adapter);

        // Invokes the base class's top-left handler once during setup.
        onTopLeftClick(null);
    }

    @Override
    public void onTopRightClick(View view)
    {
        // The top-right button closes the screen without adding anything.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        application.handleScreenTrackingAnalytics("UserGalleryForProductActivity");

        // Rebuilds the image list and adapter each time the screen becomes visible.
        refreshGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the cropping request is handled; a cancelled crop leaves
        // the selection as it was.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CROPPING_IMAGE)
        {
            // Get data from ImageCroppingActivity
            int width = data.getIntExtra("width", 0);
            int height = data.getIntExtra("height", 0);
            int fromX = data.getIntExtra("fromX", 0);
            int fromY = data.getIntExtra("fromY", 0);
            double finalPrice = data.getDoubleExtra("finalPrice", 0.0);

            // Crop rectangle sent with the cart item; extras missing from the result default to 0.
            JSONObject jsonCropping = new JSONObject();
            try {
                jsonCropping.put("x", fromX);
                jsonCropping.put("y", fromY);
                jsonCropping.put("width", width);
                jsonCropping.put("height", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Uses the price returned by the cropping screen instead of mTotalPrice.
            addToCart(jsonCropping, finalPrice);
        }
    }

    public void onAddToCart(View view) {
        int size = checkedPositions.size();
        // Inclusive range check; with min 1 and max 5, 0 or 6 selections show the range toast and
        // 1 to 5 proceed.
        if (size >= mMinValue && size <= mMaxValue) {
            // Start open cropping image if need
            if (mNeedCropping && size == 1) {
                String filepath = "";
                if (checkedPositions.iterator().hasNext()) {
                    // Get first checked position
                    int position = checkedPositions.iterator().next();
                    // The first element in the HashSet's iteration order is taken; with a size of
                    // 1 it is the only one.
                    Pair<Integer, Integer> pair = listImages.get(position);
                    filepath = WZApplication.userInfo.images.get(pair.first).files.get(pair.second);
                }

                // The cropping screen gets the file path, cropping property, product id and
                // starting price, and reports back through onActivityResult.
                Intent intent = new Intent(this, ImageCroppingActivity.class);
                intent.putExtra("image", filepath);
                intent.putExtra("croppingProperty", mCroppingProperties);
                intent.putExtra("productId", mProductId);
                intent.putExtra("positionProduct", 0);
                intent.putExtra("startPrice", mTotalPrice);
                startActivityForResult(intent, REQUEST_CROPPING_IMAGE);
            } else {
                // No crop rectangle is sent, and the price is the one passed in by the caller.
                addToCart(null, mTotalPrice);
            }
        } else {
            Toast.makeText(getActivity(), mSelectedDescription, Toast.LENGTH_SHORT).show();
        }
    }

    private void addToCart(JSONObject jsonCropping, double finalPrice) {
        // Captured before the asynchronous requests so the single-versus-multiple branch uses the
        // count at submission time.
        final int size = checkedPositions.size();

        // The cart body is built only inside this callback, so nothing is saved until the
        // properties request responds.
        new GetPropertiesTask(getActivity(), mProductId, true, new GetPropertiesTask
            .OnGetPropertieslistener() {
            @Override
            public void onResponse(ArrayList<OptionInfo> lstOpt, ArrayList<OptionPriceInfo> lstOptionsPrice,
                                   ColorItem pColor, double price) {
                JSONObject jsonBody = new JSONObject();
                try
                {
                    jsonBody.put("uguid", WZApplication.userInfo.GUID);
                    // The product id is sent as a decimal string, while count is a number.
                    jsonBody.put("productID", String.format("%d", mProductId));
                    jsonBody.put("count", 1);
                    jsonBody.put("totalPrice", finalPrice);
                    jsonBody.put("variant", "{}");

                    if (mOptions != null) {
                        // The options string from the intent is parsed as a JSON object; text that
                        // is not a JSON object throws and skips the remaining fields.
                        jsonBody.put("options", new JSONObject(mOptions));
                    }

                    // One photo goes under "picture" as a plain path; more than one goes under
                    // "pictures".
                    if (size == 1) {
                        if (checkedPositions.iterator().hasNext()) {
                            // Get first checked position
                            int position = checkedPositions.iterator().next();
                            Pair<Integer, Integer> pair = listImages.get(position);
                            jsonBody.put("picture", WZApplication.userInfo.images.get(pair.first).files.get(pair.second));
                        }
                    } else {
                        JSONArray jsonPictures = new JSONArray();
                        for (int position : checkedPositions) {
                            Pair<Integer, Integer> pair = listImages.get(position);
                            jsonPictures.put(WZApplication.userInfo.images.get(pair.first).files.get(pair.second));
                        }
                        // The array is serialised and wrapped in braces as a string; two paths a
                        // and b give {["a","b"]}.
                        jsonBody.put("pictures", "{" + jsonPictures.toString() + "}");
                    }

                    // Put cropping data to body
                    if (jsonCropping != null) {
                        jsonBody.put("croppingData", jsonCropping);
                    }
                }
                catch(JSONException e)
                {
                    // A JSON error is only logged, and the partly built body is still sent below.
                    e.printStackTrace();
                }

                // Saves the body; on failure the screen stays open with the selection intact.
                new SaveProductInCartTask(getActivity(), jsonBody, true, new SaveProductInCartTask.OnSaveProductInCartListner() {
                    @Override
                    public void OnSaveProductInCart(boolean success) {
                        if (!success) {
                            return;
                        }
                        // Track analytics event
                        application.handleEventTrackingAnalytics("UserProduct", "Add Product To Cart", String.format("ProductID: %s Price:%.2f", "" + mProductId, mTotalPrice));
                        // Closes this screen before opening the cart, so back from the cart does
                        // not return here.
                        finish();
                        Intent cartIntent = new Intent(getActivity(), UserCartActivity.class);
                        startActivity(cartIntent);
                    }
                }).execute();

            }
        }).execute();
    }

    /**
     * Inner adapter that reads and writes the activity's checkedPositions, mMaxValue and label
     * fields directly.
     */
    private class GalleryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Pair<Integer, Integer>> listImages;
        private final Context mContext;

        public GalleryRecyclerViewAdapter(Context context, List<Pair<Integer, Integer>> images) {
            mContext = context;
            listImages = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.item_product_gallery, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(listImages.get(position));
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the adapter positions.
            return position;
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid.
            return listImages == null ? 0 : listImages.size();
        }

        public void selectAll() {
            // Select-all is refused outright when all images together exceed the maximum.
            if (listImages.size() > mMaxValue){
                Toast.makeText(getActivity(), mSelectedDescription, Toast.LENGTH_SHORT).show();
            } else {
                // Acts as a toggle: if every position is ticked it clears them, otherwise it adds
                // every position; with 4 images the first tap ticks 4 and the next clears all.
                if (checkedPositions.size() == listImages.size()){
                    checkedPositions.clear();
                } else {
                    for (int i = 0, size = listImages.size(); i < size; i++) {
                        checkedPositions.add(i);
                    }
                }
                // Rebinding makes bind push the new set state into each checkbox, whose listener
                // then refreshes the background and count label.
                notifyDataSetChanged();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView ivImage;
            private final CheckBox checked;
            private final View layoutContainer;

            public ViewHolder(View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.image_view);
                checked = itemView.findViewById(R.id.checkbox);
                layoutContainer = itemView.findViewById(R.id.layout_container);

                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This runs before the toggle, so an unticked photo is blocked once the
                        // count has already reached the maximum.
                        if (!checked.isChecked() && checkedPositions.size() >= mMaxValue) {
                            Toast.makeText(getActivity(), mSelectedDescription, Toast.LENGTH_SHORT).show();
                        } else {
                            checked.setChecked(!checked.isChecked());
                        }
                    }
                });

                // Max photos
                checked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click toggles the box, and its change listener adds the position,
                        // before this runs, so a count above the maximum means this tick went one
                        // over and is undone.
                        if (checked.isChecked() && checkedPositions.size() > mMaxValue) {
                            Toast.makeText(getActivity(), mSelectedDescription, Toast.LENGTH_SHORT).show();
                            checked.setChecked(false);
                        }
                    }
                });

                checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Keeps checkedPositions, the cell border and the count label in step on
                        // every change, including changes made by bind and by the checks above.
                        if (isChecked) {
                            checkedPositions.add(getAdapterPosition());
                            layoutContainer.setBackgroundResource(R.drawable.green_border_rectangle_selected_images);
                        } else {
                            checkedPositions.remove(getAdapterPosition());
                            layoutContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        }

                        // Refreshes the label through the HTML template with the new set size.
                        textSelectedValue.setText(Html.fromHtml(String.format(mSelectedText, checkedPositions.size())));
                    }
                });
            }

            public void bind(Pair<Integer, Integer> position) {
                // Resolves the pair back to a file path in the user's gallery.
                String imageFile = WZApplication.userInfo.images.get(position.first).files.get(position.second);

                // Split the file name at its extension and join it back
                int indextJPG = imageFile.lastIndexOf(".");
                // Splits at the last dot and joins the parts again, so "a/b.c.jpg" becomes "a/b.c"
                // plus ".jpg", the same path.
                String jpgFileName = imageFile.substring(0, indextJPG);
                String imageExtension = imageFile.substring(indextJPG);

                String finalImageUrl = jpgFileName + imageExtension;
                MyLog.d("Image = %s", finalImageUrl);

                // Tags the cell with its folder and file pair.
                itemView.setTag(position);

                // Loads the image asynchronously, showing a transparent placeholder until it
                // arrives.
                Picasso.get()
                        .load(finalImageUrl)
                        .placeholder(android.R.color.transparent)
                        .into(ivImage);

                // Recycled holders carry the previous item's tick, so the box is reset from the
                // set; setChecked fires the change listener, which re-adds or removes this same
                // position and leaves the set unchanged.
                if (checkedPositions.contains(getAdapterPosition())) {
                    checked.setChecked(true);
                } else {
                    checked.setChecked(false);
                }
            }
        }
    }
}
