/*
 * Supplies a wheel with its item count, items by index, and index lookup.
 */
package com.dorrora.common.widget.wheel;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T index);
}
