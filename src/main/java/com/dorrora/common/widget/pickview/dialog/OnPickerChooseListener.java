/*
 * Picker callbacks for confirming or cancelling; onConfirm returns a boolean to its caller.
 */
package com.dorrora.common.widget.pickview.dialog;

/**
 * 选择器事件
 */

public interface OnPickerChooseListener {

  boolean onConfirm();

  void onCancel();

}
