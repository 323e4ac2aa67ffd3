/*
 * Screen callbacks for log records: position and print info results, loading, errors, the loaded
 * logs and closing the window, plus getters for the pid and the selected ExpendLog.
 */
package brameTra.expendMange.view;

import java.util.List;

import brameTra.expendGps.model.ExpendLog;
import brameTra.fix.model.TicketAddBean;

/**
 * 记录
 */
public interface IExpendLogRecordView {
    void getPos(int pos);
    void onPrintInfo(List<TicketAddBean> list);
    void showLoading(String msg);

    void hideLoading();
    void errCode(int code,String msg);
    void setExpendLog(List<ExpendLog> expendLog);
    void closeWindows();
    int getPid();
    ExpendLog getExpendLogDate();
    void showMsg(int errCode,String msg);
}
