/*
 * Loads the entries for a show type as a refresh. When the full list arrives, versionCompUrl and a
 * User are read from the response's extraInfo, the user is shown if present, and the items are
 * set. The success and failure callbacks report no success but still set the items and redraw.
 * switchMineType sends a switch request for an entry. On success it flips that entry's switchType
 * locally and redraws.
 */
package brameTra.main.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.main.model.Mine;
import brameTra.main.view.MineView;
import brameTra.user.model.User;
import brameTra.utils.JsonUtils;

public class MineBiz extends BaseDataLoader<Mine> {

    private MineView view;
    /**
     * Null until the first full load, then overwritten on each one.
     */
    public String versionCompUrl;

    public MineBiz(MineView view) {
        this.view = view;
    }

    public void loadMine(int showType) {
        HttpRequest mineListRequest = RequestFactory.getSystemMineList(showType);
        requestPagedList(mineListRequest, ALVActionType.onRefresh, view.getItems(), new ListCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                // Hides loading and shows a toast, without calling onLoadResult.
                view.hideLoading();
                BaseApp.showLongToast(errorContent);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int listSize, Object msg) {
                // Reports no success, yet the list it receives still replaces the items.
                view.onLoadResult(false, 0);
                view.setItems((List<Mine>) list);
                view.notifyChanged();

            }

            @Override
            public <T> void onListFailure(List<T> list, Object msg) {
                view.onLoadResult(false, 0);
                view.setItems((List<Mine>) list);
                view.notifyChanged();

            }

            @Override
            public <T> void onListLoaded(List<T> list, int listSize, Object msg) {
                String extraInfo = JsonUtils.getString(msg, "extraInfo");
                versionCompUrl = JsonUtils.getString(extraInfo, "versionCompUrl");
                // The user comes from the same extraInfo block; the view shows it only when
                // parsing returns an object.
                User user = JsonUtils.fromJson(msg, User.class, "extraInfo");
                if (user != null) view.showUser(user);
                view.setItems((List<Mine>) list);
                view.notifyChanged();
            }
        });
    }

    /** The entries under pid (liveListActivity, SettingActivity). */
    public void getList(int pid) {
        // pid is passed through unchanged as the show type.
        loadMine(pid);
    }

    public void switchMineType(final Mine item) {
        HttpRequest request = RequestFactory.submitSwitch(item.id);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                BaseApp.showLongToast(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                // Flips only after the server confirms: 0 becomes 1 and 1 becomes 0, while any
                // other value maps to 1 minus it (2 becomes -1).
                item.switchType = 1 - item.switchType;
                view.updateMine(item);
                view.notifyChanged();
            }
        });
    }
}
