/*
 * Callback that receives a wheel's previous and new value when it changes.
 */
package com.baidu.trackutils;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheelView, int oldValue, int newValue);
}
