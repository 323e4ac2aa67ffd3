/*
 * Loads the list of car groups and switches the active one. loadCarGroups requests the groups as a
 * refresh into the view's group list. It shows the result at the caller's position on success, or
 * at position 0 on failure; an error only shows a toast. switchCarGroup shows a short toast, sends
 * the switch request and dismisses the toast on either outcome. After that it either shows the
 * error or calls view.showLoading.
 */
package brameTra.main.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarGroup;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.main.view.CarGroupView;

import net.peldevia.bsms.R;

public class MainPresenter extends BaseDataLoader<CarGroup> {

    private final CarGroupView view;
    /**
     * Used only for the switching toast text.
     */
    private Context context;

    public MainPresenter(CarGroupView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadCarGroups(final int position) {
        // The argument 0 is passed to the request factory as is.
        HttpRequest request = RequestFactory.selectCarGroupSimple(0);
        requestPagedList(request, ALVActionType.onRefresh, view.getGroups(), new ListCallback() {

            @Override
            public void onError(int errorCode, String msg) {
                BaseApp.showLongToast(msg);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int statusCode, Object msg) {
                view.showGroups((List<CarGroup>) list, position);
            }

            @Override
            public <T> void onListFailure(List<T> list, Object msg) {
                // On failure the position falls back to 0 instead of the caller's position.
                view.showGroups((List<CarGroup>) list, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int listSize, Object msg) {
                view.showGroups((List<CarGroup>) list, position);
            }

        });
    }

    public void switchCarGroup(int carGroupId, int position) {
        HttpRequest request = RequestFactory.setCarGroup(carGroupId, position);
        // The toast appears before sending and is dismissed in both callbacks, so it never
        // outlives the request.
        BaseApp.showToast(context.getString(R.string.switching));
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int errorCode, String errorContent) {
                BaseApp.dismissToast();
                BaseApp.showLongToast(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                BaseApp.dismissToast();
                // On success only showLoading is called; any further reload is up to the view.
                view.showLoading();
            }
        });
    }
}
