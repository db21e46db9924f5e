/*
 * Fresco controller listener that resizes a SimpleDraweeView once its final image is set. The view
 * becomes as wide as the screen and as tall as the image's aspect ratio requires. A null image
 * info leaves the layout unchanged.
 */
package com.zalvonix.jingle.app.category;

import android.graphics.drawable.Animatable;
import android.widget.LinearLayout;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zalvonix.jingle.app.util.ActivityNavigator;

class SaleDetailImageListener extends BaseControllerListener {

  final SaleDetailCategory category;
  final SimpleDraweeView view;

  SaleDetailImageListener(SaleDetailCategory category, SimpleDraweeView view) {
    this.category = category;
    this.view = view;
  }

  @Override public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
    if (imageInfo != null) {
      ImageInfo info = (ImageInfo) imageInfo;
      int width = info.getWidth();
      int height = info.getHeight();

      int screenWidth = ActivityNavigator.getScreenWidth(category.getSaleActivity());
      // Multiplying before dividing keeps integer precision; for example, a 600x400 image on a
      // 1080-pixel-wide screen gives 400 * 1080 / 600 = 720.
      int scaledHeight = height * screenWidth / width;

      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(screenWidth, scaledHeight);

      view.setLayoutParams(layoutParams);
    }
  }
}
