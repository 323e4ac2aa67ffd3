/*
 * Contract for a list screen of CarLogModel rows that adds nothing to ListDataView.
 */
package brameTra.jobConfirm.view;

import brameTra.jobConfirm.model.CarLogModel;
import brameTra.view.ListDataView;

public interface CarLogView extends ListDataView<CarLogModel> {
}
