/*
 * List view of Mine items that also receives user info, errors, single-item updates, new-version
 * notices and item switch clicks.
 */
package brameTra.main.view;

import com.dorrora.common.model.User;

import brameTra.main.model.Mine;
import brameTra.main.model.Version;
import brameTra.view.IBaseListActivityView;

public interface IMineView1 extends IBaseListActivityView<Mine> {

    void userInfo(User user);

    void error();

    void setItemDate(Mine mine);
    void setNewApp(Version version);

    void onItemSwitchClick(Mine item);
}
