/*
 * Loads one day's sign log for an ISignDayRecord view, always as a refresh. It then fills the list
 * and, when the response carries extraInfo, a set of calendar title entries.
 */
package brameTra.sign.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.model.SignReportCalendarTitle;
import brameTra.sign.view.ISignDayRecord;

public class SignDayRecordBiz extends BaseBiz<SignRecordMonthList> {
    private ISignDayRecord iView;

    public SignDayRecordBiz(ISignDayRecord iView) {
        this.iView = iView;
    }


    public void getList(String SignDate) {
        RequestList(ApiParams.getSignDayLog(SignDate), ALVActionType.onRefresh, iView.getDatas(),
                new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> list, int totalSize, Object object) {
                        // The refresh ends and the rows are set before the titles are parsed;
                        // notifyData runs last, so one redraw covers both.
                        iView.completeRefresh(true, totalSize);
                        iView.setDatas((List) list);
                        List<SignReportCalendarTitle> data_ = new ArrayList<>();
                        String extraInfo = JsonUtil.getString(object, "extraInfo");
                        List<SignReportCalendarTitle> data = data_;
                        // setTitle is called only when extraInfo is present, so a response without
                        // it makes no title change here.
                        if (extraInfo != null) {
                            data = JsonUtil.getResultListData(object, SignReportCalendarTitle.class,
                                    "extraInfo", data_);
                            iView.setTitle(data);
                        }
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int requstCode, String errorMessage) {
                        // On failure the refresh ends with a total of 0 and the message is shown
                        // as a toast; the existing rows are not touched.
                        iView.completeRefresh(false, 0);
                        BaseApp.showToast(errorMessage, 2);
                    }
                });
    }
}
