package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Circle shape
 */
public class Circle extends BallPath {

  public Circle(Point a, int b, int c, int d) {
    super(a, b, c, d);
  }

  /**
   * Radius is (b / 2) - d with integer division; for b = 101 and d = 10 it is 40.
   */
  public Path a() {
    Path path = new Path();
    path.addCircle(a.x, a.y, (b / 2) - d, Path.Direction.CCW);
    return path;
  }
}
