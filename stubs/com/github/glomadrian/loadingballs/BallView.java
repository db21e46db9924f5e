// Stand-in for the loadingballs library (com.github.glomadrian:loadingballs), which no repository
// here serves: a loading view that draws a ball going round a Circle path.
package com.github.glomadrian.loadingballs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.glomadrian.loadingballs.factory.path.Circle;

/**
 * Draws one ball that goes round the circle shape once every second while the view is attached.
 */
public class BallView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float[] position = new float[2];
  private PathMeasure pathMeasure;
  private int ballRadius;
  private ValueAnimator animator;

  public BallView(Context context) {
    this(context, null);
  }

  public BallView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xFFFE706F);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    ballRadius = Math.max(1, Math.min(w, h) / 10);
    // The margin keeps the whole ball inside the view.
    Path path = new Circle(new Point(w / 2, h / 2), Math.min(w, h), Math.min(w, h), ballRadius).draw();
    pathMeasure = new PathMeasure(path, true);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(1000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
      }
    });
    animator.start();
  }

  @Override protected void onDetachedFromWindow() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    super.onDetachedFromWindow();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (pathMeasure == null || pathMeasure.getLength() == 0) {
      return;
    }
    float fraction = animator != null ? (Float) animator.getAnimatedValue() : 0f;
    pathMeasure.getPosTan(pathMeasure.getLength() * fraction, position, null);
    canvas.drawCircle(position[0], position[1], ballRadius, paint);
  }
}
