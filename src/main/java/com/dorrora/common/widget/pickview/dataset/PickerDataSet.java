/*
 * A picker entry giving the text to display and a string value.
 */
package com.dorrora.common.widget.pickview.dataset;

public interface PickerDataSet {
  CharSequence getCharSequence();
  String getValue();
}
