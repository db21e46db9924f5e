package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.cf;
import android.support.v4.view.eq;
import android.support.v4.view.fh;
import android.support.v7.widget.ej;
import android.view.View;

/**
 * Listener for one move animation. fromX and fromY are the starting offsets passed in by the
 * caller.
 */
class MoveAnimatorListener extends BaseAnimatorListener{

    final BaseItemAnimator animator;
    final ej holder;
    final int fromX;
    final int fromY;
    final eq animation;

    MoveAnimatorListener(BaseItemAnimator baseItemAnimator, ej viewHolder, int dx, int dy , eq viewPropertyAnimatorCompat) {
        animator = baseItemAnimator;
        holder = viewHolder;
        fromX = dx;
        fromY = dy;
        animation = viewPropertyAnimatorCompat;
    }

    @Override
    public void a(View view) {
        animator.l(holder);
    }

    @Override
    public void b(View view) {
        animation.a((fh) null);
        animator.i(holder);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone, so that call no longer
        // counts it.
        animator.moveAnimations.remove(holder);
        animator.dispatchFinishedWhenDone();
    }

    @Override
    public void c(View view) {
        // Only an axis with a nonzero starting offset is reset to 0. An axis that never moved is
        // left alone.
        if (fromX != 0) {
            cf.a(view, 0.0F);
        }
        if (fromY != 0) {
            cf.b(view, 0.0F);
        }
    }
    
}
