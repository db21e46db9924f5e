/*
 * Listens to the ball view's fade-out and, once the fade ends, replaces the ball with the sale
 * detail content.
 */
package com.zalvonix.jingle.app;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener
{
    final SaleDetailActivity activity ;


    FadeOutListener(SaleDetailActivity activity)
    {
        this.activity = activity ;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        activity.rootLayout.removeView(activity.ballView) ;
        // The detail view is added before initViews, so getContentLayout is no longer null when
        // the category sets up its views.
        activity.addDetailView() ;
        activity.getSaleDetailCategory().initViews() ;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
