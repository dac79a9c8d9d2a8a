/*
 * A screen with the menu locked shut that reads product_name and product_limit from its intent and
 * puts them into the {y} and {product} placeholders of the user's text. Start returns to the
 * gallery for the product already chosen. The change link opens an action sheet listing every
 * product of the user; picking one sets nextAlbumKeyProof to that product's id first. Both paths
 * go through backToGallery, which brings the gallery back with CLEAR_TOP and finishes this screen.
 */
package com.solrovia.lyncpix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zjy.actionsheet.ActionSheet;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.ProductInfo;

/**
 * Shown after a proofing product is confirmed: announces the next product to select, with the
 * extras ProofingActivity puts for it, and returns to the gallery for that product or another one.
 */
public class ProofingStartActivity extends BaseActivity {
    TextView txtStartingNewSelection, txtYouHaveToSelectYYPhotosFortTheProduct, txtIWantToChangeSomething;
    Button txtStart;
    String product_name, product_limit;
    String[] Product_Str;
    int[] Color_str;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proofing_start, false);
        Intent intent = getIntent();
        product_name = intent.getStringExtra("product_name");
        product_limit = intent.getStringExtra("product_limit");

        txtStartingNewSelection = (TextView) findViewById(R.id.txtStartingNewSelection);
        txtYouHaveToSelectYYPhotosFortTheProduct = (TextView) findViewById(R.id.txtYouHaveToSelectYYPhotosFortTheProduct);
        txtStart = (Button) findViewById(R.id.txtStart);
        txtIWantToChangeSomething = (TextView) findViewById(R.id.txtIWantToChangeSomething);

        txtStartingNewSelection.setText(WZApplication.userInfo.txtStartingNewSelection);
        // For example, "Select {y} photos for {product}" with limit "20" and name "Album" becomes
        // "Select 20 photos for Album".
        txtYouHaveToSelectYYPhotosFortTheProduct.setText(WZApplication.userInfo.txtYouHaveToSelectYYPhotosFortTheProduct
                .replace("{y}", product_limit).replace("{product}", product_name));
        txtStart.setText(WZApplication.userInfo.txtStart);
        txtIWantToChangeSomething.setText(Html.fromHtml("<u>" + WZApplication.userInfo.txtIWantToChangeSomething + "</u>"));

        // The labels are built once in onCreate, so the sheet shows the counts as they were then.
        // Index i of both arrays matches products.get(i), and onButtonClicked relies on that.
        Product_Str = new String[WZApplication.userInfo.products.size()];
        Color_str = new int[WZApplication.userInfo.products.size()];
        for (int i = 0; i < WZApplication.userInfo.products.size(); i++) {
            ProductInfo productInfo = WZApplication.userInfo.products.get(i);
            // Each label is name, selected count and limit; for example, a product named Album
            // with 12 of 20 images reads "Album 12/20".
            Product_Str[i] = productInfo.name + " " + productInfo.images.size() + "/" + productInfo.limit;
            // Every product button is blue; the title is black and cancel is red.
            Color_str[i] = Color.BLUE;
        }

        txtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ProofingActivity has already set nextAlbumKeyProof to this product.
                backToGallery();
            }
        });

        txtIWantToChangeSomething.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheet.Builder()
                        .setTitle(WZApplication.userInfo.txtWhichProductSelectionDoYouWantToChange, Color.BLACK).setTitleTextSize(12)
                        .setOtherBtn(Product_Str, Color_str)
                        .setCancelBtn(WZApplication.photographerInfo.txtCancel, Color.RED).setCancelableOnTouchOutside(true).setActionSheetListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onButtonClicked(ActionSheet actionSheet, int index) {
                        // The sheet's button index is used as the product's position in products;
                        // its id is cast to int to fit nextAlbumKeyProof.
                        WZApplication.userInfo.nextAlbumKeyProof = (int) WZApplication.userInfo.products.get(index).id;
                        backToGallery();
                    }
                }).build().show(getFragmentManager());
            }
        });
    }

    /**
     * The gallery below is recreated, so its proofing bar is built for the new nextAlbumKeyProof.
     */
    private void backToGallery() {
        startActivity(new Intent(getActivity(), UserGalleryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
