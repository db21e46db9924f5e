// Stand-in for the loadingballs library (com.github.glomadrian:loadingballs), which no repository
// here serves: the base class of its ball path shapes, written from the shapes in the app's sources.
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * A path shape in a box: a is the box center, b its width, c its height and d the margin kept
 * from the box edges.
 */
public abstract class BallPath {

  protected Point a;
  protected int b;
  protected int c;
  protected int d;

  public BallPath(Point a, int b, int c, int d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  /**
   * The path the ball travels along.
   */
  public abstract Path a();

  /**
   * Fills every slot of the array with a new Point.
   */
  protected void a(Point[] points) {
    for (int i = 0; i < points.length; i++) {
      points[i] = new Point();
    }
  }
}
