/*
 * Timer task that, when it runs, sends its OneCategory to the home screen; the guide check makes
 * no difference, because both branches call navigateToHome.
 */
package com.zalvonix.jingle.app.category;

import java.util.TimerTask;

class OneCategoryTimerTask extends TimerTask {

  final OneCategory oneCategory;

  OneCategoryTimerTask(OneCategory oneCategory) {
    this.oneCategory = oneCategory;
  }

  @Override
  public void run() {
    boolean isGuide = oneCategory.getApplication().isGuide();
    if (!isGuide) {
      oneCategory.navigateToHome();
    } else {
      oneCategory.navigateToHome();
    }
  }
}
