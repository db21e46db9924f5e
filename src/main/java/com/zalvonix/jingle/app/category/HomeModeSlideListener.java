/*
 * Animation listener bound to one HomeCategory, whose views and alpha state it reads directly when
 * the animation finishes; the start and repeat callbacks do nothing.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;
import android.view.animation.Animation;

import com.zalvonix.jingle.app.util.Logger;

/**
 * Hides both chat titles and the bottom layout once the animation ends, then reapplies the top
 * alpha stored on the category.
 */
class HomeModeSlideListener implements Animation.AnimationListener {

  final HomeCategory homeCategory;

  HomeModeSlideListener(HomeCategory homeCategory) {
    this.homeCategory = homeCategory;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Hidden only at the end, so these views stay on screen for the whole animation.
    homeCategory.titleChatRight.setVisibility(View.GONE);
    homeCategory.titleChatLeft.setVisibility(View.GONE);
    homeCategory.centerBottomLayout.setVisibility(View.GONE);
    // Logs the topAlpha about to be reapplied, under the category's tag.
    Logger.log(homeCategory.tag, "alpha: " + homeCategory.topAlpha);
    // Runs after the views are hidden and reuses the category's current alphaRatio and topAlpha.
    homeCategory.setTopAlpha(homeCategory.alphaRatio, homeCategory.topAlpha);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
