package com.github.glomadrian.loadingballs.factory.path;

import android.graphics.Path;
import android.graphics.Point;

/**
 * Star shape
 */
public class Star extends BallPath {

  public Star(Point a, int b, int c, int d) {
    super(a, b, c, d);
  }

  /**
   * The outline alternates four tips with four inner corners, eight vertices in all, then closes
   * back to the first tip.
   */
  public Path a() {
    int pi = 4;
    // Integer division: c = 80 gives rt = 10, so the inner square is 20 per side.
    int rt = c / 4 / 2;

    Point[] Qu = new Point[pi];
    a(Qu);
    Qu[0].set(a.x - rt, a.y - rt);
    Qu[1].set(a.x + rt, Qu[0].y);
    Qu[2].set(Qu[1].x, a.y + rt);
    Qu[3].set(Qu[0].x, Qu[2].y);

    Point[] Pt = new Point[pi];
    a(Pt);
    // Tips are measured from 0, not from a: x runs from d to b - d and y from d to c - d.
    Pt[0].set(d, a.y);
    Pt[1].set(a.x, d);
    Pt[2].set(b - d, a.y);
    Pt[3].set(a.x, c - d);

    Path ey = new Path();
    ey.moveTo(Pt[0].x, Pt[0].y);
    ey.lineTo(Qu[0].x, Qu[0].y);
    for (int i = 1; i < pi; i++) {
      ey.lineTo(Pt[i].x, Pt[i].y);
      ey.lineTo(Qu[i].x, Qu[i].y);
    }
    ey.close();

    return ey;
  }
}
