/*
 * Fetches the list of selectable shifts asynchronously and passes the parsed ShiftManagement list
 * to ShiftSelectView.showShifts.
 */
package brameTra.shiftManagement.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.shiftManagement.view.ShiftSelectView;
import brameTra.utils.JsonUtils;

/**
 * 班次选择列表
 */

public class ShiftManagementListBiz extends BaseDataLoader {
    private ShiftSelectView view;

    public ShiftManagementListBiz(ShiftSelectView view) {
        this.view = view;
    }

    //获取班次列表
    public void loadShiftList(final List<ShiftManagement> shifts){
        // On error only a toast is shown and the view is not called. On success the response extra
        // is parsed, with the caller's shifts list also passed to JsonUtils.parseList.
        requestObjectAsync(RequestFactory.getShiftManageSelectList(), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);

            }

            @Override
            public void onData(String t, Object extra) {
                List<ShiftManagement> shiftManagements = JsonUtils.parseList(extra, ShiftManagement.class, shifts);
                view.showShifts(shiftManagements);
            }
        });
    }
}
