/*
 * Counterpart for the outgoing holder of a change. It reports start and finish with the flag
 * false, and at the end restores the view given at construction and drops the old holder from
 * changeAnimations.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

class ChangeOldListener extends BaseAnimatorListener {

	    final BaseItemAnimator animator;
	    final ChangeInfo changeInfo;
	    final ViewPropertyAnimatorCompat animation;
	    final View view;
	    
    ChangeOldListener(BaseItemAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimatorCompat animation, View view){
    	this.animator = animator;
    	this.changeInfo = changeInfo;
    	this.animation = animation;
    	this.view = view;
    }

    @Override
    public void onAnimationStart(View view)
    {
      animator.dispatchChangeStarting(changeInfo.oldHolder, false);
    }
    
    @Override
    public void onAnimationEnd(View view)
    {
      animation.setListener(null);
      // The reset uses the stored view field, not the callback's argument. It sets alpha back to 1
      // and both translations to 0 so the view can be shown again at rest.
      ViewCompat.setAlpha(this.view, 1.0F);
      ViewCompat.setTranslationX(this.view, 0.0F);
      ViewCompat.setTranslationY(this.view, 0.0F);
      animator.dispatchChangeFinished(changeInfo.oldHolder, false);
      animator.changeAnimations.remove(changeInfo.oldHolder);
      animator.dispatchFinishedWhenDone();
    }
  }
