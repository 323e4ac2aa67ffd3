/*
 * List contract for Live items that also takes a status, shows messages and saves a live entry.
 */
package brameTra.main.view;

import brameTra.main.model.Live;
import brameTra.view.BaseListView;

public interface LiveView extends BaseListView<Live> {
    void setStatus(int status);
    void showMessage(String msg);

    void saveLive(String conTitle, String conCode, int status);
}
