/*
 * Callbacks for a list of FenceMonitoring rows delivered with a code, plus loading, a coded toast
 * and a refresh-finished call with a success flag and total.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.FenceMonitoring;

/**
 *  围栏监控列表接口
 *
 */
public interface IEnclosureMonitoringView {

    /**
     * 显示进度
     */
    void showLoading(String msg);

    /**
     * 隐藏进度
     */
    void hideLoading();

    void showToast(int code, String msg);


    void setData(List<FenceMonitoring> data, int code);

    void completeRefresh(boolean success, int total);
}
