/*
 * View driven by UnloadingSiteSonListBiz: refresh outcome with end marker, loaded data, redraw,
 * loading overlay, removal by id, closing.
 */
package brameTra.bsManger.view;

import com.dorrora.common.model.UnloadingSite;

import java.util.List;

public interface IUnloadingSiteSonLisView {


    void completeRefresh(boolean success, int endMark);

    void showLoading(String loadingStr);

    void hideLoading();

    void removeData(int id);

    void notifyData();

    void setDatas(List<UnloadingSite> _list);

    void close();
}
