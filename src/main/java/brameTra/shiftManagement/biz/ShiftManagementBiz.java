/*
 * Loads the paged shift list for ShiftManagementView and sends add, delete and status-update
 * requests, all through BaseDataLoader. Paged results reach the view through setItems,
 * onLoadResult, showTitle and notifyChanged. The single-object requests show a loading message
 * first. On success they call view.finishRefresh and leave the list alone.
 */
package brameTra.shiftManagement.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.shiftManagement.model.ShiftManagementTitle;
import brameTra.shiftManagement.view.ShiftManagementView;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

/**
 * 班次管理
 */

public class ShiftManagementBiz extends BaseDataLoader<ShiftManagement> {
    private ShiftManagementView view;
    private Context context;

    public ShiftManagementBiz(ShiftManagementView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadShifts(ALVActionType action) {
        if (action == ALVActionType.onRefresh) {
            // successCount is inherited from BaseDataLoader and is the argument to
            // getShiftManageList. A refresh restarts it at 1; other actions keep its current
            // value.
            successCount = 1;
        }
        requestPagedList(RequestFactory.getShiftManageList(successCount), action, view.getItems(), new ListCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int total, Object extra) {
                view.setItems((List) list);
            }

            @Override
            public <T> void onListFailure(List<T> list, Object extra) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int action, Object extra) {
                // The header is parsed from the extraInfo field of extra. The view is then told
                // the load succeeded, the items are set, the title is shown and the list is
                // notified.
                ShiftManagementTitle title = JsonUtils.fromJson(extra, ShiftManagementTitle.class, "extraInfo");
                view.onLoadResult(true, action);
                view.setItems((List) list);
                view.showTitle(title);
                view.notifyChanged();
            }
        });
    }

    public void deleteShift(int shiftId) {
        BaseApp.showLoading(context.getString(R.string.is_save));
        // The request is built by saveCompanyInfo from the shift id alone. On error the message is
        // shown as a toast; on success the view refreshes.
        requestObject(RequestFactory.saveCompanyInfo(shiftId), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.dismissToast();
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String t, Object extra) {
                BaseApp.dismissToast();
                view.finishRefresh();
            }
        });
    }

    //添加班次
    public void addShift(String shiftName, String description) {
        // The loading message is shown first, and both callbacks call BaseApp.dismissToast before
        // doing anything else.
        BaseApp.showLoading(context.getString(R.string.is_save));
        requestObject(RequestFactory.addShiftManage(shiftName, description), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.dismissToast();
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String t, Object extra) {
                BaseApp.dismissToast();
                view.finishRefresh();
            }
        });
    }

    //更新班次状态
    public void updateShiftStatus(int shiftId, int status, String title) {
        // The adapter uses this both for renames (current status, new title) and for open/close
        // toggles (0 or 1, current title). Success triggers finishRefresh.
        BaseApp.showLoading(context.getString(R.string.updating));
        requestObject(RequestFactory.updateShiftManage(shiftId, status, title), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.dismissToast();
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String t, Object extra) {
                BaseApp.dismissToast();
                view.finishRefresh();
            }
        });
    }
}
