/*
 * Loads the TV home tile list with a refresh request and pushes each outcome into TvMainView.
 * Every path reports to onLoadResult. Only the two success paths replace the items and refresh the
 * view, and only the fully loaded path also sets the company name.
 */
package brameTra.tv.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.main.model.Live;
import brameTra.tv.view.TvMainView;
import brameTra.utils.JsonUtils;

public class TvMainBiz extends BaseDataLoader<Live> {

    private TvMainView view;

    public TvMainBiz(TvMainView view) {
        this.view = view;
    }

    public void loadLives() {
        requestPagedList(RequestFactory.getTvList(), ALVActionType.onRefresh, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String msg) {
                // Errors report a total of 0 and leave the current items as they are.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int total, Object data) {
                // This success path reports isEnd as false and leaves the company name unchanged.
                view.onLoadResult(false, total);
                view.setItems((List<Live>) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object data) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int total, Object extra) {
                // This path also reads extraInfo.companyName from the extra payload, e.g.
                // {"extraInfo":{"companyName":"X"}} gives "X".
                view.onLoadResult(true, total);
                view.setItems((List<Live>) list);

                String company = JsonUtils.getString(JsonUtils.getString(extra, "extraInfo"), "companyName");
                view.setCompany(company);
                view.notifyChanged();
            }
        });
    }

}
