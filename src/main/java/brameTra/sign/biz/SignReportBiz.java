/*
 * Requests the sign report for the view's date range and vkey through the cached list request. It
 * hands the rows and a Summary parsed from extraInfo to an ISignReport view.
 */
package brameTra.sign.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.sign.model.SignReport;
import brameTra.sign.model.Summary;
import brameTra.sign.view.ISignReport;

public class SignReportBiz extends BaseBiz<SignReport> {
    private ISignReport iView;

    public SignReportBiz(ISignReport iView) {
        this.iView = iView;
    }

    public void getList(ALVActionType type) {
        // The range and vkey are read from the view at call time, so the view must already hold
        // them when getList runs.
        RequestListCache(ApiParams.signReportList(iView.getDateFrom(), iView.getDateTo(),
                iView.getVkey()), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int totalSize, Object object) {
                // The summary is parsed before any view update and set after the rows, with
                // notifyData last.
                Summary summary = JsonUtil.getResultData(object, Summary.class, "extraInfo");
                iView.completeRefresh(true, totalSize);
                iView.setDatas((List) list);
                iView.setSummary(summary);
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> list, Object object) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int requestCode, String errorMessage) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int totalSize, Object responseString) {
                iView.setDatas((List) list);
            }
        });
    }
}
