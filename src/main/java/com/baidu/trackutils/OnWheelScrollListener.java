/*
 * Callbacks fired when a wheel starts and when it finishes scrolling.
 */
package com.baidu.trackutils;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheelView);

    void onScrollingStarted(WheelView wheelView);
}
