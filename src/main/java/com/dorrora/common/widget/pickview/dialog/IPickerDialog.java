/*
 * Dialog hosting a picker: onCreate receives the BasePicker to show, and showDialog displays it.
 */
package com.dorrora.common.widget.pickview.dialog;

import com.dorrora.common.widget.pickview.picker.BasePicker;

/**
 * Picker弹窗的实现
 */

public interface IPickerDialog {

  void onCreate(final BasePicker basePicker);

  void showDialog();

}
