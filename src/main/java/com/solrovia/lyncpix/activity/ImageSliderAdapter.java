/*
 * ViewPager adapter that shows each drawable resource id in the list on its own page, inflated
 * from activity_proofing_congrats1 with the image set on folderImageView. Each page view is added
 * to the container when created and removed when destroyed, and is also the key object that
 * isViewFromObject compares by identity.
 */
package com.solrovia.lyncpix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solrovia.lyncpix.R;

import java.util.ArrayList;

/**
 * Pages of drawables, one image per page (activity_proofing_congrats1).
 */
public class ImageSliderAdapter extends PagerAdapter {
    /**
     * The caller's list is held rather than copied; after changing it, call notifyDataSetChanged
     * on this adapter.
     */
    private final ArrayList<Integer> images;
    private final LayoutInflater inflater;

    public ImageSliderAdapter(Context context, ArrayList<Integer> images) {
        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added once with addView, so the page is never added
        // twice.
        View page = inflater.inflate(R.layout.activity_proofing_congrats1, container, false);
        ImageView imageView = page.findViewById(R.id.folderImageView);
        imageView.setImageResource(images.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
