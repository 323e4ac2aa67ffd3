/*
 * Drives the server requests behind the GPS audio list and reports each result to the GpsAudioView
 * given at construction. Each method builds one request through RequestFactory. It then sends that
 * request with the inherited requestObjectAsync or requestPagedList and turns the success and
 * error callbacks into view calls or toasts. Paging state lives in the inherited successCount,
 * which loadPage reads when it builds the list request.
 */
package brameTra.message;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.message.model.GpsAudio;
import brameTra.utils.JsonUtils;

/**
 * Presenter for the GPS audio list. It reports every server result to the GpsAudioView.
 */
public class AudioPresenter extends BaseDataLoader<GpsAudio>{

    /**
     * Set once in the constructor. Every callback below calls it, so it must be non-null before
     * any request is sent.
     */
    private GpsAudioView listener;

    public AudioPresenter(GpsAudioView listener){
        this.listener = listener;
    }

    /**
     * Sends the request built from audio.id. On success the view is asked to show the audio dialog
     * for url and audio; on any error code it shows the renew dialog instead.
     */
    public void deleteAudio(final String url, final GpsAudio audio){
        HttpRequest req = RequestFactory.downloadAuthConsume(audio.id);
        requestObjectAsync(req, new DataCallback() {

            @Override
            public void onData(String msg, Object obj) {
                listener.showAudioDialog(url,audio);
            }

            @Override
            public void onError(int code, String msg) {
                listener.showRenewDialog();
            }

        });
    }

    /**
     * Sends the deleteAllGpsAudio request. On success the view's items are cleared and redrawn
     * before the server message is toasted; on failure only the message is toasted.
     */
    public void refreshList(){
        HttpRequest req = RequestFactory.deleteAllGpsAudio();
        requestObjectAsync(req, new DataCallback() {

            @Override
            public void onData(String msg, Object obj) {
                listener.clearItems();
                listener.notifyChanged();
                BaseApp.showToast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }
        });
    }

    /**
     * On success only the view's onEmpty is called. The error path just toasts the server message.
     */
    public void markRead(final int id){
        HttpRequest req = RequestFactory.downloadConsumeLog(id);
        requestObjectAsync(req, new DataCallback() {

            @Override
            public void onData(String msg, Object obj) {
                listener.onEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }
        });
    }

    /**
     * A refresh resets paging to page 1 before the request. Other action types reuse the current
     * successCount.
     */
    public void loadPage(ALVActionType type,final String carNum){
        if(type == ALVActionType.onRefresh){
            successCount = 1;
        }
        // Passes the view's current items and the action type to requestPagedList. Both kinds of
        // failure report (false, 0) to the view.
        requestPagedList(RequestFactory.getGpsAudioList(successCount,carNum), type, listener.getItems(), new ListCallback() {

            @Override
            public void onError(int code, String msg) {
                listener.onLoadResult(false, 0);
            }

            // Replaces the items without notifying the view. Only onListLoaded reports success
            // with pageCount and redraws the list.
            @Override
            public <T> void onListSuccess(List<T> items, int pageCount, Object exts) {
                listener.setItems((List) items);
            }

            @Override
            public <T> void onListFailure(List<T> items, Object exts) {
                listener.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> items, int pageCount, Object exts) {
                listener.onLoadResult(true, pageCount);
                listener.setItems((List) items);
                JsonUtils.getString(exts, "extraInfo");
                listener.notifyChanged();
            }
        });
    }


}
