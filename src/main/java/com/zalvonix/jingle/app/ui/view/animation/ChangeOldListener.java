package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.cf;
import android.support.v4.view.eq;
import android.support.v4.view.fh;
import android.view.View;

/**
 * Counterpart of ChangeNewListener for the old holder. It passes false and resets the view given
 * at construction.
 */
class ChangeOldListener extends BaseAnimatorListener {

	    final BaseItemAnimator animator;
	    final ChangeInfo changeInfo;
	    final eq animation;
	    final View view;
	    
    ChangeOldListener(BaseItemAnimator baseItemAnimator, ChangeInfo changeInfo, eq viewPropertyAnimatorCompat, View view){
    	this.animator = baseItemAnimator;
    	this.changeInfo = changeInfo;
    	this.animation = viewPropertyAnimatorCompat;
    	this.view = view;
    }

    @Override
    public void a(View view)
    {
      animator.b(changeInfo.oldHolder, false);
    }
    
    @Override
    public void b(View view)
    {
      animation.a((fh) null);
      // Uses the stored view field, not the callback argument, since the two can differ.
      cf.c(this.view, 1.0F);
      cf.a(this.view, 0.0F);
      cf.b(this.view, 0.0F);
      animator.a(changeInfo.oldHolder, false);
      animator.changeAnimations.remove(changeInfo.oldHolder);
      animator.dispatchFinishedWhenDone();
    }
  }
