package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Listener for one move animation. deltaX and deltaY are the distances of the move, which the
 * caller passes in.
 */
class MoveAnimatorListener extends BaseAnimatorListener{

    final BaseItemAnimator animator;
    final RecyclerView.ViewHolder holder;
    final int deltaX;
    final int deltaY;
    final ViewPropertyAnimatorCompat animation;

    MoveAnimatorListener(BaseItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, int deltaY, ViewPropertyAnimatorCompat animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(View view) {
        animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(View view) {
        animation.setListener(null);
        animator.dispatchMoveFinished(holder);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone, so that call no longer
        // counts it.
        animator.moveAnimations.remove(holder);
        animator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationCancel(View view) {
        // Only an axis with a nonzero move is reset to 0. An axis that never moved is
        // left alone.
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, 0.0F);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, 0.0F);
        }
    }
    
}
