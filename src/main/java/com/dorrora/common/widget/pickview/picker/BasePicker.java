package com.dorrora.common.widget.pickview.picker;

/**
 * Base of the pickers (TimePicker, OptionPicker). So far only the app-wide defaults set in
 * CommonApp: the picker background colour and whether a touch outside closes its dialog.
 */
public class BasePicker {
    public static int sDefaultPickerBackgroundColor = 0xFFFFFFFF;
    public static boolean sDefaultCanceledOnTouchOutside;
}
