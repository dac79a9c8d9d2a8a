/*
 * Lets the user choose a crop of a product image and returns the crop geometry to the caller.
 * onCreate reads the image URL, product data and the preselected option from the intent. It loads
 * the bitmap through a Picasso Target into the CropImageView and fetches the product's options
 * with GetPropertiesTask. loadOptions keeps option values that carry a cropping property and fills
 * the spinner with them; choosing an entry parses its text into a width/height ratio for the crop
 * view. The add-to-cart button starts the crop, and on save the output size, crop origin, product
 * position and starting price are returned with result -1. The close button returns 0.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.cropview.CropImageView;
import com.solrovia.lyncpix.cropview.callback.CropCallback;
import com.solrovia.lyncpix.cropview.callback.LoadCallback;
import com.solrovia.lyncpix.cropview.callback.SaveCallback;
import com.solrovia.lyncpix.entity.ColorItem;
import com.solrovia.lyncpix.entity.OptionInfo;
import com.solrovia.lyncpix.entity.OptionPriceInfo;
import com.solrovia.lyncpix.entity.OptionValueInfo;
import com.solrovia.lyncpix.network.GetPropertiesTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageCroppingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Matches strings such as 4x6 or 10X15: digits, then an x in either case, then digits.
     */
    public static final String CROPPING_PROPERTY_PATTERN = "^[\\d]+(x|X)[\\d]+$";
    private static final String TAG = "ImageCroppingActivity";
    private CropImageView mCropView;
    /**
     * Index in the filtered option list to preselect when the options arrive.
     */
    private int mCroppingProperty;
    /**
     * Name of the option whose values supply crop ratios. When it is null, values from every
     * option are used.
     */
    private String mCroppingPropertyKey;
    private Context mContext;
    private double mInitializedPrice;
    private long mProductId;
    private int mProductPosition;
    private LinearLayout mRootLayout;
    private Spinner mSpinner;
    /**
     * Picasso holds a Target only weakly, so this field keeps the load callback reachable until
     * the bitmap arrives.
     */
    private Target target = new Target() {
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mCropView.setImageBitmap(bitmap);
        }

        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // Duration 1 is Toast.LENGTH_LONG. The screen closes because there is no image to
            // crop.
            Toast.makeText(ImageCroppingActivity.this.mContext, "Failed to load image", 1).show();
            finish();
        }

        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };
    private final LoadCallback mLoadCallback = new LoadCallback() {
        public void onSuccess() {
        }

        public void onError() {
        }
    };

    private final CropCallback mCropCallback = new CropCallback() {
        public void onSuccess(Bitmap cropped) {
        }

        public void onError() {
        }
    };
    /**
     * The crop view has already cropped and saved the image to the given Uri. The caller gets only
     * the geometry and values taken from the crop view and the intent.
     */
    private final SaveCallback mSaveCallback = new SaveCallback() {
        public void onSuccess(Uri outputUri) {
            Intent data = new Intent();
            data.putExtra("width", mCropView.getOutputImageWidth());
            data.putExtra("height", mCropView.getOutputImageHeight());
            data.putExtra("fromX", mCropView.getStartCroppingX());
            data.putExtra("fromY", mCropView.getStartCroppingY());
            data.putExtra("positionProduct", mProductPosition);
            data.putExtra("finalPrice", mInitializedPrice);
            // -1 is Activity.RESULT_OK.
            setResult(-1, data);
            finish();
        }

        public void onError() {
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop, false);
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            startOver();
            return;
        }
        this.mContext = this;
        String imageUrl = getIntent().getStringExtra("image");
        // Missing extras default to position 0, option index 0, product id 0 and price 0.0.
        this.mProductPosition = getIntent().getIntExtra("positionProduct", 0);
        this.mCroppingProperty = getIntent().getIntExtra("croppingProperty", 0);
        this.mCroppingPropertyKey = getIntent().getStringExtra("croppingPropertyKey");
        this.mProductId = getIntent().getLongExtra("productId", 0);
        // The price is passed back unchanged as finalPrice in the save callback.
        this.mInitializedPrice = getIntent().getDoubleExtra("startPrice", 0.0d);
        Log.d(TAG, "LOAD " + imageUrl);
        this.mCropView = (CropImageView) findViewById(R.id.cropping_image_view);
        Button btnAddToCart = (Button) findViewById(R.id.btn_add_to_cart);
        btnAddToCart.setOnClickListener(this);
        btnAddToCart.setText(WZApplication.photographerInfo.txtAddToCart);
        this.mRootLayout = (LinearLayout) findViewById(R.id.layout_root);
        this.mSpinner = (Spinner) findViewById(R.id.cropping_spinner_options);
        findViewById(R.id.img_btn_close).setOnClickListener(this);
        // The up-right button opens the spinner's dropdown as if the spinner itself were tapped.
        findViewById(R.id.img_btn_up_right).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImageCroppingActivity.this.mSpinner.performClick();
            }
        });
        // The image is requested only while the crop view has no bitmap.
        if (this.mCropView.getImageBitmap() == null) {
            Picasso.get().load(imageUrl).into(this.target);
        }
        // Only one corner button is made visible, chosen by language, and only the up-right one
        // gets a listener here.
        if (WZApplication.photographerInfo.isEnglishVersion()) {
            findViewById(R.id.img_btn_up_right).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.img_btn_up_left).setVisibility(View.VISIBLE);
        }
        new GetPropertiesTask(this.mContext, this.mProductId, true, new GetPropertiesTask.OnGetPropertieslistener() {
            public void onResponse(ArrayList<OptionInfo> optionInfos, ArrayList<OptionPriceInfo> optionPriceInfos, ColorItem colorItem, double taxPercentage) {
                // With no options, the spinner stays empty and no ratio is applied here.
                if (optionInfos.size() > 0) {
                    ImageCroppingActivity.this.loadOptions(optionInfos);
                }
            }
        }).execute();
    }

    protected void loadOptions(ArrayList<OptionInfo> optionInfos) {
        List<OptionValueInfo> croppingOptions = new ArrayList();
        Iterator it = optionInfos.iterator();
        while (it.hasNext()) {
            OptionInfo optionInfo = (OptionInfo) it.next();
            // Only values of the option whose name equals the cropping key (any option when no key
            // is given) are kept, and only those that have a cropping property.
            if (!(optionInfo.values == null || optionInfo.values.isEmpty() || (this.mCroppingPropertyKey != null && !optionInfo.name.equals(this.mCroppingPropertyKey)))) {
                for (OptionValueInfo info : optionInfo.values) {
                    if (!(info == null || info.croppingProperty == null)) {
                        croppingOptions.add(info);
                    }
                }
            }
        }
        // The layout passed here only reaches ArrayAdapter's constructor, because getCustomView
        // inflates its own layouts.
        if (WZApplication.photographerInfo.isEnglishVersion()) {
            this.mSpinner.setAdapter(new OptionAdapter(this.mContext, R.layout.item_option_spinner_cropping, croppingOptions));
        } else {
            this.mSpinner.setAdapter(new OptionAdapter(this.mContext, R.layout.item_option_spinner_rtl, croppingOptions));
        }
        // With a single choice there is nothing to switch to, so the spinner is disabled and loses
        // its background, leaving a plain label.
        if (this.mSpinner.getAdapter().getCount() == 1) {
            this.mSpinner.setEnabled(false);
            this.mSpinner.setBackground(null);
        }
        this.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                ImageCroppingActivity.this.cropImage(((OptionAdapter) ImageCroppingActivity.this.mSpinner.getAdapter()).getCroppingProperties(position));
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Selects the entry at the incoming position (the value chosen in the shop), and selecting
        // it fires onItemSelected, which applies that ratio.
        for (int i = 0; i < croppingOptions.size(); i++) {
            // If mCroppingProperty is outside the list, no entry is selected by this loop.
            if (i == this.mCroppingProperty) {
                this.mSpinner.setSelection(i, true);
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending load stops the Target from touching the crop view after the
        // activity is gone.
        Picasso.get().cancelRequest(this.target);
        this.mCropView = null;
        this.target = null;
    }

    /**
     * For example, a "3x2" value arrives as {3, 2} and sets a 3:2 ratio. The {0, 0} returned for a
     * value without a property leaves the current ratio unchanged.
     */
    private void cropImage(int[] ratio) {
        int ratioW = ratio[0];
        int ratioH = ratio[1];
        if (!(ratioW == 0 || ratioH == 0)) {
            this.mCropView.setCustomRatio(ratioW, ratioH);
        }
    }

    public Uri createSaveUri() {
        // The same path under the cache directory is used for every crop.
        return Uri.fromFile(new File(getCacheDir(), "cropped"));
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add_to_cart) {
            // Starts the crop and save. The activity's result is set only in mSaveCallback, after
            // the save succeeds.
            this.mCropView.startCrop(createSaveUri(), this.mCropCallback, this.mSaveCallback);
        } else if (id == R.id.img_btn_close) {
            setResult(0);
            finish();
        }
    }

    /**
     * The super constructor gets no item list, so getCount and the view methods work from
     * croppingOptionInfos instead.
     */
    class OptionAdapter extends ArrayAdapter {
        Context mContext;
        private final List<OptionValueInfo> croppingOptionInfos;

        OptionAdapter(Context context, int resource, List<OptionValueInfo> objects) {
            super(context, resource);
            this.mContext = context;
            this.croppingOptionInfos = objects;
        }

        public int getCount() {
            return this.croppingOptionInfos.size();
        }

        public View getDropDownView(int position, View cellView, ViewGroup parent) {
            return getCustomView(position, cellView, parent);
        }

        public View getView(int position, View cellView, ViewGroup parent) {
            return getCustomView(position, cellView, parent);
        }

        /**
         * Reuses the recycled view when one is given. The label depends only on the ratio: 6x4 is
         * wider than tall and reads Horizontal, while 4x6 and 5x5 both read Vertical.
         */
        public View getCustomView(int position, View cellView, ViewGroup parent) {
            View cellView2;
            if (cellView == null) {
                if (WZApplication.photographerInfo.isEnglishVersion()) {
                    cellView2 = LayoutInflater.from(this.mContext).inflate(R.layout.item_option_spinner_cropping, parent, false);
                } else {
                    cellView2 = LayoutInflater.from(this.mContext).inflate(R.layout.item_option_spinner_cropping_rtl, parent, false);
                }
            } else {
                cellView2 = cellView;
            }
            TextView text = (TextView) cellView2.findViewById(R.id.tv_title);
            int[] props = getCroppingProperties(position);
            if (props[0] > props[1]) {
                text.setText(WZApplication.userInfo.txtHorizontal);
            } else {
                text.setText(WZApplication.userInfo.txtVertical);
            }
            ((ImageView) cellView2.findViewById(R.id.iv_image)).setVisibility(View.GONE);
            ((TextView) cellView2.findViewById(R.id.tv_price)).setVisibility(View.GONE);
            return cellView2;
        }

        /**
         * Lowercase x is the separator unless the text has only an uppercase X. For example,
         * "10X15" splits on "X" into {10, 15}. Values kept by loadOptions always have a property,
         * so the {0, 0} branch covers only values without one.
         */
        public int[] getCroppingProperties(int position) {
            OptionValueInfo selected = (OptionValueInfo) this.croppingOptionInfos.get(position);
            if (selected.croppingProperty != null) {
                String seprator = "x";
                if (!selected.croppingProperty.contains("x") && selected.croppingProperty.contains("X")) {
                    seprator = "X";
                }
                String[] prop = selected.croppingProperty.split(seprator);
                return new int[]{Integer.valueOf(prop[0]).intValue(), Integer.valueOf(prop[1]).intValue()};
            }
            return new int[]{0, 0};
        }
    }
}
