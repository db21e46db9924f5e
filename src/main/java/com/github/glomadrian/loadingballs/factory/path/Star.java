/*
 * Builds a four-pointed star Path. Its tips lie level with center on the left and right and in
 * line with it at top and bottom, each kept maxBallSize from the box edges. They are joined
 * through the corners of a small square around center.
 */
package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Star shape
 */
public class Star extends BallPath {

  public Star(Point center, int pathWidth, int pathHeight, int maxBallSize) {
    super(center, pathWidth, pathHeight, maxBallSize);
  }

  /**
   * The outline alternates four tips with four inner corners, eight vertices in all, then closes
   * back to the first tip.
   */
  public Path draw() {
    int pointCount = 4;
    // Integer division: pathHeight = 80 gives middleSquare = 10, so the inner square is 20 per side.
    int middleSquare = pathHeight / 4 / 2;

    Point[] squarePoints = new Point[pointCount];
    // A new Point array holds only nulls, so every slot must be filled before the set calls below.
    initializePoints(squarePoints);
    // Inner corners run clockwise on screen: top-left, top-right, bottom-right, bottom-left. The
    // later ones copy coordinates from earlier ones, so these four set calls must stay in this
    // order.
    squarePoints[0].set(center.x - middleSquare, center.y - middleSquare);
    squarePoints[1].set(center.x + middleSquare, squarePoints[0].y);
    squarePoints[2].set(squarePoints[1].x, center.y + middleSquare);
    squarePoints[3].set(squarePoints[0].x, squarePoints[2].y);

    Point[] starPoints = new Point[pointCount];
    initializePoints(starPoints);
    // Tips are measured from 0, not from center: x runs from maxBallSize to pathWidth - maxBallSize
    // and y from maxBallSize to pathHeight - maxBallSize.
    starPoints[0].set(maxBallSize, center.y);
    // Tips run left, top, right, bottom, matching the corner order, so each tip is followed by the
    // corner between it and the next tip.
    starPoints[1].set(center.x, maxBallSize);
    starPoints[2].set(pathWidth - maxBallSize, center.y);
    starPoints[3].set(center.x, pathHeight - maxBallSize);

    Path starPath = new Path();
    starPath.moveTo(starPoints[0].x, starPoints[0].y);
    starPath.lineTo(squarePoints[0].x, squarePoints[0].y);
    // The trace goes: left tip, top-left corner, top tip, top-right corner, right tip,
    // bottom-right corner, bottom tip, bottom-left corner.
    for (int i = 1; i < pointCount; i++) {
      starPath.lineTo(starPoints[i].x, starPoints[i].y);
      starPath.lineTo(squarePoints[i].x, squarePoints[i].y);
    }
    starPath.close();

    return starPath;
  }
}
