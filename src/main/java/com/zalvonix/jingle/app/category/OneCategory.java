/*
 * Runs the opening screen. onPrepare shows four bundled mipmap images in the image views. loadData
 * restores a saved user into the application when preferences report a login. scheduleJump runs a
 * OneCategoryTimerTask for this category after three seconds. On detach, any bitmaps in the list
 * are recycled. No presenter or listener is created; createPresenter only builds the bitmap list.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class OneCategory extends BaseCategory {

    @Bind(R.id.one_bg)
    SimpleDraweeView bg;

    @Bind(R.id.logo)
    SimpleDraweeView logo;

    @Bind(R.id.logo_name)
    SimpleDraweeView logoName;

    @Bind(R.id.logo_sig)
    SimpleDraweeView logoSig;

    /**
     * Created in createPresenter and read in onDetach, so createPresenter must run before
     * detaching.
     */
    List<Bitmap> bitmaps;

    public OneCategory(BaseActivity activity) {
        super(activity);
    }

    final void navigateToHome(){
        Intent intent = createIntent(getActivity(), HomeActivity.class);
        intent.putExtra("DO_NOT_USER_SWIPE", true);
        ActivityNavigator.startActivityAndFinish(getActivity(), intent);
    }

    public Uri getResourceUri(int id){
        return Uri.parse("res://"+getActivity().getPackageName()+"/" + id);
    }

    @Override
    public void onDetach() {
        for(int i = 0; i < bitmaps.size(); i++){
            if(!bitmaps.get(i).isRecycled() && bitmaps.get(i) != null){
                Logger.log(tag, "destory...");
                // Each live bitmap is recycled and its slot set to null, so the list keeps its
                // size.
                bitmaps.get(i).recycle();
                bitmaps.set(i, null);
                System.gc();
            }
        }
        super.onDetach();
    }

    @Override
    protected void createPresenter() {
        bitmaps = new ArrayList<>();
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, getActivity());
    }

    @Override
    protected void createListener() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        // The user is restored only when isLoggedIn is true; otherwise the application user is
        // left as it is.
        if(PrefsUtil.getInstance(getActivity().getApplicationContext()).isLoggedIn())
            getApplication().setUser(PrefsUtil.getInstance(getActivity().getApplicationContext()).getUser());
    }

    @Override
    protected void onPrepare() {
        bg.setImageURI(getResourceUri(R.mipmap.one_bg));
        logo.setImageURI(getResourceUri(R.mipmap.one_logo));
        logoName.setImageURI(getResourceUri(R.mipmap.logo_name));
        logoSig.setImageURI(getResourceUri(R.mipmap.logo_sig));
    }

    public void scheduleJump(){
        System.currentTimeMillis();
        Timer timer = new Timer();
        // The Timer runs the task once, 3000 ms from now, on its own background thread rather than
        // the UI thread.
        timer.schedule(new OneCategoryTimerTask(this), 3000L);
    }
}
