/*
 * Supplies a wheel's item strings by index, their count and their maximum length.
 */
package com.baidu.trackutils;

public interface WheelAdapter {
    String getItem(int i);

    int getItemsCount();

    int getMaximumLength();
}
