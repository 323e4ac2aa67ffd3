/*
 * Loads a paged shipment-by-shift report into a SignReportView, along with its summary. The month,
 * title and user name filters are read from the view each time a load starts, so a changed filter
 * takes effect on the next load.
 */
package brameTra.sign.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.sign.model.SignReport;
import brameTra.sign.model.Summary;
import brameTra.sign.view.SignReportView;
import brameTra.utils.JsonUtils;

public class SignReportPresenter extends BaseDataLoader<SignReport> {

    private SignReportView view;

    public SignReportPresenter(SignReportView view) {
        this.view = view;
    }

    public void loadReport(ALVActionType actionType){
        requestPagedList(RequestFactory.getShipmentByShiftToApp(view.getReportMonth(),
                view.getReportTitle(), view.getReportUserName()), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int resultCode, String resultMessage) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> results, int resultCode, Object resultObjet) {
                view.setItems((List) results);
            }

            @Override
            public <T> void onListFailure(List<T> results, Object resultObjet) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> results, int requestId, Object resultObjet) {
                // The summary comes from the extraInfo part of the response and is shown after the
                // items are set and before the redraw.
                Summary summary = JsonUtils.fromJson(resultObjet, Summary.class, "extraInfo");
                view.onLoadResult(true, requestId);
                view.setItems((List) results);
                view.showSummary(summary);
                view.notifyChanged();
            }
        });
    }
}
