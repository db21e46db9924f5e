package com.zalvonix.jingle.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.dingdan.jingle.R;
import com.github.glomadrian.loadingballs.BallView;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.SaleDetailCategory;

import java.util.Timer;

/**
 * Shows a loading ball first, then swaps in the sale detail view after the ball has faded out.
 */
public class SaleDetailActivity extends BaseActivity
{
    BallView ballView ;
    View detailView ;
    String saleUuid ;

    /**
     * Created on the main thread, so messages sent to it from the timer thread are handled on the
     * main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new SaleDetailHandler(this) ;

    RelativeLayout rootLayout ;

    private void readIntent()
    {
        Intent intent = getIntent() ;
        if (intent!=null)
        {
            // Null if the intent has no "get_detail_uuid" extra.
            saleUuid = intent.getStringExtra("get_detail_uuid") ;
        }
    }

    final void addDetailView()
    {
        // Inflated only when the fade ends, so detailView and getContentLayout are null until then.
        detailView = getLayoutInflater().inflate(R.layout.content_sale_detail, null) ;
        // Added invisible. Nothing in this class makes it visible.
        detailView.setVisibility(View.INVISIBLE) ;

        rootLayout.addView(detailView) ;
    }

    private void startLoading()
    {
        category = new SaleDetailCategory(this) ;
        // Waits 60 ms on a Timer thread, then goes back to the main thread through handler.
        new Timer().schedule(new DelayedShowTask(this), 60) ;
    }

    final void fadeOutBall()
    {
        AlphaAnimation ballViewAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // Fades the ball from fully opaque (1.0) to transparent (0.0) over 400 ms.
        ballViewAlphaAnimation.setDuration(400) ;
        ballViewAlphaAnimation.setAnimationListener(new FadeOutListener(this));

        ballView.startAnimation(ballViewAlphaAnimation);
    }


    @Override
    protected void setupLayout()
    {
        // The root is kept so the ball can be removed and the detail view added to it later.
        rootLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_sale_detail, null) ;
        ballView = rootLayout.findViewById(R.id.ball) ;
        super.setContentView(rootLayout);
    }

    @Override
    protected void createCategory()
    {
        // Only reads the intent. The category is created in startLoading, which runs when the
        // window first gains focus.
        readIntent() ;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus) ;
        // The first focus loads the sale; later ones (a dialog closing) keep what is loaded.
        if (hasFocus && category == null)
        {
            startLoading() ;
        }
    }

    @Override
    protected void onDestroyHook()
    {
        // No category yet when the window never gained focus before the screen closed.
        if (category != null)
        {
            getSaleDetailCategory().onDetach() ;
        }
        // The category is detached first, then the content is replaced with an empty layout so the
        // detail views leave the window.
        setContentView(getLayoutInflater().inflate(R.layout.view_null, null)) ;

        System.gc() ;

        super.onDestroyHook();
    }

    @Override
    public BaseCategory getCategory()
    {
        return getSaleDetailCategory() ;
    }

    public String getSaleUuid()
    {
        return saleUuid ;
    }

    public View getContentLayout()
    {
        return detailView ;
    }

    public SaleDetailCategory getSaleDetailCategory()
    {
        return (SaleDetailCategory) category ;
    }

}
