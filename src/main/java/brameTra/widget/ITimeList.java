/*
 * List view for TimeList items that also receives a ShareUrl and a text string.
 */
package brameTra.widget;

import brameTra.view.IBaseListActivityView;
import brameTra.widget.model.ShareUrl;
import brameTra.widget.model.TimeList;

public interface ITimeList extends IBaseListActivityView<TimeList> {
    void setShareUrl(ShareUrl url);
    void getText(String s);
}
