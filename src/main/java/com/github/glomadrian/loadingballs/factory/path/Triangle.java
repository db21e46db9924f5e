/*
 * Builds a triangle Path with its apex at the top in line with center and its base along the
 * bottom of a pathWidth by pathHeight box, each vertex kept maxBallSize from the edges.
 */
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Triangle shape
 */
public class Triangle extends BallPath {

  public Triangle(Point center, int pathWidth, int pathHeight, int maxBallSize) {
    super(center, pathWidth, pathHeight, maxBallSize);
  }

  /**
   * Vertices are measured from 0: bottom-left (maxBallSize, pathHeight - maxBallSize), top
   * (center.x, maxBallSize), bottom-right (pathWidth - maxBallSize, pathHeight - maxBallSize).
   */
  public Path draw() {
    Path path = new Path();
    path.moveTo(maxBallSize, pathHeight - maxBallSize);
    path.lineTo(center.x, maxBallSize);
    path.lineTo(pathWidth - maxBallSize, pathHeight - maxBallSize);
    // The last edge goes back to the start with lineTo rather than close(), unlike Star.
    path.lineTo(maxBallSize, pathHeight - maxBallSize);
    return path;
  }
}
