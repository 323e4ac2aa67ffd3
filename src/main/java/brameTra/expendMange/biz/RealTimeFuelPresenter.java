/*
 * Loads the fuel-level readings for one device over a time range and puts them into the view's
 * list. The request is always sent as a refresh with the view's current items. A first load
 * reports its flag, replaces the items and notifies; a later success only replaces and notifies;
 * errors report false and show a toast.
 */
package brameTra.expendMange.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.RealTimeFuel;
import brameTra.expendMange.view.RealTimeFuelView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

/**
 * 实时油位
 */
public class RealTimeFuelPresenter extends BaseDataLoader<RealTimeFuel> {
    private RealTimeFuelView view;

    public RealTimeFuelPresenter(RealTimeFuelView view) {
        this.view = view;
    }


    /**
     * All five arguments go to getGpsTrackCurLitreList unchanged. This method neither checks nor
     * formats start and end, so the caller must supply them in the form the request expects.
     */
    public void loadRealTimeFuel(String vkey, String start, String end, String search,int source) {
        requestPagedList(RequestFactory.getGpsTrackCurLitreList(vkey, start, end, search, source), ALVActionType.onRefresh,
                view.getItems(), new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                        BaseApp.showToast(msg);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int isSuccess, Object pager) {
                        view.onLoadResult(true, isSuccess);
                        view.setItems((List) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int isSuccess, Object pager) {
                        view.setItems((List) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListFailure(List<T> list, Object pager) {
                        view.onLoadResult(false, 0);
                    }
                });
    }
}
