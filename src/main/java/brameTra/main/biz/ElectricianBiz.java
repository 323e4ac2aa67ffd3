/*
 * Sends two async requests for the view's log list: one deletes a single entry, the other is built
 * by deleteAllSms for a whole type. The list changes only after the server confirms. Errors and
 * the bulk result appear as long toasts.
 */
package brameTra.main.biz;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.view.ListDataView;
import brameTra.message.model.AssistantLog;

public class ElectricianBiz extends BaseDataLoader<AssistantLog> {

    private ListDataView view;

    public ElectricianBiz(ListDataView view) {
        this.view = view;
    }

    /**
     * position is captured for the callback, so it must still point to the same row when the reply
     * arrives.
     */
    public void deleteAssistantLog(final int position, int attendanceId, String attendanceType) {
        HttpRequest request = RequestFactory.deleteSms(attendanceId, attendanceType);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                BaseApp.showLongToast(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                // Removes by index only after the server confirms, so a failed delete leaves the
                // row in place.
                view.removeItem(position);
            }
        });
    }

    public void readAssistantLog(int attendanceType) {
        HttpRequest request = RequestFactory.deleteAllSms(attendanceType);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                BaseApp.showLongToast(errorContent);
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                // On success every item is cleared from the view, then the list is redrawn and the
                // server's text shown.
                view.clearItems();
                view.notifyChanged();
                BaseApp.showLongToast(responseJson);
            }
        });
    }
}
