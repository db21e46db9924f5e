/*
 * Replays a batch of pending removals through doAnimateRemove, one holder at a time.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts every removal in this batch. The emptied batch is then removed from removalsList.
 */
class RemoveRunnable implements Runnable {
    final BaseItemAnimator animator;
    final ArrayList<RecyclerView.ViewHolder> removals;

    RemoveRunnable(BaseItemAnimator animator, ArrayList<RecyclerView.ViewHolder> removals) {
        this.animator = animator;
        this.removals = removals;
    }

    @Override
    public void run() {
        Iterator<RecyclerView.ViewHolder> iterator = removals.iterator();
        while (iterator.hasNext()) {
        	animator.doAnimateRemove(iterator.next());
        }
        // The list is emptied only after the loop, because clearing it while the iterator walks it
        // would make the iterator's next call throw ConcurrentModificationException.
        removals.clear();
        animator.removalsList.remove(removals);
    }
}
