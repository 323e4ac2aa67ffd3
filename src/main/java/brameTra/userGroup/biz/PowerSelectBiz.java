/*
 * Loads the selectable groups for a user-group id, with the caller choosing the list action type,
 * and delivers them to the PowerSelectView.
 */
package brameTra.userGroup.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.userGroup.model.PowerSelect;
import brameTra.userGroup.view.PowerSelectView;

public class PowerSelectBiz extends BaseDataLoader<PowerSelect> {
    private final PowerSelectView view;

    public PowerSelectBiz(PowerSelectView view) {
        super();
        this.view = view;
    }

    public void loadPowerSelects(ALVActionType actionType, int userGroupId) {
        // Every outcome except onError hands the returned list to setItems and refreshes the
        // adapter. onListSuccess does not call onLoadResult. onListLoaded reports success with the
        // total count, and onListFailure reports failure but still shows the list.
        requestPagedList(RequestFactory.getAuthUserGroupPidList(userGroupId), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> resultList, int totalCount, Object rsp) {
                view.setItems((List<PowerSelect>) resultList);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> resultList, Object rsp) {
                view.onLoadResult(false, 0);
                view.setItems((List<PowerSelect>) resultList);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> resultList, int totalCount, Object rsp) {
                view.onLoadResult(true, totalCount);
                view.setItems((List<PowerSelect>) resultList);
                view.notifyChanged();

            }
        });
    }

}
