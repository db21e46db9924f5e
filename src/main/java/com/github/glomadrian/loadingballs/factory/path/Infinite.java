package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Leaf shape
 */

public class Infinite extends BallPath {

  public Infinite(Point a, int b, int c, int d) {
    super(a, b, c, d);
  }

  /**
   * Two cubic curves run from (a.x - b, a.y) to (a.x + b, a.y) and back, each bent by diagonally
   * opposite control points.
   */
  @Override public Path a() {

    // b is reassigned here, so every coordinate below uses the reduced value; b = 100 and d = 10
    // give 40.
    b = b / 2 - d;

    Point e = new Point();
    e.set(a.x - b / 2, a.y - c);

    Point f = new Point();
    f.set(a.x + b / 2, a.y + c);

    Point g = new Point();
    g.set(a.x - b / 2, a.y + c);

    Point h = new Point();
    h.set(a.x + b / 2, a.y - c);

    Path path = new Path();
    path.moveTo(a.x - b, a.y);
    path.cubicTo(e.x, e.y, f.x, f.y, a.x + b, a.y);
    path.cubicTo(h.x, h.y, g.x, g.y, a.x - b, a.y);

    return path;
  }
}
