/*
 * Collects the item animations a RecyclerView requests during one layout pass and plays them in
 * ordered phases. The animate* methods only record work in the pending lists and return true,
 * which makes the RecyclerView call runPendingAnimations. That method copies each non-empty
 * pending list into a batch and starts removals at once. Moves and changes follow one remove
 * duration later, and additions wait a further max(move, change) duration. A batch stays in its
 * *List field until its runnable starts it, and started holders are tracked in the *Animations
 * lists, so isRunning is true while any of the twelve lists holds something.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.zalvonix.jingle.app.ui.view.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that collects the removals, moves, changes and additions of one layout pass and
 * runs them in runPendingAnimations: removals at once, moves and changes after the removals, and
 * additions last. Subclasses say how an item is removed and added.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

	protected Interpolator interpolator = new AccelerateDecelerateInterpolator();

	/**
	 * The four pending lists are filled by the animate* calls of a layout pass and emptied by
	 * runPendingAnimations or by the end methods.
	 */
	private ArrayList<ViewHolder> pendingRemovals = new ArrayList<ViewHolder>();
	private ArrayList<ViewHolder> pendingAdditions = new ArrayList<ViewHolder>();
	private ArrayList<MoveInfo> pendingMoves = new ArrayList<MoveInfo>();
	private ArrayList<ChangeInfo> pendingChanges = new ArrayList<ChangeInfo>();

	// Batches handed to a runnable and not yet started.
	ArrayList<ArrayList<ViewHolder>> removalsList = new ArrayList<ArrayList<ViewHolder>>();
	private ArrayList<ArrayList<ViewHolder>> additionsList = new ArrayList<ArrayList<ViewHolder>>();
	ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<ArrayList<MoveInfo>>();
	ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<ArrayList<ChangeInfo>>();

	// Holders whose animation is running.
	ArrayList<ViewHolder> addAnimations = new ArrayList<ViewHolder>();
	/**
	 * A holder is added to these lists just before its animation starts; while any of them is
	 * non-empty, isRunning stays true and dispatchFinishedWhenDone sends nothing.
	 */
	ArrayList<ViewHolder> removeAnimations = new ArrayList<ViewHolder>();
	ArrayList<ViewHolder> moveAnimations = new ArrayList<ViewHolder>();
	ArrayList<ViewHolder> changeAnimations = new ArrayList<ViewHolder>();

	/**
	 * Sets the start state of a view about to be added.
	 */
	protected abstract void prepareForAdd(ViewHolder holder);

	/**
	 * Starts the removal animation; its listener must end with dispatchRemoveFinished.
	 */
	protected abstract void animateRemoveImpl(ViewHolder holder);

	/**
	 * Starts the add animation; its listener must end with dispatchAddFinished.
	 */
	protected abstract void animateAddImpl(ViewHolder holder);

	@Override
	public void runPendingAnimations() {
		boolean removals = !pendingRemovals.isEmpty();
		boolean moves = !pendingMoves.isEmpty();
		boolean changes = !pendingChanges.isEmpty();
		boolean additions = !pendingAdditions.isEmpty();
		// With all four queues empty there is nothing to schedule, and the blocks below, which
		// read get(0), never see an empty list.
		if (!removals && !moves && !changes && !additions) {
			return;
		}

		if (removals) {
			// A copy is batched and registered in removalsList before the pending list is cleared,
			// so the next pass can reuse the pending list while endAnimation can still find the
			// holder.
			ArrayList<ViewHolder> batch = new ArrayList<ViewHolder>(pendingRemovals);
			removalsList.add(batch);
			pendingRemovals.clear();
			new RemoveRunnable(this, batch).run();
		}

		// Example: with a remove duration of 120 ms, moves and changes start 120 ms from now; with
		// no removals the delay is 0 and runAfter starts them at once.
		long removeDelay = removals ? getRemoveDuration() : 0;

		if (moves) {
			ArrayList<MoveInfo> batch = new ArrayList<MoveInfo>(pendingMoves);
			movesList.add(batch);
			pendingMoves.clear();
			runAfter(batch.get(0).holder.itemView, new MoveRunnable(this, batch), removeDelay);
		}

		if (changes) {
			ArrayList<ChangeInfo> batch = new ArrayList<ChangeInfo>(pendingChanges);
			changesList.add(batch);
			pendingChanges.clear();
			ChangeInfo first = batch.get(0);
			// endAnimation can null oldHolder before this point, and entries with both holders
			// null are dropped, so an entry that reaches here without an oldHolder still has a
			// newHolder.
			View view = first.oldHolder != null ? first.oldHolder.itemView : first.newHolder.itemView;
			runAfter(view, new ChangeRunnable(this, batch), removeDelay);
		}

		if (additions) {
			final ArrayList<ViewHolder> batch = new ArrayList<ViewHolder>(pendingAdditions);
			additionsList.add(batch);
			pendingAdditions.clear();
			// Example: remove 120 ms, move 250 ms and change 300 ms give 120 + max(250, 300) = 420
			// ms before additions start; with only additions queued the delay is 0.
			long delay = removeDelay + Math.max(moves ? getMoveDuration() : 0, changes ? getChangeDuration() : 0);
			runAfter(batch.get(0).itemView, new Runnable() {
				@Override
				public void run() {
					for (ViewHolder holder : batch) {
						addAnimations.add(holder);
						animateAddImpl(holder);
					}
					batch.clear();
					additionsList.remove(batch);
				}
			}, delay);
		}
	}

	/**
	 * A zero delay runs the runnable synchronously in the caller; a positive delay posts it on the
	 * view for the animation frame after that many milliseconds.
	 */
	private void runAfter(View view, Runnable runnable, long delay) {
		if (delay > 0) {
			ViewCompat.postOnAnimationDelayed(view, runnable, delay);
		} else {
			runnable.run();
		}
	}

	@Override
	public boolean animateRemove(ViewHolder holder) {
		endAnimation(holder);
		pendingRemovals.add(holder);
		return true;
	}

	@Override
	public boolean animateAdd(ViewHolder holder) {
		endAnimation(holder);
		prepareForAdd(holder);
		pendingAdditions.add(holder);
		return true;
	}

	@Override
	public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		View view = holder.itemView;
		// The current translation is added so the move starts from where the view is drawn, not
		// where it is laid out; example: fromY 100 with translationY -30 becomes 70.
		fromX += (int) ViewCompat.getTranslationX(view);
		fromY += (int) ViewCompat.getTranslationY(view);
		// Called only after the translation is read, because ending a queued move resets it to 0.
		endAnimation(holder);
		int deltaX = toX - fromX;
		int deltaY = toY - fromY;
		// With no distance to cover, the move is reported finished at once, and false tells the
		// RecyclerView that this call queued no work.
		if (deltaX == 0 && deltaY == 0) {
			dispatchMoveFinished(holder);
			return false;
		}
		// The view is put back where it was; the animation then slides it to its new place.
		if (deltaX != 0) {
			ViewCompat.setTranslationX(view, -deltaX);
		}
		if (deltaY != 0) {
			// Example: from y 70 to y 200 gives deltaY 130, so translationY -130 keeps the view
			// drawn at 70 until animateMoveImpl takes it to 0.
			ViewCompat.setTranslationY(view, -deltaY);
		}
		pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
		return true;
	}

	@Override
	public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
		if (oldHolder == newHolder) {
			return animateMove(oldHolder, fromX, fromY, toX, toY);
		}
		View oldView = oldHolder.itemView;
		// Translation and alpha are saved because endAnimation below may reset them to 0 and 1;
		// they are restored so the fade starts from the drawn state.
		float prevTranslationX = ViewCompat.getTranslationX(oldView);
		float prevTranslationY = ViewCompat.getTranslationY(oldView);
		float prevAlpha = ViewCompat.getAlpha(oldView);
		endAnimation(oldHolder);
		// Distances are measured from the drawn position; example: fromX 50, toX 0 and a
		// translation of -10 give deltaX 0 - 50 + 10 = -40.
		int deltaX = (int) (toX - fromX - prevTranslationX);
		int deltaY = (int) (toY - fromY - prevTranslationY);
		ViewCompat.setTranslationX(oldView, prevTranslationX);
		ViewCompat.setTranslationY(oldView, prevTranslationY);
		ViewCompat.setAlpha(oldView, prevAlpha);
		if (newHolder != null) {
			endAnimation(newHolder);
			// Offset by -delta, the new view is drawn on the old view's drawn spot, and at alpha 0
			// it stays invisible until animateChangeImpl fades it in.
			ViewCompat.setTranslationX(newHolder.itemView, -deltaX);
			ViewCompat.setTranslationY(newHolder.itemView, -deltaY);
			ViewCompat.setAlpha(newHolder.itemView, 0);
		}
		pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
		return true;
	}

	void doAnimateRemove(ViewHolder holder) {
		removeAnimations.add(holder);
		animateRemoveImpl(holder);
	}

	void animateMoveImpl(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		View view = holder.itemView;
		int deltaX = toX - fromX;
		int deltaY = toY - fromY;
		ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
		if (deltaX != 0) {
			animation.translationX(0);
		}
		if (deltaY != 0) {
			animation.translationY(0);
		}
		moveAnimations.add(holder);
		animation.setDuration(getMoveDuration())
				.setListener(new MoveAnimatorListener(this, holder, deltaX, deltaY, animation))
				.start();
	}

	void animateChangeImpl(ChangeInfo changeInfo) {
		ViewHolder oldHolder = changeInfo.oldHolder;
		ViewHolder newHolder = changeInfo.newHolder;
		if (oldHolder != null) {
			View view = oldHolder.itemView;
			ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(view).setDuration(getChangeDuration());
			changeAnimations.add(oldHolder);
			// The old view slides by the whole layout distance while fading out; example: fromX 50
			// and toX 0 give translationX -50.
			oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
			oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
			oldAnimation.alpha(0)
					.setListener(new ChangeOldListener(this, changeInfo, oldAnimation, view))
					.start();
		}
		if (newHolder != null) {
			ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newHolder.itemView);
			changeAnimations.add(newHolder);
			newAnimation.translationX(0).translationY(0)
					.setDuration(getChangeDuration())
					.alpha(1)
					.setListener(new ChangeNewListener(this, changeInfo, newAnimation))
					.start();
		}
	}

	/**
	 * Tells the RecyclerView that all animations are over once nothing is pending or running.
	 */
	void dispatchFinishedWhenDone() {
		// endAnimation ends with this call; the overall finish goes out only when every pending,
		// batch and running list is empty.
		if (!isRunning()) {
			dispatchAnimationsFinished();
		}
	}

	@Override
	public void endAnimation(ViewHolder item) {
		View view = item.itemView;
		// A running animation ends through its listener, which dispatches the finish.
		ViewCompat.animate(view).cancel();

		for (int i = pendingMoves.size() - 1; i >= 0; i--) {
			if (pendingMoves.get(i).holder == item) {
				// A queued move holds the view at its old spot through translation; zeroing it
				// jumps the view to its laid-out position before the finish is dispatched.
				ViewCompat.setTranslationX(view, 0);
				ViewCompat.setTranslationY(view, 0);
				dispatchMoveFinished(item);
				pendingMoves.remove(i);
			}
		}
		endChangeAnimations(pendingChanges, item);
		if (pendingRemovals.remove(item)) {
			ViewHelper.clear(view);
			dispatchRemoveFinished(item);
		}
		if (pendingAdditions.remove(item)) {
			ViewHelper.clear(view);
			dispatchAddFinished(item);
		}

		// The same is done for batches that are already scheduled but not yet started; emptied
		// batches are removed so isRunning can become false.
		for (int i = changesList.size() - 1; i >= 0; i--) {
			ArrayList<ChangeInfo> changes = changesList.get(i);
			endChangeAnimations(changes, item);
			if (changes.isEmpty()) {
				changesList.remove(i);
			}
		}
		for (int i = movesList.size() - 1; i >= 0; i--) {
			ArrayList<MoveInfo> moves = movesList.get(i);
			for (int j = moves.size() - 1; j >= 0; j--) {
				if (moves.get(j).holder == item) {
					ViewCompat.setTranslationX(view, 0);
					ViewCompat.setTranslationY(view, 0);
					dispatchMoveFinished(item);
					moves.remove(j);
				}
			}
			if (moves.isEmpty()) {
				movesList.remove(i);
			}
		}
		for (int i = removalsList.size() - 1; i >= 0; i--) {
			ArrayList<ViewHolder> removals = removalsList.get(i);
			if (removals.remove(item)) {
				ViewHelper.clear(view);
				dispatchRemoveFinished(item);
				if (removals.isEmpty()) {
					removalsList.remove(i);
				}
			}
		}
		for (int i = additionsList.size() - 1; i >= 0; i--) {
			ArrayList<ViewHolder> additions = additionsList.get(i);
			if (additions.remove(item)) {
				ViewHelper.clear(view);
				dispatchAddFinished(item);
				if (additions.isEmpty()) {
					additionsList.remove(i);
				}
			}
		}

		dispatchFinishedWhenDone();
	}

	@Override
	public void endAnimations() {
		for (int i = pendingMoves.size() - 1; i >= 0; i--) {
			MoveInfo moveInfo = pendingMoves.get(i);
			ViewCompat.setTranslationX(moveInfo.holder.itemView, 0);
			ViewCompat.setTranslationY(moveInfo.holder.itemView, 0);
			dispatchMoveFinished(moveInfo.holder);
			pendingMoves.remove(i);
		}
		for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
			dispatchRemoveFinished(pendingRemovals.remove(i));
		}
		for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
			ViewHolder holder = pendingAdditions.remove(i);
			ViewHelper.clear(holder.itemView);
			dispatchAddFinished(holder);
		}
		for (int i = pendingChanges.size() - 1; i >= 0; i--) {
			endChangeAnimation(pendingChanges.get(i));
		}
		pendingChanges.clear();
		if (!isRunning()) {
			return;
		}

		// Batches are finished and emptied in place, so a posted ChangeRunnable or add runnable
		// that runs later finds nothing to start.
		for (ArrayList<MoveInfo> moves : movesList) {
			for (MoveInfo moveInfo : moves) {
				ViewCompat.setTranslationX(moveInfo.holder.itemView, 0);
				ViewCompat.setTranslationY(moveInfo.holder.itemView, 0);
				dispatchMoveFinished(moveInfo.holder);
			}
			moves.clear();
		}
		movesList.clear();
		for (ArrayList<ViewHolder> removals : removalsList) {
			for (ViewHolder holder : removals) {
				ViewHelper.clear(holder.itemView);
				dispatchRemoveFinished(holder);
			}
			removals.clear();
		}
		removalsList.clear();
		for (ArrayList<ViewHolder> additions : additionsList) {
			for (ViewHolder holder : additions) {
				ViewHelper.clear(holder.itemView);
				dispatchAddFinished(holder);
			}
			additions.clear();
		}
		additionsList.clear();
		for (ArrayList<ChangeInfo> changes : changesList) {
			for (ChangeInfo changeInfo : changes) {
				endChangeAnimation(changeInfo);
			}
			changes.clear();
		}
		changesList.clear();

		cancelAll(removeAnimations);
		cancelAll(moveAnimations);
		cancelAll(addAnimations);
		cancelAll(changeAnimations);

		dispatchAnimationsFinished();
	}

	private void cancelAll(List<ViewHolder> holders) {
		for (int i = holders.size() - 1; i >= 0; i--) {
			ViewCompat.animate(holders.get(i).itemView).cancel();
		}
	}

	private void endChangeAnimations(List<ChangeInfo> changes, ViewHolder item) {
		for (int i = changes.size() - 1; i >= 0; i--) {
			ChangeInfo changeInfo = changes.get(i);
			if (endChangeAnimation(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
				changes.remove(i);
			}
		}
	}

	private void endChangeAnimation(ChangeInfo changeInfo) {
		if (changeInfo.oldHolder != null) {
			endChangeAnimation(changeInfo, changeInfo.oldHolder);
		}
		if (changeInfo.newHolder != null) {
			endChangeAnimation(changeInfo, changeInfo.newHolder);
		}
	}

	/**
	 * Returns false when item is on neither side. Otherwise the matching side is nulled and the
	 * view is reset to alpha 1 and translation 0. oldItem tells dispatchChangeFinished which side
	 * ended.
	 */
	private boolean endChangeAnimation(ChangeInfo changeInfo, ViewHolder item) {
		boolean oldItem = false;
		if (changeInfo.newHolder == item) {
			changeInfo.newHolder = null;
		} else if (changeInfo.oldHolder == item) {
			changeInfo.oldHolder = null;
			oldItem = true;
		} else {
			return false;
		}
		ViewCompat.setAlpha(item.itemView, 1);
		ViewCompat.setTranslationX(item.itemView, 0);
		ViewCompat.setTranslationY(item.itemView, 0);
		dispatchChangeFinished(item, oldItem);
		return true;
	}

	@Override
	public boolean isRunning() {
		// Covers all three stages; example: a single holder left in moveAnimations keeps this true
		// and keeps dispatchFinishedWhenDone silent.
		return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() || !pendingRemovals.isEmpty()
				|| !addAnimations.isEmpty() || !removeAnimations.isEmpty() || !moveAnimations.isEmpty() || !changeAnimations.isEmpty()
				|| !additionsList.isEmpty() || !removalsList.isEmpty() || !movesList.isEmpty() || !changesList.isEmpty();
	}
}
