/*
 * Loads a filtered job log list and pushes each outcome to the bound view. getList reads the date
 * range and site ids from the view, then passes them with the key and the view's current rows to
 * the cache-aware loader in BaseBiz. All three data callbacks follow the same order: finish the
 * refresh, replace the rows and redraw. Only after that do they parse the "extraInfo" block of
 * extParams into the header summary.
 */
package brameTra.rptManger.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.rptManger.view.IJobLogDetailListView;

public class JobLogDetailListBiz extends BaseBiz<JobLog> {
    private IJobLogDetailListView iView;
    /**
     * Starts as an empty ReportTitleSummary and is then replaced by whatever each data callback
     * parses; that value is handed to the view as parsed.
     */
    private ReportTitleSummary summary;

    public JobLogDetailListBiz(IJobLogDetailListView view) {
        iView = view;
        summary=new ReportTitleSummary();
    }

    public void getList(ALVActionType type, String vKey) {
        RequestListCache(ApiParams.getJobLogList(iView.getDateFrom(), iView.getDateTo(), iView.getBsId(), iView.getUnloadingSiteId(), vKey), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int total, Object extParams) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) list);
                iView.notifyData();
                summary = JsonUtil.getResultData(extParams, ReportTitleSummary.class, "extraInfo");
                iView.setSummary(summary);
            }

            @Override
            public <T> void onLineCache(List<T> list, Object extParams) {
                // Online-cache results carry no total, so the refresh completes with 0.
                iView.completeRefresh(true, 0);
                iView.setDatas((List) list);
                iView.notifyData();
                summary = JsonUtil.getResultData(extParams, ReportTitleSummary.class, "extraInfo");
                iView.setSummary(summary);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // An error only ends the refresh as failed; the rows and summary already shown
                // stay as they were.
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int total, Object extParams) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) list);
                iView.notifyData();
                summary = JsonUtil.getResultData(extParams, ReportTitleSummary.class, "extraInfo");
                iView.setSummary(summary);
            }
        });
    }
}
