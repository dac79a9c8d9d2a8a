/*
 * Shows the saved crop and, on add to cart, sends a cart request for the chosen variant. onCreate
 * reads the extras, loads the cropped image, and packs the crop rectangle into mCroppingData. A
 * click runs saveProductInCart, which builds the request JSON and starts GetPropertiesTask. Its
 * callback appends the product's hidden options and calls addToCart. addToCart runs
 * SaveProductInCartTask; on success it shows a toast, records analytics and opens the cart screen.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.CaroseProduct;
import com.solrovia.lyncpix.entity.CaroselProductVarient;
import com.solrovia.lyncpix.entity.ColorItem;
import com.solrovia.lyncpix.entity.OptionInfo;
import com.solrovia.lyncpix.entity.OptionPriceInfo;
import com.solrovia.lyncpix.network.GetPropertiesTask;
import com.solrovia.lyncpix.network.SaveProductInCartTask;
import com.solrovia.lyncpix.utils.Pair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewImageCroppingPostActivity extends BaseActivity {

	private final static String TAG = "NewImageCroppingActivity";

	/**
	 * These keys must equal the ones NewImageCroppingActivity uses when sending.
	 */
	public final static String EXTRA_IMAGE = "image";
	public final static String EXTRA_CROPPING_PROPERTY = "cropping_property";
	public final static String EXTRA_CAROSE_PRODUCT = "carose_product";
	public final static String EXTRA_CAROSE_PRODUCT_VARIENT = "carose_product_varient";


	private Context context;
	private ImageView ivCropping;
	private Button btnAddToCard;

	private String selectedPhoto;
	private CaroseProduct mCaroseProduct;
	private CaroselProductVarient mCaroseProductVarient;
	private JSONObject mCroppingData;
	private String croppingProperty;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_crop_post, false);

		if (WZApplication.userInfo == null || !(WZApplication.userInfo.isLogined())) {
			startOver();
			return;
		}

		this.context = NewImageCroppingPostActivity.this;
		selectedPhoto = getIntent().getStringExtra(EXTRA_IMAGE);
		croppingProperty = getIntent().getStringExtra(EXTRA_CROPPING_PROPERTY);
		// The Uri of the file written by the crop view, sent by the previous screen's save
		// callback.
		Uri outputUri = getIntent().getParcelableExtra("cropping_outputUri");
		selectedPhoto = getIntent().getStringExtra(EXTRA_IMAGE);
		croppingProperty = getIntent().getStringExtra(EXTRA_CROPPING_PROPERTY);
		mCaroseProduct = getIntent().getParcelableExtra(EXTRA_CAROSE_PRODUCT);
		mCaroseProductVarient = (CaroselProductVarient) getIntent().getSerializableExtra(EXTRA_CAROSE_PRODUCT_VARIENT);
		// Missing values default to 0, which then go into the crop JSON unchanged.
		int w = getIntent().getIntExtra("width", 0);
		int h = getIntent().getIntExtra("height", 0);
		int x = getIntent().getIntExtra("fromX", 0);
		int y = getIntent().getIntExtra("fromY", 0);

		initLayout(outputUri);

		// Constructing Cropping JSON
		mCroppingData = new JSONObject();
		try {
			mCroppingData.put("x", x);
			mCroppingData.put("y", y);
			mCroppingData.put("width", w);
			mCroppingData.put("height", h);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void initLayout(Uri outputUri) {
		ivCropping = (ImageView) findViewById(R.id.cropping_image_view);
		btnAddToCard = (Button) findViewById(R.id.btn_add_to_cart);
		// Always adds quantity 1 at the variant's price, and sends the original photo path rather
		// than the cropped file along with the crop rectangle.
		btnAddToCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				double productPrice = mCaroseProductVarient.price;
				saveProductInCart(mCaroseProduct, 1, productPrice, selectedPhoto, mCroppingData);
			}
		});
		btnAddToCard.setText(WZApplication.photographerInfo.txtAddToCart);

		findViewById(R.id.img_btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Picasso displays the cropped file from the cache Uri.
		Picasso.get()
				.load(outputUri)
				.into(ivCropping);
	}

	/**
	 * Builds the request in two stages: the fixed fields and the variant's accepted fields are set
	 * now, but "options" is only added inside the GetPropertiesTask callback, so addToCart always
	 * receives the complete object. "variant" is sent as the literal string "{}". If a
	 * JSONException is thrown before execute(), nothing is sent.
	 */
	public void saveProductInCart(final CaroseProduct currentProduct, final int quantity,
								  final double totalPrice, final String picture, final JSONObject croppingData) {
		final JSONObject json = new JSONObject();
		try {
			json.put("uguid", WZApplication.userInfo.GUID);
			// Formats the id as a decimal string with %d, which needs an integral id type.
			json.put("productID", String.format("%d", currentProduct.id));
			json.put("count", quantity);
			json.put("totalPrice", totalPrice);
			json.put("variant", "{}");
			if (croppingData != null) {
				json.put("croppingData", croppingData);
			}
			json.put("picture", picture);

			final JSONObject jsonOptions = new JSONObject();
			for (Pair pair : mCaroseProductVarient.acceptedFields) {
				jsonOptions.put((String) pair.first, pair.second);
			}

			GetPropertiesTask getPropertiesTask = new GetPropertiesTask(NewImageCroppingPostActivity.this,
					currentProduct.id, false,
					new GetPropertiesTask.OnGetPropertieslistener() {

						@Override
						public void onResponse(ArrayList<OptionInfo> options, ArrayList<OptionPriceInfo> priceOptions,
											   ColorItem colorItem, double price) {
							if (options.size() > 0) {
								for (OptionInfo savOp : options) {
									// Only options of type "hidden" are copied, and a hidden
									// option with the same name as an accepted field replaces it,
									// because JSONObject.put overwrites existing keys.
									if ("hidden".equals(savOp.type)) {
										try {
											jsonOptions.put(savOp.name, savOp.value);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}
							}

							try {
								json.put("options", jsonOptions);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							addToCart(currentProduct, totalPrice, json);
						}
					});
			getPropertiesTask.execute();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * On failure the listener returns silently and the user stays on this screen.
	 */
	private void addToCart(final CaroseProduct currentProduct, final double totalPrice, JSONObject json) {
		SaveProductInCartTask saveProductInCartTask = new SaveProductInCartTask(NewImageCroppingPostActivity.this,
				json,
				true,
				new SaveProductInCartTask.OnSaveProductInCartListner() {
					@Override
					public void OnSaveProductInCart(boolean success) {
						if (!success) {
							return;
						}
						Toast.makeText(context,
								WZApplication.photographerInfo.txtJustAddedToCart,
								Toast.LENGTH_SHORT)
								.show();

						// Records an event such as "ProductID: 42 Price:19.90", with the price
						// rounded to two decimals.
						application.handleEventTrackingAnalytics("UserProduct", "Add Product To Cart", String.format("ProductID: %s Price:%.2f", currentProduct.id, totalPrice));
						xTremePushTag("action_add_to_cart", "");
						// The cart screen receives the original photo path under the "image" key,
						// and this screen is then finished.
						Intent intent = new Intent(getActivity(), UserCartActivity.class);
						intent.putExtra("image", selectedPhoto);
						startActivity(intent);
						finish();
					}
				});
		saveProductInCartTask.execute();
	}

}
