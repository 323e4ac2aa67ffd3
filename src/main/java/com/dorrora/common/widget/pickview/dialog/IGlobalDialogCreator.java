/*
 * Factory that builds an IPickerDialog for a given Context, per the class comment global.
 */
package com.dorrora.common.widget.pickview.dialog;

import android.content.Context;

/**
 * 全局弹窗
 */
public interface IGlobalDialogCreator {

  IPickerDialog create(Context context);

}
