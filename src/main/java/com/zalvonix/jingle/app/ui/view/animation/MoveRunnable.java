/*
 * Starts a batch of queued moves: for each MoveInfo it calls animateMoveImpl with the stored from
 * and to positions, then empties the list and passes it to movesList.remove.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import java.util.ArrayList;
import java.util.Iterator;

class MoveRunnable implements Runnable {
    final BaseItemAnimator animator;
    final ArrayList<MoveInfo> moves;

    MoveRunnable(BaseItemAnimator animator, ArrayList<MoveInfo> moves) {
        this.animator = animator;
        this.moves = moves;
    }

    @Override
    public void run() {
        Iterator<MoveInfo> iterator = moves.iterator();
        while (iterator.hasNext()) {
        	MoveInfo moveInfo = iterator.next();
            animator.animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
        }
        // Clearing waits until the loop ends, since changing an ArrayList mid-iteration makes its
        // iterator throw.
        moves.clear();
        animator.movesList.remove(moves);
    }
}
