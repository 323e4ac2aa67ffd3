/*
 * A picker entry that also lists its child entries, so options can nest.
 */
package com.dorrora.common.widget.pickview.dataset;

import java.util.List;

public interface OptionDataSet extends PickerDataSet {
  List<? extends OptionDataSet> getSubs();
}
