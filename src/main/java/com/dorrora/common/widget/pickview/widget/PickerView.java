/*
 * Static, mutable defaults shared process-wide. Of these, the pickers shown here read only
 * sDefaultIsCirculation, handing it to each NumberPicker's wrap setting when the wheel is built.
 */
package com.dorrora.common.widget.pickview.widget;

/**
 * Wheel view of the picker library. So far only its app-wide look, set in CommonApp and read when
 * a wheel is built: rows shown, row height (dp), endless scrolling, indicator, text sizes (sp) and
 * colours of the centre and outer rows.
 */
public class PickerView {
    public static int sDefaultVisibleItemCount = 5;
    public static int sDefaultItemSize = 50;
    /**
     * False unless set, so those wheels stop at their ends.
     */
    public static boolean sDefaultIsCirculation;
    public static boolean sDefaultDrawIndicator = true;
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 18;
    public static int sCenterColor = 0xFF3794FF;
    public static int sOutColor = 0xFFA9B0B6;
}
