/*
 * Lets a logged-in user choose a portrait or landscape crop of a photo, saves the crop to the
 * cache directory and passes it on to NewImageCroppingPostActivity. onCreate reads the intent
 * extras, and initLayout wires the buttons and starts a Glide load of the photo.
 * loadCropppingProperties turns the "WxH" property into two ratio options for the spinner. It then
 * selects one based on the bitmap's orientation, and that selection sets the crop ratio through
 * cropImage. It runs once while the bitmap is still loading and again once the bitmap arrives. The
 * add-to-cart button stays disabled until the bitmap is in place; a click crops and saves, and
 * mSaveCallback forwards the result.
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
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.cropview.CropImageView;
import com.solrovia.lyncpix.cropview.callback.CropCallback;
import com.solrovia.lyncpix.cropview.callback.SaveCallback;
import com.solrovia.lyncpix.entity.CaroseProduct;
import com.solrovia.lyncpix.entity.CaroselProductVarient;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class NewImageCroppingActivity extends BaseActivity {

	private final static String TAG = "NewImageCroppingActivity";

	public final static String EXTRA_IMAGE = "image";
	public final static String EXTRA_CROPPING_PROPERTY = "cropping_property";
	public final static String EXTRA_CAROSE_PRODUCT = "carose_product";
	public final static String EXTRA_CAROSE_PRODUCT_VARIENT = "carose_product_varient";

	private Context context;
	private CropImageView ivCropping;
	private Spinner croppingSpinnerOptions;
	private ImageButton imgBtnUpRight, imgBtnUpLeft;
	private Button btnAddToCard;

	private String selectedPhoto;
	private CaroseProduct mCaroseProduct;
	private CaroselProductVarient mCaroseProductVarient;
	private String croppingProperty;
	private float[][] croppingOptions;
	private SimpleTarget<Bitmap> loadingTarget;

	/**
	 * Builds the launch intent with the same four extra keys that onCreate reads back; the product
	 * travels as a Parcelable and the variant is read back as a Serializable.
	 */
	public static Intent newInstance(Context context, String image, String croppingProperty,
									 CaroseProduct mCaroseProduct, CaroselProductVarient carselProductVarient) {
		Intent intent = new Intent(context, NewImageCroppingActivity.class);
		intent.putExtra(EXTRA_IMAGE, image);
		intent.putExtra(EXTRA_CROPPING_PROPERTY, croppingProperty);
		intent.putExtra(EXTRA_CAROSE_PRODUCT, mCaroseProduct);
		intent.putExtra(EXTRA_CAROSE_PRODUCT_VARIENT, carselProductVarient);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_crop, false);

		// The login check runs before any extra is read, and returning here skips initLayout, so
		// no view gets a listener.
		if (WZApplication.userInfo == null || !(WZApplication.userInfo.isLogined())) {
			startOver();
			return;
		}

		this.context = NewImageCroppingActivity.this;
		selectedPhoto = getIntent().getStringExtra(EXTRA_IMAGE);
		croppingProperty = getIntent().getStringExtra(EXTRA_CROPPING_PROPERTY);
		mCaroseProduct = getIntent().getParcelableExtra(EXTRA_CAROSE_PRODUCT);
		mCaroseProductVarient = (CaroselProductVarient) getIntent().getSerializableExtra(EXTRA_CAROSE_PRODUCT_VARIENT);

		initLayout();
	}

	/**
	 * Both methods are empty, so the crop result is only acted on through mSaveCallback once the
	 * file has been written.
	 */
	private final CropCallback mCropCallback = new CropCallback() {
		@Override
		public void onSuccess(Bitmap cropped) {
		}

		@Override
		public void onError() {
		}
	};

	/**
	 * Forwards the saved file Uri, the original extras and the crop rectangle; the keys "width",
	 * "height", "fromX" and "fromY" must match the getIntExtra calls in
	 * NewImageCroppingPostActivity, and finish() removes this screen from the back stack.
	 */
	private final SaveCallback mSaveCallback = new SaveCallback() {
		@Override
		public void onSuccess(Uri outputUri) {
			Intent intent = new Intent(context, NewImageCroppingPostActivity.class);
			intent.putExtra("cropping_outputUri", outputUri);
			intent.putExtra(EXTRA_CAROSE_PRODUCT, mCaroseProduct);
			intent.putExtra(EXTRA_CAROSE_PRODUCT_VARIENT, mCaroseProductVarient);
			intent.putExtra(EXTRA_IMAGE, selectedPhoto);
			intent.putExtra(EXTRA_CROPPING_PROPERTY, croppingProperty);
			//Add the cropImagePoints
			intent.putExtra("width", ivCropping.getOutputImageWidth());
			intent.putExtra("height", ivCropping.getOutputImageHeight());
			intent.putExtra("fromX", ivCropping.getStartCroppingX());
			intent.putExtra("fromY", ivCropping.getStartCroppingY());
			startActivity(intent);
			finish();
		}

		@Override
		public void onError() {
			Toast.makeText(context, "Failed to crop image", Toast.LENGTH_SHORT).show();
			finish();
		}
	};

	private void initLayout() {
		ivCropping = (CropImageView) findViewById(R.id.cropping_image_view);
		btnAddToCard = (Button) findViewById(R.id.btn_add_to_cart);
		// Enabled only in onResourceReady, so startCrop is never reached before the crop view
		// holds a bitmap.
		btnAddToCard.setEnabled(false);
		btnAddToCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click creates a new Timer; its run method fires after 1000 ms on the
				// Timer's own thread and then hides the dialog and starts the crop with a fresh
				// cache file Uri.
				showProgressDialog();
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						hideProgressDialog();
						ivCropping.startCrop(createSaveUri(),
								mCropCallback,
								mSaveCallback);
					}
				}, 1000);
			}
		});
		btnAddToCard.setText(WZApplication.photographerInfo.txtAddToCart);

		findViewById(R.id.img_btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		croppingSpinnerOptions = (Spinner) findViewById(R.id.cropping_spinner_options);
		imgBtnUpRight = (ImageButton) findViewById(R.id.img_btn_up_right);
		imgBtnUpLeft = (ImageButton) findViewById(R.id.img_btn_up_left);

		// Both arrow buttons open the same spinner; only one of them is made visible below,
		// depending on the language setting.
		imgBtnUpRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				croppingSpinnerOptions.performClick();
			}
		});
		imgBtnUpLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				croppingSpinnerOptions.performClick();
			}
		});

		// The Glide load starts only when the crop view has no bitmap yet.
		if (ivCropping.getImageBitmap() == null) {
			loadingTarget = new SimpleTarget<Bitmap>() {
				@Override
				public void onLoadStarted(Drawable placeholder) {
					showProgressDialog();
				}

				@Override
				public void onLoadFailed(Drawable errorDrawable) {
					Toast.makeText(context, "Failed to load image", Toast.LENGTH_LONG).show();
					finish();
				}

				@Override
				public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
					hideProgressDialog();
					btnAddToCard.setEnabled(true);
					ivCropping.setImageBitmap(resource);
					// Picks the orientation again now that the photo's size is known.
					loadCropppingProperties(croppingProperty);
				}
			};

			// DiskCacheStrategy.ALL keeps both the source and the decoded image in Glide's disk
			// cache, so a repeat load of the same photo can skip the network.
			Glide.with(ivCropping)
					.asBitmap()
					.load(selectedPhoto)
					.apply(new RequestOptions().
							diskCacheStrategy(DiskCacheStrategy.ALL))
					.into(loadingTarget);
		}

		if (WZApplication.photographerInfo.isEnglishVersion()) {
			imgBtnUpRight.setVisibility(View.VISIBLE);
		} else {
			imgBtnUpLeft.setVisibility(View.VISIBLE);
		}

		loadCropppingProperties(croppingProperty);
	}

	/**
	 * Splits the property on lowercase "x" if it has one, otherwise on "X"; anything that does not
	 * give exactly two parts returns without touching the spinner. The smaller value always goes
	 * first in option 0, so "8x12" and "12x8" both give {{8,12},{12,8}}: index 0 is portrait and
	 * index 1 is landscape. A square "10x10" gives two equal pairs.
	 */
	protected void loadCropppingProperties(String property) {
		String propertySeperator = "X";
		if (property.contains("x") == true) {
			propertySeperator = "x";
		}
		final String[] items = property.split(propertySeperator);
		if (items.length != 2) {
			return;
		}
		Log.d("Size", "loadCropppingProperties: " + items[1]);
		float w = Float.parseFloat(items[0]);
		float h = Float.parseFloat(items[1]);
		if (w < h) {
			croppingOptions = new float[][]{{w, h}, {h, w}};
		} else {
			croppingOptions = new float[][]{{h, w}, {w, h}};
		}

		OptionAdapter spinnerArrayAdapter = null;
		if (WZApplication.photographerInfo.isEnglishVersion()) {
			spinnerArrayAdapter = new OptionAdapter(this, R.layout.item_option_spinner_cropping, croppingOptions);
		} else {
			spinnerArrayAdapter = new OptionAdapter(this, R.layout.item_option_spinner_rtl, croppingOptions);
		}

		croppingSpinnerOptions.setAdapter(spinnerArrayAdapter);
		if (croppingSpinnerOptions.getAdapter().getCount() == 1) {
			croppingSpinnerOptions.setEnabled(false);
			croppingSpinnerOptions.setBackground(null);
		}

		// The listener is attached after the adapter, so the setSelection call at the end of this
		// method leads to cropImage with the chosen pair.
		croppingSpinnerOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				cropImage(((OptionAdapter) croppingSpinnerOptions.getAdapter()).getCroppingProperty(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Fallback to a portrait size when the bitmap is not loaded yet
		int width = 8;
		int height = 12;

		// On the first call the bitmap may still be loading through Glide, so getImageBitmap()
		// can be null and the exception leaves the 8x12 default (portrait) until the photo
		// arrives and this runs again.
		try {
			Log.d("TAG", "loadCropppingProperties: " + ivCropping.getImageBitmap().getWidth());
			width = ivCropping.getImageBitmap().getWidth();
			height = ivCropping.getImageBitmap().getHeight();
		} catch (Exception ex) {
			System.out.println("Error>>>" + ex.getMessage());
		}

		// A portrait bitmap selects index 0 and a landscape or square one selects index 1; for
		// example a 4000x3000 photo with "8x12" gets the {12,8} ratio.
		if (width < height) {
			croppingSpinnerOptions.setSelection(0);
		} else {
			croppingSpinnerOptions.setSelection(1);
		}
	}

	/**
	 * Ignores ArrayAdapter's own item list: the row count and the labels come only from the float
	 * pairs passed in.
	 */
	private class OptionAdapter extends ArrayAdapter<String> {

		private float[][] croppingProperties;

		public OptionAdapter(Context context, int resource, float[][] properties) {
			super(context, resource);
			croppingProperties = properties;
		}

		@Override
		public int getCount() {
			return croppingProperties.length;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		/**
		 * Reuses convertView when one is given, and otherwise inflates a layout chosen here by
		 * language rather than the resource passed to the constructor.
		 */
		private View getCustomView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				if (WZApplication.photographerInfo.isEnglishVersion()) {
					convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_option_spinner_cropping, parent, false);
				} else {
					convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_option_spinner_cropping_rtl, parent, false);

				}
			}
			final TextView title = convertView.findViewById(R.id.tv_title);
			float[] cropping = getCroppingProperty(position);
			// A pair wider than it is tall, such as {12,8}, is labelled horizontal; {8,12} and
			// square pairs are labelled vertical.
			if (cropping[0] > cropping[1]) {
				title.setText(WZApplication.userInfo.txtHorizontal);
			} else {
				title.setText(WZApplication.userInfo.txtVertical);
			}
			return convertView;
		}

		/**
		 * The float position is cast to int, so any fractional part is dropped before indexing.
		 */
		float[] getCroppingProperty(float position) {
			return croppingProperties[(int) position];
		}
	}

	/**
	 * A zero in either dimension, as from a "0x5" property, leaves the crop view's current ratio
	 * unchanged.
	 */
	private void cropImage(float[] property) {

		final float w = property[0];
		final float h = property[1];
		if (w != 0 && h != 0) {
			ivCropping.setCustomRatio(w, h);
		}

	}

	/**
	 * Names the file from the current millisecond time inside the app cache directory, with no
	 * extension.
	 */
	private Uri createSaveUri() {
		final File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis());
		return Uri.fromFile(file);
	}

}
