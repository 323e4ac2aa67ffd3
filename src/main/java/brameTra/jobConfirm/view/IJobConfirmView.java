/*
 * View contract for a paged JobLog list filtered by a date range and a vkey. It also receives a
 * summary, a head bean, confirmation and refresh callbacks, loading state and coded messages.
 */
package brameTra.jobConfirm.view;

import java.util.List;

import brameTra.rptManger.model.JobConfirmHeadBean;
import brameTra.rptManger.model.JobConfirmSummary;
import brameTra.rptManger.model.JobLog;

public interface IJobConfirmView {
    void setDatas(List<JobLog> datas);

    /**
     * Returns a raw List, so callers get no element type checking.
     */
    List getDatas();

    void completeRefresh(boolean isSuccess, int pageSize);

    void load();

    void success();

    String getDateFrom();

    String getDateTo();

    String getVkey();

    void setSummary(JobConfirmSummary summary);

    void addPage();

    void notifyData();

    void onConfirmSuccess();

    void OnRefreshItem();

    void showLoading(String msg);

    void hideLoading();

    void setSimpleHead(JobConfirmHeadBean carInfo);

    void showMsg(int code, String msg);
}
