/*
 * Posted by runPendingAnimations after the removal delay, or run at once when there are no
 * removals; it starts each entry through animateChangeImpl, then empties and unregisters the batch
 * so isRunning stops counting it.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts every change in this batch; the batch is emptied and then removed from changesList.
 */
class ChangeRunnable implements Runnable {
    final BaseItemAnimator animator;
    final ArrayList<ChangeInfo> changes;

    ChangeRunnable(BaseItemAnimator animator, ArrayList<ChangeInfo> changes) {
        this.animator = animator;
        this.changes = changes;
    }

    @Override
    public void run() {
        Iterator<ChangeInfo> iterator = changes.iterator();
        while (iterator.hasNext()) {
        	animator.animateChangeImpl(iterator.next());
        }
        changes.clear();
        animator.changesList.remove(changes);
    }
}
