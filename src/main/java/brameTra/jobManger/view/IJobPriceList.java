/*
 * Price list screen contract adding a loading indicator and a single-item refresh hook for
 * JobPriceListBiz.
 */
package brameTra.jobManger.view;

import brameTra.rptManger.model.JobPriceModel;
import brameTra.view.IBaseListActivityView;

public interface IJobPriceList extends IBaseListActivityView<JobPriceModel> {

    void showLoading(String loading);

    void hideLoading();

    void onRefreshItem();
}
