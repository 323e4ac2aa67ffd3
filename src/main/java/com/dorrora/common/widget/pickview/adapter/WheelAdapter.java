/*
 * Supplies a wheel with its item count and the item at each position.
 */
package com.dorrora.common.widget.pickview.adapter;

/**
 * 滚轮适配器
 */

public interface WheelAdapter<T> {

  int getItemCount();
  T getItem(int position);

}
