/*
 * Loads the authorised user groups and flattens them into one display list, in which each parent
 * is followed by its children.
 */
package brameTra.userGroup.biz;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.userGroup.view.AuthUserGroupView;

public class AuthUserGroupBiz extends BaseDataLoader<AuthUserGroup> {
    private final AuthUserGroupView view;

    public AuthUserGroupBiz(AuthUserGroupView view) {
        super();
        this.view = view;
    }


    public void loadUserGroups() {
        requestRefreshList(RequestFactory.getAuthUserGroupList(), ALVActionType.onRefresh, view.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.onLoadResult(false, 0);

            }

            @Override
            public <T> void onListLoaded(List<T> resultList, int totalCount, Object rsp) {
                view.onLoadResult(true, totalCount);
                // Parents are marked isGroup and placed before their sub-items, and a parent whose
                // subList is null or empty is dropped entirely. For example, [A with a1, a2; B
                // with none] becomes [A, a1, a2]. The count reported above is the server's total,
                // not the flattened size.
                List<AuthUserGroup> list = (List<AuthUserGroup>) resultList;
                List<AuthUserGroup> newList = new ArrayList<>();
                for (AuthUserGroup group : list) {
                    if (group.subList != null && !group.subList.isEmpty()) {
                        group.isGroup = true;
                        newList.add(group);
                        newList.addAll(group.subList);
                    }
                }
                view.setItems(newList);
                view.notifyChanged();
            }
        });
    }
}
