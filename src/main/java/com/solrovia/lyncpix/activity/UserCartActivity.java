/*
 * Shows the logged-in user's cart as a list and keeps a subtotal line in step with it. onCreate
 * picks a left-to-right or right-to-left layout, builds the views and asks the server for the cart
 * through GetCartTask; the rows go into the adapter's list. That one list is read to compute the
 * totals and is changed by the delete and quantity callbacks. Those callbacks change it only after
 * the server confirms. Checkout opens order review for a result, and a successful order opens the
 * success screen and closes the cart. Without a logged-in user, onCreate calls startOver and
 * builds nothing.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.dialog.OrderReviewEditDlg;
import com.solrovia.lyncpix.entity.CartItem;
import com.solrovia.lyncpix.network.DeleteCartTask;
import com.solrovia.lyncpix.network.GetCartTask;
import com.solrovia.lyncpix.network.UpdateCartNumTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCartActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "UserCartActivity";
    /**
     * Request code for the order review screen, matched again in onActivityResult.
     */
    public static final int CHECK_OUT = 44566;

    private String selectedPhoto;

    // layout variables
    private TextView tvYourCart;
    private RecyclerView rvCarts;
    private Button btnCheckout; // Checkout
    private TextView tvSubTotal;
    private TextView tvTotalPrice;

    /**
     * Starts with the bare items label; refreshTotalPriceAndNumberOfItems later replaces it with
     * the count followed by that label.
     */
    private TextView tvItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any language other than English gets the rtl layout; the adapter repeats the same check
        // for each row.
        if (WZApplication.photographerInfo.isEnglishVersion()) setContentView(R.layout.activity_cart, false);
        else setContentView(R.layout.activity_cart_rtl, false);

        selectedPhoto = getIntent().getStringExtra("image");
        // initLayout must run before refreshCartList, because the fetch callback reads rvCarts'
        // adapter and tvTotalPrice.
        if (WZApplication.userInfo != null && WZApplication.userInfo.isLogined())
        {
            initLayout();
            refreshCartList();
        }
        else
        {
            startOver();
        }
    }

    public void initLayout()
    {
        /// cart title
        tvYourCart = findViewById(R.id.tv_your_cart);
        tvYourCart.setText(WZApplication.photographerInfo.txtYourCart);

        //// cart list
        rvCarts = findViewById(R.id.recycler_view);
        rvCarts.setLayoutManager(new LinearLayoutManager(this));
        rvCarts.setHasFixedSize(true);
        // The adapter starts with an empty list. addCartItem later clears and refills this same
        // list instance, so getCartItems returns exactly the rows on screen.
        rvCarts.setAdapter(new CartRecyclerViewAdapter(this, new ArrayList<CartItem>()));

        //// checkout & subtotal holder
        btnCheckout = findViewById(R.id.btn_check_out);
        btnCheckout.setText(WZApplication.photographerInfo.txtCheckout);
        btnCheckout.setOnClickListener(this);

        tvSubTotal = findViewById(R.id.tv_subtotal);
        tvSubTotal.setText(WZApplication.photographerInfo.txtSubTotal);

        tvItems = findViewById(R.id.tv_subtotal_items);
        tvItems.setText(WZApplication.photographerInfo.txtItems);

        tvTotalPrice = findViewById(R.id.tv_total_amount);

        //// back to gallery holder
        TextView tvBackToGallery = findViewById(R.id.tv_back_to_gallery);
        // The <u> tags make Html.fromHtml render the label underlined.
        String htmlString = "<u>" + WZApplication.photographerInfo.txtBackToGallery + "</u>";
        tvBackToGallery.setText(Html.fromHtml(htmlString));
        tvBackToGallery.setOnClickListener(this);
    }

    public void refreshCartList()
    {
        new GetCartTask(this, true, new GetCartTask.OnGetCartsListner() {
            @Override
            public void OnGetCarts(ArrayList<CartItem> carts) {
                // A null result leaves the list and totals as they were.
                if (carts == null) return;

                // The cast holds because initLayout always installs a CartRecyclerViewAdapter.
                CartRecyclerViewAdapter entityAdapter = (CartRecyclerViewAdapter) rvCarts.getAdapter();
                entityAdapter.addCartItem(carts);

                refreshTotalPriceAndNumberOfItems();
            }
        }).execute();
    }

    public void refreshTotalPriceAndNumberOfItems()
    {
        // Adds count × unit price for each row, using discountPrice when it is positive. Example:
        // price 10, discountPrice 8, count 3 adds 24; discountPrice 0, price 5, count 2 adds 10;
        // the result is total 34.00 with 5 items. The row price in bind also requires a non-empty
        // discountText, but here discountPrice > 0 alone decides.
        double total = 0;
        int numberOfItems = 0;
        for (CartItem cartItem : ((CartRecyclerViewAdapter) rvCarts.getAdapter()).getCartItems()) {
            numberOfItems+=cartItem.count;
            if (cartItem.discountPrice > 0)
                total+=( cartItem.discountPrice * cartItem.count);
            else
                total+=( cartItem.price * cartItem.count);

        }
        // The currency text follows the amount with no space. String.format uses the device's
        // default locale, so the decimal separator follows it.
        tvTotalPrice.setText(String.format("%.2f%s", total,  WZApplication.userInfo.txtCurrencyUser));
        tvItems.setText(String.format("%d %s", numberOfItems,  WZApplication.photographerInfo.txtItems));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check_out:
                // The outcome comes back in onActivityResult under CHECK_OUT.
                startActivityForResult(new Intent(getActivity(), UserOrderReviewActivity.class), CHECK_OUT);
                xTremePushTag("action_checkout", "");
                break;
            case R.id.tv_back_to_gallery:
                xTremePushTag("action_backto_gallery", "");
                // Going back to the gallery only finishes this activity.
                finish();
                break;
        }
    }

    /**
     * An inner, non-static class, so its rows can reach rvCarts, the totals method, startActivity
     * and application of the enclosing activity.
     */
    private class CartRecyclerViewAdapter extends RecyclerView.Adapter<CartRecyclerViewAdapter.ViewHolder> {
        private final List<CartItem> cartItems;
        private final Context context;

        public CartRecyclerViewAdapter(Context context, List<CartItem> cartItems) {
            this.context = context;
            this.cartItems = cartItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row follows the same language check as the activity's own layout.
            if (WZApplication.photographerInfo.isEnglishVersion())
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false));
            else
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_rtl, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(cartItems.get(position));
        }

        @Override
        public int getItemCount() {
            return cartItems.size();
        }

        /**
         * Replaces the contents in place instead of swapping the list, which keeps the list
         * returned by getCartItems current. rvCarts.getAdapter() is this adapter.
         */
        public void addCartItem(ArrayList<CartItem> cartItems) {
            if (this.cartItems.size() > 0) this.cartItems.clear();

            this.cartItems.addAll(cartItems);
            rvCarts.getAdapter().notifyDataSetChanged();
        }

        public List<CartItem> getCartItems() {
            return cartItems;
        }

        // cart item viewholder
        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView ivDescription;
            private final TextView tvProductName;
            private final TextView tvProductDescription;
            private final TextView tvProductQuantity;
            private final TextView tvPrice;
            private final ImageView imgBtnAdd;
            private final ImageView imgBtnMinus;

            public ViewHolder(View view) {
                super(view);
                ivDescription = view.findViewById(R.id.image);
                tvProductName = view.findViewById(R.id.tv_product_name);
                tvProductDescription = view.findViewById(R.id.tv_product_description);
                tvProductQuantity = view.findViewById(R.id.tv_product_quantity);
                tvPrice = view.findViewById(R.id.tv_price);
                imgBtnAdd = view.findViewById(R.id.img_button_add);
                imgBtnMinus = view.findViewById(R.id.img_button_minus);

                view.findViewById(R.id.iv_cart_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A holder can be tapped while it is being laid out or removed and has no
                        // adapter position; such taps are ignored.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        deleteProductFromCart(cartItems.get(position));
                    }
                });

                imgBtnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        CartItem cartItem = cartItems.get(getAdapterPosition());
                        // Only the request carries newCount. The item's count changes in the
                        // success callback, while the minus button is enabled at once. Example:
                        // count 1 gives newCount 2, and minus becomes active before the server
                        // answers.
                        int newCount = cartItem.count + 1;
                        updateCartQuantity(cartItem.id, newCount);
                        if (newCount > 1) {
                            imgBtnMinus.setEnabled(true);
                            imgBtnMinus.setAlpha(1.0f);
                        }
                    }
                });

                imgBtnMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        CartItem cartItem = cartItems.get(getAdapterPosition());
                        // Example: count 2 gives newCount 1, which disables minus so this button
                        // cannot request a count below 1. bind applies the same rule when it runs
                        // again.
                        int newCount = cartItem.count - 1;
                        updateCartQuantity(cartItem.id, newCount);
                        if (newCount <= 1) {
                            imgBtnMinus.setEnabled(false);
                            imgBtnMinus.setAlpha(0.5f);
                        }
                    }
                });

                ivDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        CartItem cartItem = cartItems.get(getAdapterPosition());
                        // previewType 1 opens an edit dialog for the item and 2 opens the album
                        // preview for the cart id; any other value does nothing.
                        if (cartItem.previewType == 1) // preview type of product
                        {
                            OrderReviewEditDlg dialog = new OrderReviewEditDlg(context, cartItem);
                            dialog.show();
                        } else if (cartItem.previewType == 2) // preview type of album
                        {
                            startActivity(CartPreviewForQuickAlbumActivity.newIntent(UserCartActivity.this, cartItem.id));
                        }
                    }
                });
            }

            /**
             * bind cart item data to layout
             *
             * @param cartItem - cart item object
             */
            void bind(CartItem cartItem) {
                // At count 1 or less, minus is dimmed and disabled. The else branch re-enables it,
                // because holders are reused across rows.
                int count = cartItem.count;
                if (count <= 1) {
                    imgBtnMinus.setEnabled(false);
                    imgBtnMinus.setAlpha(0.5f);
                } else {
                    // a recycled holder may still have the minus button disabled
                    imgBtnMinus.setEnabled(true);
                    imgBtnMinus.setAlpha(1.0f);
                }

                tvProductName.setText(cartItem.name);

                // The shown price is unit price × count, with the currency in <small>. Example:
                // price 12.5 and count 2 show 25.00 followed by a small currency label.
                if (cartItem.discountText != null && !cartItem.discountText.isEmpty() && cartItem.discountPrice > 0)
                    tvPrice.setText(Html.fromHtml(String.format("%.2f<small>%s</small>", cartItem.discountPrice * count, WZApplication.userInfo.txtCurrencyUser)));
                else
                    tvPrice.setText(Html.fromHtml(String.format("%.2f<small>%s</small>", cartItem.price * count, WZApplication.userInfo.txtCurrencyUser)));

                Picasso.get().load(cartItem.picture).fit().centerCrop().into(ivDescription);
                tvProductDescription.setText(cartItem.size);
                tvProductQuantity.setText(String.valueOf(count));
            }

            /**
             * delete product(cart item)
             *
             * @param cartItem - cartitem object
             */
            public void deleteProductFromCart(CartItem cartItem) {
                JSONObject params = new JSONObject();
                try {
                    // A failure here is only printed, and the delete request is still sent with
                    // whatever was put.
                    params.put("id", cartItem.id);
                    params.put("uguid", WZApplication.userInfo.GUID);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Post a delete product task
                new DeleteCartTask(context, params, true, new DeleteCartTask.OnDeleteCartListner() {
                    @Override
                    public void onDeleteCart(boolean result) {
                        if (result) {
                            // The row is looked up by id instead of reusing the tapped position,
                            // because the list can change while the request is pending.
                            int removeIndex = 0;
                            for (int j = 0; j < cartItems.size(); j++) {
                                if (cartItems.get(j).id == cartItem.id) {
                                    removeIndex = j;
                                    break;
                                }
                            }
                            cartItems.remove(removeIndex);
                            /// check if there is no item cart close activity
                            if (cartItems.size() == 0) getActivity().finish();
                            else {
                                // Totals are recomputed from the list, which already lacks the
                                // removed row, before the RecyclerView is told about the removal.
                                refreshTotalPriceAndNumberOfItems();
                                rvCarts.getAdapter().notifyItemRemoved(removeIndex);
                            }
                        }

                    }
                }).execute();

                // Logged as soon as the task starts, whatever the server later answers.
                application.handleEventTrackingAnalytics("UserCart", "deleteProductFromCart", String.format("cartID:%d", cartItem.id));
            }

            /**
             * update quantity of cart item on server side
             *
             * @param cartID - current cart ID
             * @param count  - count which was updated
             */
            public void updateCartQuantity(final long cartID, final int count) {
                JSONObject parameters = new JSONObject();
                try {
                    parameters.put("count", count);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                new UpdateCartNumTask(context, (int) cartID, count, true, new UpdateCartNumTask.OnUpdateCartListener() {
                    // The local count and totals change only when the update succeeds. Local state
                    // is only touched after the request returns, not on the tap itself.
                    @Override
                    public void onResponse(boolean updateTag) {
                        if (updateTag) {
                            // refreshCart must run first, because the totals read the updated
                            // count from the list.
                            refreshCart(cartID, count);
                            refreshTotalPriceAndNumberOfItems();
                        }
                    }
                }).execute();

                // Logged as soon as the request starts, whether or not it succeeds.
                application.handleEventTrackingAnalytics("UserCart", "updateCartQuantity", String.format("cartID:%d quantity:%d",cartID,count));
            }

            /**
             * Finds the first row with this id, stores the new count and calls notifyItemChanged.
             * bind then reruns for that row and refreshes quantity, price and the minus button
             * state.
             */
            private void refreshCart(final long cartID, final int count) {
                for (int j = 0; j < cartItems.size(); j++) {
                    CartItem cartItem = cartItems.get(j);
                    if (cartItem.id == cartID) {
                        cartItem.count = count;
                        notifyItemChanged(j);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only CHECK_OUT with RESULT_OK leaves the cart; a cancelled review returns to the cart
        // unchanged.
        if (requestCode == CHECK_OUT) {
            if (resultCode == RESULT_OK) {
                // Order is placed successfully
                startActivity(new Intent(this, OrderSuccessActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from order review.
        application.handleScreenTrackingAnalytics("UserCart");
    }
}
