/*
 * View callbacks for an intercom screen, generic in item type: list data, refresh completion, talk
 * status, sound start and failure.
 */
package brameTra.intercom.view;

import java.util.List;

import brameTra.intercom.model.IntercomStatus;

public interface IIntercom<Intercom> {
    void setDatas(List<Intercom> datas);
    List<Intercom> getDatas();
    void completeRefresh(boolean on, int pageCount);

    void isSuccess(IntercomStatus isTalk);

    void startSound(IntercomStatus intercomStatus);

    void onFailure();

    void setModel(Intercom intercom);
}
