/*
 * Paged list view contract for sign statistics, adding nothing to ListDataView.
 */
package brameTra.sign.view;

import brameTra.sign.model.SignStatistics;
import brameTra.view.ListDataView;

public interface SignStatisticsView extends ListDataView<SignStatistics>{
}
