/*
 * Unloading-site list view that adds a site id, search keyword, loading overlay and removal by id
 * to the shared list contract.
 */
package brameTra.bsManger.view;

import com.dorrora.common.model.UnloadingSite;

import brameTra.view.IBaseListActivityView;

public interface IUnloadingSiteListView
        extends IBaseListActivityView<UnloadingSite> {

    int unloadingSiteId();

    String getKeyword();

    void showLoading(String loadingStr);

    void hideLoading();

    void removeData(int id);

}
