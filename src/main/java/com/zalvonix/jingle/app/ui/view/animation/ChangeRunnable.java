package com.zalvonix.jingle.app.ui.view.animation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each entry must be a ChangeInfo. The batch is emptied and then removed from changesList.
 */
class ChangeRunnable implements Runnable {
    final BaseItemAnimator animator;
    final ArrayList changes;

    ChangeRunnable(BaseItemAnimator animator, ArrayList changes) {
        this.animator = animator;
        this.changes = changes;
    }

    @Override
    public void run() {
        Iterator iterator = changes.iterator();
        while (iterator.hasNext()) {
        	animator.animateChangeImpl((ChangeInfo) iterator.next());
        }
        changes.clear();
        animator.changesList.remove(changes);
    }
}
