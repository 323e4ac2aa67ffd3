/*
 * Manages car-use purposes for a PurposeSelectView: adding one, changing one, and loading the
 * purpose list either unfiltered or for one company. Every request goes through the inherited
 * requestObject or requestPagedList, and its result is pushed into the view set in the
 * constructor. On success the two write calls show the server message and then call showProgress;
 * on failure they show only the error text. The two list loads share the same callback behaviour,
 * except that refresh always uses the refresh action type and no company id.
 */
package brameTra.carApproval.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.carApproval.view.PurposeSelectView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;

public class PurposeSelectBiz extends BaseDataLoader<PurposeSelect> {
    private final PurposeSelectView view;


    public PurposeSelectBiz(PurposeSelectView view) {
        this.view = view;
    }

    /**
     * Sends the add-purpose request built from company and purpose; nothing is searched or listed
     * here.
     */
    public void search(String company, int purpose) {
        requestObject(RequestFactory.addCarApprovalPurpose(company, purpose), new DataCallback() {
            @Override
            public void onError(int status, String error) {
                view.showMsg(error);
            }

            @Override
            public void onData(String msg, Object data) {
                view.showMsg(msg);
                view.showProgress();
            }
        });
    }


    public void updatePurpose(int intent, String purpose, int status) {
        requestObject(RequestFactory.updateCarApprovalPurpose(intent,purpose,status), new DataCallback() {
            @Override
            public void onError(int status, String error) {
                // Inside this callback, status names the callback parameter, which shadows the
                // method's status argument.
                view.showMsg(error);
            }

            @Override
            public void onData(String msg, Object data) {
                view.showMsg(msg);
                view.showProgress();
            }
        });
    }


    public void refresh() {
        requestPagedList(RequestFactory.getCarApprovalPurposeSelectList(), ALVActionType.onRefresh, view.getItems(), new ListCallback() {
            @Override
            public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                view.onLoadResult(true, count);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                // A plain success replaces the items but does not call onLoadResult, so the view's
                // load state is not updated.
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object extraInfo) {
                // Unlike OrderDetailsBiz, a failure here also replaces the view's items with the
                // list the loader passes along.
                view.onLoadResult(false, 0);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public void onError(int error, String msg) {
                view.onLoadResult(false, 0);
            }
        });
    }

    /**
     * 获取用车事由信息列表
     */
    public void loadPurposes(ALVActionType actionType, int companyId) {
        // Same callbacks as refresh, but filtered by companyId and using the caller's action type.
        requestPagedList(RequestFactory.getCarApprovalPurposeList(companyId), actionType, view.getItems(), new ListCallback() {
            @Override
            public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object extraInfo) {
                view.onLoadResult(false, 0);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                view.onLoadResult(true, count);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public void onError(int error, String msg) {
                view.onLoadResult(false, 0);
            }
        });
    }
}
