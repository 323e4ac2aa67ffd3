/*
 * Contract for entities shown in a PickerView: each supplies its display text.
 */
package com.dorrora.common.widget.wheel;

/**
 * PickerView的显示数据的实体需要实现此接口
 */
public interface IPickerViewData {
    String getPickerViewText();
}
