package com.zalvonix.jingle.app.ui.view.animation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each entry must be a ChangeInfo. The batch is emptied and then removed from changesList.
 */
class AddRunnable implements Runnable {
    final BaseItemAnimator animator;
    final ArrayList additions;

    AddRunnable(BaseItemAnimator animator, ArrayList additions) {
        this.animator = animator;
        this.additions = additions;
    }

    @Override
    public void run() {
        Iterator iterator = additions.iterator();
        while (iterator.hasNext()) {
        	animator.animateChangeImpl((ChangeInfo) iterator.next());
        }
        additions.clear();
        animator.changesList.remove(additions);
    }
}
