/*
 * List view contract for ApiMenu items that adds callbacks keyed by menu id (selection, status
 * change, reorder under a parent id) plus refresh, title and message display.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.ApiMenu;
import brameTra.view.ListDataView;

public interface ApiMenuView extends ListDataView<ApiMenu> {
    void onMenuSelected(int id);

    void onMenuStatusChanged(int id,int status);

    void refresh();

    void showTitle(String title);

    void onMenuOrderChanged(int id,int pid,int order);

    void showMsg(String msg);
}
