package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Triangle shape
 */
public class Triangle extends BallPath {

  public Triangle(Point a, int b, int c, int d) {
    super(a, b, c, d);
  }

  /**
   * Vertices are measured from 0: bottom-left (d, c - d), top (a.x, d), bottom-right (b - d, c -
   * d).
   */
  public Path a() {
    Path path = new Path();
    path.moveTo(d, c - d);
    path.lineTo(a.x, d);
    path.lineTo(b - d, c - d);
    path.lineTo(d, c - d);
    return path;
  }
}
