/*
 * Saves the view's current expense record and loads the user's expense records by keyword. Both
 * requests go through requestObjectAsync and report to the same view. A successful save clears the
 * view's logs, and the keyword load parses the returned data as a JSON list of ExpendLog before
 * showing it.
 */
package brameTra.expendMange.biz;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.view.ExpendLogView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class ExpendLogPresenter extends BaseDataLoader<ExpendLog> {
    private ExpendLogView view;
    private Context context;

    public ExpendLogPresenter(ExpendLogView homeView, Context context) {
        this.view = homeView;
        this.context = context;
    }

    /**
     * 保存费用记录
     */
    public void saveLog() {
        // The record is taken from the view when the method is called, so it must be complete
        // before saveLog runs.
        HttpRequest request = RequestFactory.addExpend(view.getCurrentLog());
        view.showTip(context.getString(R.string.is_save));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object t) {
                view.showLoading();
                view.showMsg(msg);
                // Runs only on success; on error the view's logs are left untouched.
                view.clearLogs();
            }
        });

    }

    /**
     * 查询费用记录
     *
     * @param keyword
     */
    public void loadLogs(String keyword) {
        requestObjectAsync(RequestFactory.getMyExpendRecordList(keyword), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                ArrayList<ExpendLog> logs = new ArrayList<>();
                // data is turned into text with toString and then parsed. A new empty ArrayList is
                // supplied on every call, and the view receives the returned list.
                List<ExpendLog> result = JsonUtils.parseList(data.toString(), ExpendLog.class, logs);
                view.showLogList(result);
            }
        });
    }
}
