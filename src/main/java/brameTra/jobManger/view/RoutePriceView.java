/*
 * List contract for route prices, plus a callback for when refreshing finishes.
 */
package brameTra.jobManger.view;

import brameTra.rptManger.model.JobPriceModel;
import brameTra.view.ListDataView;

public interface RoutePriceView extends ListDataView<JobPriceModel> {
    void onRefreshComplete();
}
