/*
 * View contract for a TimeList list, plus a share URL and errors.
 */
package brameTra.widget;

import brameTra.view.ListDataView;
import brameTra.widget.model.ShareUrl;
import brameTra.widget.model.TimeList;

public interface InviteView extends ListDataView<TimeList> {
    void showShareUrl(ShareUrl url);

    void showError(String msg);
}
