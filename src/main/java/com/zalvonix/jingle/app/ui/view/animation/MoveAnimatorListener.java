package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Listener for one move animation. fromX and fromY are the starting offsets passed in by the
 * caller.
 */
class MoveAnimatorListener extends BaseAnimatorListener{

    final BaseItemAnimator animator;
    final RecyclerView.ViewHolder holder;
    final int fromX;
    final int fromY;
    final ViewPropertyAnimatorCompat animation;

    MoveAnimatorListener(BaseItemAnimator baseItemAnimator, RecyclerView.ViewHolder viewHolder, int dx, int dy , ViewPropertyAnimatorCompat viewPropertyAnimatorCompat) {
        animator = baseItemAnimator;
        holder = viewHolder;
        fromX = dx;
        fromY = dy;
        animation = viewPropertyAnimatorCompat;
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(View view) {
        animation.setListener((ViewPropertyAnimatorListener) null);
        animator.dispatchMoveFinished(holder);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone, so that call no longer
        // counts it.
        animator.moveAnimations.remove(holder);
        animator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(View view) {
        // Only an axis with a nonzero starting offset is reset to 0. An axis that never moved is
        // left alone.
        if (fromX != 0) {
            ViewCompat.setTranslationX(view, 0.0F);
        }
        if (fromY != 0) {
            ViewCompat.setTranslationY(view, 0.0F);
        }
    }
    
}
