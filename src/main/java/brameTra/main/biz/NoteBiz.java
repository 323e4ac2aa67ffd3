/*
 * Fetches the current note message and shows it on the INoteView only when it has visible text.
 * Otherwise, and on any request error, the note is hidden.
 */
package brameTra.main.biz;

import android.text.TextUtils;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.main.view.INoteView;
import brameTra.message.model.AssistantLog;

/**
 * 获取便签消息，内容为空时隐藏
 */
public class NoteBiz extends BaseBiz<AssistantLog> {

    private INoteView iView;

    public NoteBiz(INoteView iView) {
        this.iView = iView;
    }

    public void getNote() {
        ApiRequest apiRequest = ApiParams.getNoteMessage();
        RequestDetail(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                AssistantLog object = (AssistantLog) data;

                // Text made only of whitespace counts as empty: a note of "  " trims to "" and
                // hides the note, as does a null object or a null message.
                if (object != null && object.noteMessage != null && !TextUtils.isEmpty(object.noteMessage.trim())) {
                    iView.setNote(object);
                } else {
                    iView.setHideNote();
                }
            }

            @Override
            public void onError(int code, String msg) {
                iView.setHideNote();
            }
        });
    }
}
