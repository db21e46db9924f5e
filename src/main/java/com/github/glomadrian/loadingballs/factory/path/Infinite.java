/*
 * Builds a figure-eight Path around center from two cubic Bézier curves. Its horizontal reach is
 * the reduced pathWidth on each side of center. pathHeight sets how far the control points pull
 * each lobe up or down.
 */
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Infinity shape: a figure eight lying on its side
 */

public class Infinite extends BallPath {

  public Infinite(Point center, int pathWidth, int pathHeight, int maxBallSize) {
    super(center, pathWidth, pathHeight, maxBallSize);
  }

  /**
   * Two cubic curves run from (center.x - pathWidth, center.y) to (center.x + pathWidth, center.y)
   * and back, each bent by diagonally opposite control points.
   */
  @Override public Path draw() {

    // pathWidth is reassigned here, so every coordinate below uses the reduced value; pathWidth =
    // 100 and maxBallSize = 10 give 40.
    pathWidth = pathWidth / 2 - maxBallSize;

    // Each control point sits half the reduced width left or right of center and a full pathHeight
    // above or below it; with center (100, 50), reduced width 40 and pathHeight 20, controlPoint1
    // is (80, 30).
    Point controlPoint1 = new Point();
    controlPoint1.set(center.x - pathWidth / 2, center.y - pathHeight);

    Point controlPoint2 = new Point();
    controlPoint2.set(center.x + pathWidth / 2, center.y + pathHeight);

    Point controlPoint3 = new Point();
    controlPoint3.set(center.x - pathWidth / 2, center.y + pathHeight);

    Point controlPoint4 = new Point();
    controlPoint4.set(center.x + pathWidth / 2, center.y - pathHeight);

    Path path = new Path();
    path.moveTo(center.x - pathWidth, center.y);
    // Going left to right, the curve is pulled up on the left and down on the right, so it crosses
    // the centre line at center.
    path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, center.x + pathWidth, center.y);
    // The return runs right to left, pulled up on the right and down on the left, closing both
    // lobes.
    path.cubicTo(controlPoint4.x, controlPoint4.y, controlPoint3.x, controlPoint3.y, center.x - pathWidth, center.y);

    return path;
  }
}
