/*
 * Builds a closed circle Path around center whose radius is half of pathWidth reduced by
 * maxBallSize; pathHeight is not read here.
 */
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Circle shape
 */
public class Circle extends BallPath {

  public Circle(Point center, int pathWidth, int pathHeight, int maxBallSize) {
    super(center, pathWidth, pathHeight, maxBallSize);
  }

  /**
   * Radius is (pathWidth / 2) - maxBallSize with integer division; for pathWidth = 101 and
   * maxBallSize = 10 it is 40.
   */
  public Path draw() {
    Path path = new Path();
    // Counter-clockwise sets the direction in which the outline is traced.
    path.addCircle(center.x, center.y, (pathWidth / 2) - maxBallSize, Path.Direction.CCW);
    return path;
  }
}
