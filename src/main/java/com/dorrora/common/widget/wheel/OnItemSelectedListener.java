package com.dorrora.common.widget.wheel;

/**
 * Callback for the item the wheel settles on.
 */
public interface OnItemSelectedListener {
    /**
     * 选中时触发此方法
     *
     * @param index 选中的item下标
     */
    void onItemSelected(int index);
}
