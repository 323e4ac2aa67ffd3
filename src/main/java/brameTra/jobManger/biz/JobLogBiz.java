/*
 * Saves, loads and updates job logs and loads report settings for a JobLogView. Save and update
 * show a saving message, send the log, then hide loading and show the server message, clearing the
 * inputs only on success; the load calls read fields out of the JSON response and push them into
 * the view.
 */
package brameTra.jobManger.biz;

import android.content.Context;
import android.text.TextUtils;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.jobManger.view.JobLogView;
import brameTra.rptManger.model.JobLog;
import brameTra.utils.JsonUtils;
import com.dorrora.common.utils.JsonUtil;

import net.peldevia.bsms.R;

public class JobLogBiz extends BaseDataLoader<JobLog> {
    private JobLogView view;
    private Context context;

    public JobLogBiz(JobLogView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 保存运单
     *
     * @param log
     */
    public void saveLog(JobLog log) {
        // Two checks run before any request: an empty vkey stops with the select-car message, then
        // a jobId of 0 stops with the select-loading-point message, so no request is sent and no
        // saving message is shown.
        if (TextUtils.isEmpty(log.vkey)) {
            view.showMsg(context.getString(R.string.select_car_num));
            return;
        }

        if (log.jobId == 0) {
            view.showMsg(context.getString(R.string.please_select_loading_point));
            return;
        }

        HttpRequest request = RequestFactory.addJobLog(log);

        view.showError(context.getString(R.string.is_save));


        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);

            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showMsg(message);
                view.clearInput();
            }
        });
    }

    /**
     * 加载配置
     */
    public void loadConfig() {
        HttpRequest request = RequestFactory.getReportCriteria();
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onData(String message, Object data) {

                // results is read out as a JSON string first, then companyType and maxTonGap are
                // read from that string; maxTonGap goes to setDistance and companyType to
                // setStatusCode.
                String json = JsonUtils.getString(data, "results");
                int companyType = JsonUtils.getInt(json, "companyType");
                double maxTonGap = JsonUtil.getDouble(json, "maxTonGap");
                view.setDistance(maxTonGap);
                view.setStatusCode(companyType);
            }
        });
    }

    /**
     * 加载运单明细
     *
     * @param logId
     * @param vkey
     */
    public void loadLogDetail(int logId, String vkey) {
        HttpRequest request = RequestFactory.getWorkDetail(logId, vkey);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String message, Object data) {

                // The whole response becomes the JobLog, while groupId and maxTonGap come from the
                // nested extraInfo value and are set after the log is shown.
                JobLog log = JsonUtils.fromJson(data, JobLog.class);
                view.showJobLog(log);

                String extra = JsonUtils.getString(data, "extraInfo");
                int groupId = JsonUtils.getInt(extra, "groupId");
                double maxTonGap = JsonUtil.getDouble(extra, "maxTonGap");
                view.setGroupId(groupId);
                view.setDistance(maxTonGap);
            }
        });
    }

    /**
     * 更新运单
     *
     * @param log
     */
    public void updateLog(JobLog log) {
        // The record id comes from view.getId(), not from the log, so the view must already hold
        // the id of the record being edited.
        HttpRequest request = RequestFactory.updateJobLog(view.getId(), log);
        view.showError(context.getString(R.string.is_save));

        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String message, Object data) {
                view.hideLoading();
                view.showMsg(message);
                // Unlike saveLog, updateLog runs no vkey or jobId check before sending.
                view.clearInput();
            }
        });
    }
}
