/*
 * Route price edit screen contract: supplies the edited JobPriceModel and its id, shows a loaded
 * price and lists of route price items, and can close itself.
 */
package brameTra.jobManger.view;

import java.util.List;

import brameTra.jobManger.model.JobRoutePriceEditModel;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.view.BaseView;

public interface RoutePriceEditView extends BaseView {
    void showPrice(JobPriceModel price);

    void updateRoutePrices(List<JobRoutePriceEditModel> items);

    JobPriceModel getData();

    int getId();

    void showRoutePriceList(List<JobRoutePriceEditModel> items);

    void close();
}
