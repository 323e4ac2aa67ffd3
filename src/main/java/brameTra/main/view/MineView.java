/*
 * List contract for Mine items that also shows the user and a Mine, updates it, and hides loading.
 */
package brameTra.main.view;

import brameTra.main.model.Mine;
import brameTra.user.model.User;
import brameTra.view.BaseListView;

public interface MineView extends BaseListView<Mine> {
    void showUser(User u);
    void showMine(Mine mine);
    void hideLoading();
    void updateMine(Mine mine);
}
