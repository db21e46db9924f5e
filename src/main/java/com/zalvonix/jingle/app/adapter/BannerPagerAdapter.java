/*
 * Supplies a ViewPager with one image page per URL in the array given at construction.
 * instantiateItem builds a SimpleDraweeView, loads the URL for the page and adds the view to the
 * container. destroyItem removes it again, and isViewFromObject matches because the view itself is
 * the page key. getItemPosition reports POSITION_NONE once when resetPending is set, which makes
 * the pager drop that page; otherwise it defers to the default.
 */
package com.zalvonix.jingle.app.adapter;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.util.Logger;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Held as given; getCount treats null as zero pages.
     */
    private String[] imageUrls;
    String logTag = "BannerAdapter";
    public BannerPagerAdapter(String[] urls){
        imageUrls = urls;
    }
    private boolean resetPending;
    @Override
    public int getItemPosition(Object object) {
        if (resetPending) {
            // Cleared on first read, so only the first page asked after a reset is reported as
            // gone.
            resetPending = false;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Wraps the two edge positions: -1 maps to the last URL and length maps to 0, so with 3
        // URLs position -1 loads index 2.
        if(position == -1){
            position = imageUrls.length-1;
        }
        if(position == imageUrls.length){
            position = 0;
        }

        SimpleDraweeView view = new SimpleDraweeView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Logger.log(logTag,
                "position: " + position  +
                " ,data length: " + imageUrls.length);
        // The index is clamped again: a position at or past length loads index 0 and a negative
        // one loads the last index.
        loadImage(
                view,
                imageUrls[(position < imageUrls.length) ?
                        (( (position < 0) )?(imageUrls.length-1):position)
                        : 0]
        );
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    /**
     *  load image
     * @param imageView
     * @param imageUri
     */
    protected void loadImage(ImageView imageView, String imageUri) {
        // The URL string is parsed into a Uri and handed to the view, which loads it.
        imageView.setImageURI(Uri.parse(imageUri));
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.length;
    }

}
