/*
 * Tracks the animation of the incoming holder in a change. It reports start and finish to the
 * BaseItemAnimator and, once done, puts the view back at rest and drops the holder from
 * changeAnimations.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

class ChangeNewListener extends BaseAnimatorListener {

        final BaseItemAnimator animator;
        final ChangeInfo changeInfo;
        final ViewPropertyAnimatorCompat animation;

    ChangeNewListener(BaseItemAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimatorCompat animation) {
    	this.animator = animator;
    	this.changeInfo = changeInfo;
    	this.animation = animation;
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchChangeStarting(changeInfo.newHolder, true);
    }

    @Override
    public void onAnimationEnd(View view) {
        // A view's property animator is reused for that view's later animations, so the listener
        // is detached here to keep it from hearing them.
        animation.setListener(null);
        ViewCompat.setAlpha(view, 1.0F);
        ViewCompat.setTranslationX(view, 0.0F);
        ViewCompat.setTranslationY(view, 0.0F);
        animator.dispatchChangeFinished(changeInfo.newHolder, true);
        animator.changeAnimations.remove(changeInfo.newHolder);
        animator.dispatchFinishedWhenDone();
    }
}
