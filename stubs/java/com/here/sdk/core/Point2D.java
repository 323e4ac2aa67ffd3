// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.core;

public final class Point2D {
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
