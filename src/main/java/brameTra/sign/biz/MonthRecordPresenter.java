/*
 * Fetches a month of daily sign entries for a date into a SignRecordMonthListView, always as a
 * refresh action. After a successful load the presenter also reads the extraInfo part of the
 * response as calendar title entries for the view.
 */
package brameTra.sign.biz;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.model.SignReportCalendarTitle;
import brameTra.sign.view.SignRecordMonthListView;
import brameTra.utils.JsonUtils;

public class MonthRecordPresenter extends BaseDataLoader<SignRecordMonthList> {

    private SignRecordMonthListView view;

    public MonthRecordPresenter(SignRecordMonthListView view) {
        this.view = view;
    }

    public void loadMonthRecords(String date){
        requestRefreshList(RequestFactory.getUserSignDayLog(date),
                ALVActionType.onRefresh, view.getItems(), new ListLoadCallback() {
                    @Override
                    public void onError(int resultCode, String resultMessage) {
                        // Errors end the view's load state and also show the server message as a
                        // toast.
                        view.onLoadResult(false, 0);
                        BaseApp.showToast(resultMessage);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int resultMessage, Object object) {
                        view.onLoadResult(true, resultMessage);
                        view.setItems((List) list);
                        // extraInfo is fetched as a string only to test that it is present; when
                        // it is null, showCalendarTitles is not called at all.
                        String string = JsonUtils.getString(object, "extraInfo");
                        List<SignReportCalendarTitle> titles = new ArrayList<>();
                        if (string != null){
                            titles = JsonUtils.getList(object, SignReportCalendarTitle.class, "extraInfo", titles);
                            view.showCalendarTitles(titles);
                        }
                        // The redraw runs whether or not titles were present.
                        view.notifyChanged();
                    }
                });
    }
}
