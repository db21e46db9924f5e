package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each entry must be a ViewHolder or the cast fails. The emptied batch is then removed from
 * removalsList.
 */
class RemoveRunnable implements Runnable {
    final BaseItemAnimator animator;
    final ArrayList removals;

    RemoveRunnable(BaseItemAnimator animator, ArrayList removals) {
        this.animator = animator;
        this.removals = removals;
    }

    @Override
    public void run() {
        Iterator iterator = removals.iterator();
        while (iterator.hasNext()) {
        	animator.doAnimateRemove((RecyclerView.ViewHolder) iterator.next());
        }
        removals.clear();
        animator.removalsList.remove(removals);
    }
}
