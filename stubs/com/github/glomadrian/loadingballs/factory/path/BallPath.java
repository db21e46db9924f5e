// Stand-in for the loadingballs library (com.github.glomadrian:loadingballs), which no repository
// here serves: the base class of its ball path shapes, written from the shapes in the app's sources.
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * A path shape in a box: center is the box center, pathWidth its width, pathHeight its height and
 * maxBallSize the margin kept from the box edges.
 */
public abstract class BallPath {

  protected Point center;
  protected int pathWidth;
  protected int pathHeight;
  protected int maxBallSize;

  public BallPath(Point center, int pathWidth, int pathHeight, int maxBallSize) {
    this.center = center;
    this.pathWidth = pathWidth;
    this.pathHeight = pathHeight;
    this.maxBallSize = maxBallSize;
  }

  /**
   * The path the ball travels along.
   */
  public abstract Path draw();

  /**
   * Fills every slot of the array with a new Point.
   */
  protected void initializePoints(Point[] points) {
    for (int i = 0; i < points.length; i++) {
      points[i] = new Point();
    }
  }
}
