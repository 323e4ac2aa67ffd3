/*
 * Callbacks a presenter uses to drive a paged Bs list: refresh outcome with end marker, loading,
 * data, removal, closing.
 */
package brameTra.bsManger.view;

import com.dorrora.common.model.Bs;

import java.util.List;

public interface IBsListSonBView {
    void completeRefresh(boolean success, int endMark);

    void showLoading(String loadingStr);

    void hideLoading();

    void setDatas(List<Bs> _list);

    void notifyData();

    void addPage();

    void removeData(int id);

    void close();
}
