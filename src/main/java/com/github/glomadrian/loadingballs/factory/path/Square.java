package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Square shape
 */
public class Square extends BallPath {

  public Square(Point a, int b, int c, int d) {
    super(a, b, c, d);
  }

  /**
   * Corners sit at a plus or minus half of b and c, each pulled inward by d; a = (50, 30), b =
   * 100, c = 60, d = 5 give the rect (5, 5, 95, 55).
   */
  public Path a() {
    Point e = new Point(a.x - b / 2, a.y - c / 2);
    Point f = new Point(a.x + b / 2, a.y + c / 2);

    Path path = new Path();
    path.addRect(e.x + d, e.y + d, f.x - d, f.y - d, Path.Direction.CCW);
    return path;
  }
}
