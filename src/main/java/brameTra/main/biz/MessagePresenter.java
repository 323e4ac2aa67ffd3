/*
 * Fetches the current system note synchronously and gives it to the view only when it has text; an
 * error, a null note or blank text all end in showEmpty.
 */
package brameTra.main.biz;

import android.text.TextUtils;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.view.AssistantView;
import brameTra.message.model.AssistantLog;

public class MessagePresenter extends BaseDataLoader<AssistantLog> {

    private AssistantView view;

    public MessagePresenter(AssistantView view) {
        this.view = view;
    }

    public void loadAssistantLog() {
        HttpRequest request = RequestFactory.getSysNote();
        requestObject(request, new DataCallback() {

            @Override
            public void onError(int errorCode, String errorContent) {
                view.showEmpty();
            }

            @Override
            public void onData(String responseJson, Object extraInfo) {
                // The loader must deliver an AssistantLog here, or the cast fails.
                AssistantLog log = (AssistantLog) extraInfo;
                // Trimming makes whitespace-only text count as empty: "  " trims to "" and shows
                // the empty state.
                if (log != null && log.noteMessage != null && !TextUtils.isEmpty(log.noteMessage.trim())) {
                    view.addLog(log);
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
