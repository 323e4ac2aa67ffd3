/*
 * Submits expense log records and reads them back by date for an `IExpendLogRecordView`. Every
 * write, whether add, print, problem or edit, builds its request from `iView.getExpendLogDate()`
 * plus its own arguments and shows a saving dialog. On success each write hides the dialog, shows
 * the message with code 0 and closes the window. On failure each write hides the dialog, shows the
 * message and passes the code to `errCode`. `getList` fetches one date's records and hands the
 * parsed list to `setExpendLog`.
 */
package brameTra.expendMange.biz;

import android.content.Context;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.view.IExpendLogRecordView;
import brameTra.fix.model.TicketAddBean;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class ExpendLogBiz extends BaseBiz<ExpendLog> {
    /**
     * Source of the record data for each request and target of all results.
     */
    private IExpendLogRecordView iView;
    /**
     * Used only to resolve the saving text shown during writes.
     */
    private Context context;

    public ExpendLogBiz(IExpendLogRecordView iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    public void add(int expendType) {
        // The view's record data is read once, here, so any edits made after this call are not
        // sent.
        ApiRequest apiRequest = ApiParams.getAddExpendLog(iView.getExpendLogDate(), expendType);
        iView.showLoading(context.getString(R.string.is_save));
        Requset(apiRequest, new OnPubCallBack() {


            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                // The window is closed only after a successful save; on failure it stays open.
                iView.closeWindows();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
                // The view gets the code twice: once to display it and once through `errCode` for
                // its own handling.
                iView.errCode(errCode, msg);
            }
        });
    }

    /**
     * Ticket number, amount, litres, gas flag and `dotId` are all forwarded with the record data
     * in one request.
     */
    public void addPrint(int expendType, String ticketNum, double totalValue, double litre, boolean gas, String dotId) {
        ApiRequest apiRequest = ApiParams.getAddPrint(iView.getExpendLogDate(),ticketNum,totalValue,
                litre,gas,dotId,expendType);
        iView.showLoading(context.getString(R.string.is_save));
        Requset(apiRequest, new OnPubCallBack() {


            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.closeWindows();

                // A null result skips print info entirely; the window has already been closed by
                // this point either way.
                if (result!=null){
                    // The raw result object is parsed into `TicketAddBean` items, with a new empty
                    // `ArrayList` passed as the third argument.
                    List<TicketAddBean> listChart = JsonUtil.getResultListData(result, TicketAddBean.class,new ArrayList<TicketAddBean>());

                    iView.onPrintInfo(listChart);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
                iView.errCode(errCode, msg);
            }
        });
    }

    /**
     * `tag` and `id` are sent together with the current record data.
     */
    public void addProblem(int tag, int id) {
        ApiRequest apiRequest = ApiParams.addProblem(iView.getExpendLogDate(),tag,id);
        iView.showLoading(context.getString(R.string.is_save));
        Requset(apiRequest, new OnPubCallBack() {


            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.closeWindows();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
                iView.errCode(errCode, msg);
            }
        });
    }

    /**
     * Sends the same record data as `add`, but through the edit request.
     */
    public void update(int expendType ) {
        ApiRequest apiRequest = ApiParams.editExpend(iView.getExpendLogDate(),expendType);
        iView.showLoading(context.getString(R.string.is_save));
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.closeWindows();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errCode, msg);
                iView.errCode(errCode, msg);
            }
        });
    }

    /**
     * No loading dialog is shown for this read. A null result yields an empty list.
     */
    public void getList(String date) {
        Requset(ApiParams.getRecordList(date), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                List<ExpendLog> list = new ArrayList<>();
                // Unlike `addPrint`, the result is converted to a string before it is parsed.
                List<ExpendLog> listChart = result == null ? list : JsonUtil.getResultListData(result.toString(), ExpendLog.class,list);
                iView.setExpendLog(listChart);
            }

            @Override
            public void onError(int errCode, String msg) {
                // On error, `setExpendLog` is not called and only the message is shown.
                iView.showMsg(errCode, msg);
            }
        });
    }
}
