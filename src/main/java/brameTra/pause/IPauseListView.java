/*
 * Callbacks a park-location list screen implements to show loading, refresh results, and item add,
 * update and delete outcomes.
 */
package brameTra.pause;

import java.util.ArrayList;

public interface IPauseListView {
    void showLoading(String msg);
    void hideLoading();
    void completeRefresh(boolean isSucess, int endMark);
    void setData(ArrayList<ParkLocation> datas);
    void addSucess(ParkLocation bean);
    void setUpdateSucess(int pos,ParkLocation bean);
    void delSuccess(int pos);
    void delFail(int code, String msg);
}
