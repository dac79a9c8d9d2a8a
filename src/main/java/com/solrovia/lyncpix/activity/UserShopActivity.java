/*
 * Shows a shop screen built from two server calls: the product groups load first, and the one
 * group marked main then triggers a second load of its categories. The main group's name heads a
 * horizontal category strip, and the remaining groups fill a vertical list below it. Tapping a
 * category or a group opens UserShopPrintActivity with the group id, plus a category id when one
 * was chosen. When the server returns only the main group and it has a single category, the screen
 * skips itself and goes straight to that category. mMainGroup is shared state: it is set before
 * the category load starts and read by every category tap.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solrovia.lyncpix.R;
import com.solrovia.lyncpix.WZApplication;
import com.solrovia.lyncpix.entity.CategoryInfo;
import com.solrovia.lyncpix.entity.GroupInfo;
import com.solrovia.lyncpix.network.GetProductCategoriesByGroupTask;
import com.solrovia.lyncpix.network.GetProductGroupsTask;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.solrovia.lyncpix.utils.PicassoLoader;
import com.solrovia.lyncpix.utils.ResolutionSet;
import com.solrovia.lyncpix.view.AspectImageView;
import com.solrovia.lyncpix.view.TopNavigationBar;

import java.util.ArrayList;

public class UserShopActivity extends BaseActivity {
    TopNavigationBar topNavigationBar;

    /**
     * Vertical list of the non-main groups; its adapter is replaced on each groups response.
     */
    private RecyclerView mRvGroups;
    /**
     * Horizontal strip holding the main group's categories.
     */
    private RecyclerView mRvCategories;
    private TextView mTvMainGroup;
    /**
     * Set in invalidateLayouts before the category request is sent, so the category callbacks and
     * item clicks can read its id.
     */
    private GroupInfo mMainGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // English and right-to-left layouts are separate resources; the same flag later picks the
        // row layout and swaps the navigation icons.
        if (WZApplication.photographerInfo.isEnglishVersion()){
            setContentView(R.layout.activity_shop);
        }else {
            setContentView(R.layout.activity_shop_rtl);
        }

        // The login check runs after the content view is set, and the return stops a logged-out
        // user's screen from being wired up or loading anything.
        if (WZApplication.userInfo == null || !WZApplication.userInfo.isLogined()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }

        topNavigationBar = findViewById(R.id.top_nav_bar);
        mRvCategories = findViewById(R.id.rv_categories);
        // The third argument, false, keeps the normal item order, so position 0 is the leftmost
        // category.
        mRvCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvGroups = findViewById(R.id.rv_groups);
        mRvGroups.setLayoutManager(new LinearLayoutManager(this));
        mRvGroups.addItemDecoration(new DividerItemDecoration(this.getActivity(), LinearLayoutManager.VERTICAL));
        mTvMainGroup = findViewById(R.id.tv_description);

        initLayout();
    }

    /**
     * Also called from onCreate after every view field is assigned; refreshGroups needs mRvGroups,
     * mRvCategories and mTvMainGroup to be set already.
     */
    public void initLayout() {
        topNavigationBar = findViewById(R.id.top_nav_bar);
        if (WZApplication.photographerInfo.isEnglishVersion()){
            // The back arrow goes on the side where each layout's reading direction starts: left
            // for English, right otherwise.
            topNavigationBar.setLeftImage(R.drawable.back_arrow, WZApplication.photographerInfo.titleFontColor);
            topNavigationBar.setRightImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
        }else{
            topNavigationBar.setLeftImage(R.drawable.ic_button_drawer, WZApplication.photographerInfo.titleFontColor);
            topNavigationBar.setRightImage(R.drawable.back_arrow, WZApplication.photographerInfo.titleFontColor);
        }
        topNavigationBar.setTitle(WZApplication.photographerInfo.txtTitleShop);
        onTopLeftClick(null);
        refreshGroups();
    }

    public void refreshGroups() {
        new GetProductGroupsTask(this, true, new GetProductGroupsTask.OnGetProductGroupsListener() {
            @Override
            public void onResponse(ArrayList<GroupInfo> groups) {
                // A null response leaves both lists as they were, with no adapters set.
                if (groups == null) {
                    return;
                }

                invalidateLayouts(groups);
            }
        }).execute();
    }


    /**
     * Tapping the right-hand navigation slot closes the screen.
     */
    @Override
    public void onTopRightClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        application.handleScreenTrackingAnalytics("UserShop");
    }

    private void invalidateLayouts(final ArrayList<GroupInfo> groups) {
        // The size is captured before the main group is removed, so the one-category shortcut
        // below sees the server's full count.
        final int groupSize = groups.size();
        for (GroupInfo group : groups) {
            if (!group.isMain()) {
                continue;
            }

            mMainGroup = group;
            mTvMainGroup.setText(group.name);
            new GetProductCategoriesByGroupTask(this, true, group.id, new GetProductCategoriesByGroupTask.OnGetProductCategoriesListener() {
                @Override
                public void onResponse(ArrayList<CategoryInfo> categories) {
                    if (categories == null) {
                        return;
                    }
                    // Example: the server returns one group, the main one, and it has one category
                    // with id 7; the print screen opens directly on category 7 and this screen
                    // finishes, so Back does not return to a one-item shop.
                    if (groupSize == 1 && categories.size() == 1) {
                        moveToShopPrintActivity(getActivity(), mMainGroup.id, categories.get(0).id);
                        finish();
                        return;
                    }
                    mRvCategories.setAdapter(new CategoriesRvAdapter(getActivity(), categories));
                }
            }).execute();
            // Removing the group from the list being iterated is followed at once by break, so the
            // loop never takes another step over the changed list.
            groups.remove(group);
            break;
        }

        // Runs even when no group is main; the whole list is then shown and the category strip
        // stays empty.
        mRvGroups.setAdapter(new GroupsRvAdapter(getActivity(), groups));
    }

    /**
     * Jumps the category strip to its last item; with 5 categories it scrolls to position 4, and
     * it does nothing before the categories have loaded.
     */
    public void onMoveNextItem(View v) {
        if (mRvCategories != null && mRvCategories.getAdapter() != null) {
            mRvCategories.getLayoutManager().scrollToPosition(mRvCategories.getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Both extras are read under their full key strings, so these keys must match what
     * UserShopPrintActivity reads.
     */
    private void moveToShopPrintActivity(Context context, long groupId, long categoryId) {
        final Intent intent = new Intent(context, UserShopPrintActivity.class);
        intent.putExtra("com.solrovia.lyncpix.activity.UserShopPrintActivity.EXTRA_GROUP_ID", groupId);
        intent.putExtra("com.solrovia.lyncpix.activity.UserShopPrintActivity.EXTRA_MOVE_TO_CATEGORY_ID", categoryId);
        startActivity(intent);
    }

    /**
     * Lists the groups left after invalidateLayouts has taken out the main group.
     */
    private class GroupsRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<GroupInfo> mGroups;
        private final Context mContext;

        GroupsRvAdapter(Context context, ArrayList<GroupInfo> groups) {
            mContext = context;
            mGroups = groups;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout follows the same language flag as the screen layout.
            int resourceId;
            if (WZApplication.photographerInfo.isEnglishVersion()){
                resourceId = R.layout.item_shop_group;
            }else{
                resourceId = R.layout.item_shop_group_rtl;
            }
            View view = LayoutInflater.from(mContext).inflate(resourceId, parent, false);
            ResolutionSet._instance.iterateChild(view);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(mGroups.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty rather than failing.
            return mGroups == null ? 0 : mGroups.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView ivGroup;
            private final Button btnGroup;
            private final TextView tvDescription;

            ViewHolder(View itemView) {
                super(itemView);
                tvDescription = itemView.findViewById(R.id.tv_group_description);
                ivGroup = itemView.findViewById(R.id.iv_group);
                btnGroup = itemView.findViewById(R.id.btn_group);
            }

            /**
             * Rows are recycled, so the image, texts and both click listeners are set again on
             * every bind for the group now shown.
             */
            void bind(final GroupInfo group) {
                Picasso.get().load(group.imageURL).fit().centerCrop().into(ivGroup);
                tvDescription.setText(group.description);
                btnGroup.setText(group.name);
                btnGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moveToShopPrint(group);
                    }
                });

                ivGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moveToShopPrint(group);
                    }
                });
            }

            /**
             * Sends only the group id, unlike the category path, so the print screen is opened
             * without a category to jump to.
             */
            private void moveToShopPrint(final GroupInfo group) {
                final Intent intent = new Intent(getActivity(), UserShopPrintActivity.class);
                intent.putExtra("com.solrovia.lyncpix.activity.UserShopPrintActivity.EXTRA_GROUP_ID", group.id);
                startActivity(intent);
            }
        }
    }

    /**
     * Tiles for the main group's categories; each tap combines mMainGroup's id with the tapped
     * category's id.
     */
    private class CategoriesRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<CategoryInfo> mCategories;
        private final Context mContext;

        CategoriesRvAdapter(Context context, ArrayList<CategoryInfo> categories) {
            mContext = context;
            mCategories = categories;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_category, parent, false);
            ResolutionSet._instance.iterateChild(view);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(mCategories.get(position));
        }

        @Override
        public int getItemCount() {
            return mCategories == null ? 0 : mCategories.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final AspectImageView ivCategory;
            private final TextView tvCategory;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivCategory = itemView.findViewById(R.id.iv_category);
                tvCategory = itemView.findViewById(R.id.tv_category);
                View container = itemView.findViewById(R.id.layout_container);

                ViewGroup.LayoutParams params = container.getLayoutParams();
                // Each tile takes a third of the strip's current width, e.g. 900 px wide gives 300
                // px tiles, so three fit on screen; the strip must already be laid out when rows
                // are created.
                params.width = mRvCategories.getWidth() / 3;
                // Example: a 600 px strip under a 40 px description gives 600 − 60 = 540 px tiles.
                params.height = (int)(mRvCategories.getHeight() - mTvMainGroup.getHeight() * 1.5);

                container.setLayoutParams(params);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so the tile opens the category it
                        // shows now, not the one it was created for.
                        moveToShopPrintActivity(getActivity(), mMainGroup.id, mCategories.get(getAdapterPosition()).id);
                    }
                });
            }

            void bind(CategoryInfo category) {
                tvCategory.setText(category.name);
                PicassoLoader.loadImage(mContext, ivCategory, category.imageURL, null, true, true);
            }
        }
    }
}
