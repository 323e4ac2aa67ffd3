/*
 * Route-price edit screen contract: supplies the price id and the form model for saving, and
 * receives the loaded model, unit and in-out lists and two permission flags. JobRoutePriceEditBiz
 * calls close after a successful save.
 */
package brameTra.jobManger.view;

import java.util.List;

import brameTra.jobManger.model.JobRoutePriceEditModel;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.view.IBaseActivityView;

public interface IJobRoutePriceEdit extends IBaseActivityView {

    /**
     * 获取路线价格Id
     * @return
     */
    int getId();

    JobPriceModel getData();

    /**
     *  填充数据
     * @param model JobPriceModel
     */

    void setData(JobPriceModel model);

    void close();

    void setSwitch(int isShowBs, int isShowUnBs);

    void setUnitList(List<JobRoutePriceEditModel> data);

    void setInOutList(List<JobRoutePriceEditModel> data);
}
