/*
 * Shows one home banner item in a Fresco SimpleDraweeView. The host must be a BannerItemFragment,
 * because the image URL is read from its banner. When the base constructor runs initData, the
 * image URI is loaded and the view is sized to the screen width at a 2.5:1 ratio. Clicks on the
 * image go to a BannerFragmentHandler created in initPresenter.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.fragment.BaseFragment;
import com.zalvonix.jingle.app.fragment.BannerItemFragment;
import com.zalvonix.jingle.app.fragment.handler.BannerFragmentHandler;
import com.zalvonix.jingle.app.util.ActivityNavigator;

public class HomeBannerFragmentCategory extends BaseFragmentCategory {

    SimpleDraweeView bannerImage;
    ImageView bannerBottomView;

    public HomeBannerFragmentCategory(View rootView, BaseFragment host) {
        super(rootView,host);
    }

    private void loadBannerImage() {

        Log.d(tag, "initImage" + getBannerItemFragment().getBanner().getImage());
        // The banner's image string is parsed as a URI and handed to Fresco for loading.
        bannerImage.setImageURI(Uri.parse(getBannerItemFragment().getBanner().getImage()));
        resizeBannerImage();
    }

    private void resizeBannerImage() {
        int screenWidth = ActivityNavigator.getScreenWidth(getActivity());
        RelativeLayout.LayoutParams bannerLp =
                new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 2.5d));
        bannerImage.setLayoutParams(bannerLp);
    }

    @Override
    protected void bindViews() {
        bannerImage = findView(R.id.banner_img);
        bannerBottomView = findView(R.id.banner_bottom);
    }

    @Override
    protected void initPresenter() {
        // This runs before initListeners, so clickListener is set by the time it is attached.
        clickListener = new BannerFragmentHandler(this);
    }

    @Override
    protected void initListeners() {
        bannerImage.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        loadBannerImage();
    }

    public void onBannerClick(){

    }

    public BannerItemFragment getBannerItemFragment(){
        // Throws ClassCastException if the host is any other BaseFragment.
        return (BannerItemFragment)host;
    }
}
