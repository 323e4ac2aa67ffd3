/*
 * Bs list view that adds a search keyword, loading overlay, removal by id and closing.
 */
package brameTra.bsManger.view;

import com.dorrora.common.model.Bs;

import brameTra.view.IBaseListActivityView;

public interface IBsListView extends IBaseListActivityView<Bs> {
    void close();

    String getKeyword();

    void showLoading(String s);

    void hideLoading();

    void removeData(int id);

}
