/*
 * Builds a closed rectangle Path centred on center, pathWidth by pathHeight, shrunk on every side
 * by maxBallSize.
 */
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Square shape
 */
public class Square extends BallPath {

  public Square(Point center, int pathWidth, int pathHeight, int maxBallSize) {
    super(center, pathWidth, pathHeight, maxBallSize);
  }

  /**
   * Corners sit at center plus or minus half of pathWidth and pathHeight, each pulled inward by
   * maxBallSize; center = (50, 30), pathWidth = 100, pathHeight = 60, maxBallSize = 5 give the rect
   * (5, 5, 95, 55).
   */
  public Path draw() {
    // Integer division: an odd pathWidth of 101 puts the corners 50 either side of center, so the
    // width comes out one short at 100.
    Point topLeft = new Point(center.x - pathWidth / 2, center.y - pathHeight / 2);
    Point bottomRight = new Point(center.x + pathWidth / 2, center.y + pathHeight / 2);

    Path path = new Path();
    path.addRect(topLeft.x + maxBallSize, topLeft.y + maxBallSize, bottomRight.x - maxBallSize, bottomRight.y - maxBallSize, Path.Direction.CCW);
    return path;
  }
}
