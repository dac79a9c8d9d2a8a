/*
 * A screen with the menu locked shut that shows the photographer's texts for an unfinished
 * selection and offers two choices. Continuing just finishes this screen, back to whatever opened
 * it. Finishing opens ProofingActivity with the current proofing product's name, image count,
 * limit and id as string extras, and closes this screen.
 */
package com.solrovia.lyncpix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.ProductInfo;

/**
 * Shown when the proofing bar is tapped before the product is full: continue selecting, or finish
 * the product's selection as it is.
 */
public class ProofingContinueActivity extends BaseActivity {

    TextView txtSelectinNotFinished;
    TextView txtFinishSelection;
    Button txtYesContinueSelecting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false locks the drawer, so this screen cannot be swiped into the menu.
        setContentView(R.layout.activity_proofing_continue, false);

        txtSelectinNotFinished = (TextView) findViewById(R.id.txtSelectinNotFinished);
        txtFinishSelection = (TextView) findViewById(R.id.txtFinishSelection);
        txtYesContinueSelecting = (Button) findViewById(R.id.txtYesContinueSelecting);

        txtSelectinNotFinished.setText(WZApplication.photographerInfo.txtSelectinNotFinished);
        txtYesContinueSelecting.setText(Html.fromHtml("" + WZApplication.photographerInfo.txtYesContinueSelecting));
        // The finish text is wrapped in underline tags so that it reads as a link.
        txtFinishSelection.setText(Html.fromHtml("<u>" + WZApplication.photographerInfo.txtFinishSelection + "</u>"));

        txtYesContinueSelecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtFinishSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same confirmation the gallery opens once the product is full.
                ProductInfo product = WZApplication.userInfo.ProofingProduct();
                Intent intent = new Intent(getActivity(), ProofingActivity.class);
                intent.putExtra("product_name", product.name);
                // All four extras are strings, numbers included; for example, a product with 12
                // images, limit 20 and id 7 sends "12", "20" and "7".
                intent.putExtra("product_img_size", String.valueOf(product.images.size()));
                intent.putExtra("product_limit", String.valueOf(product.limit));
                intent.putExtra("product_alb_key", String.valueOf(product.id));
                // This screen finishes before ProofingActivity starts, so back from there does not
                // return here.
                finish();
                startActivity(intent);
            }
        });
    }
}
