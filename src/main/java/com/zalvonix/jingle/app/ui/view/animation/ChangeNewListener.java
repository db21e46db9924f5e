package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.cf;
import android.support.v4.view.eq;
import android.support.v4.view.fh;
import android.view.View;

/**
 * Ends the change animation of the new holder. It passes true where ChangeOldListener passes
 * false.
 */
class ChangeNewListener extends BaseAnimatorListener {

        final BaseItemAnimator animator;
        final ChangeInfo changeInfo;
        final eq animation;

    ChangeNewListener(BaseItemAnimator baseItemAnimator, ChangeInfo changeInfo, eq viewPropertyAnimatorCompat) {
    	this.animator = baseItemAnimator;
    	this.changeInfo = changeInfo;
    	this.animation = viewPropertyAnimatorCompat;
    }

    @Override
    public void a(View view) {
        animator.b(changeInfo.newHolder, true);
    }

    @Override
    public void b(View view) {
        animation.a((fh) null);
        // The view is set back to 1, 0 and 0 before the holder is reported and dropped from
        // changeAnimations.
        cf.c(view, 1.0F);
        cf.a(view, 0.0F);
        cf.b(view, 0.0F);
        animator.a(changeInfo.newHolder, true);
        animator.changeAnimations.remove(changeInfo.newHolder);
        animator.dispatchFinishedWhenDone();
    }
}
