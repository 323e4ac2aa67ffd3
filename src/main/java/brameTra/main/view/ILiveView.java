/*
 * List view of Live items that also shows car group details, extra info text and a brief-display
 * setting.
 */
package brameTra.main.view;

import brameTra.main.model.Live;
import brameTra.view.IBaseListActivityView;

public interface ILiveView extends IBaseListActivityView<Live> {

    void setCarGroupInfo(String groupName, String groupKey, int showCount);

    void setExtraInfo(String carGroupInfo);
    void setShowBrief(int showBrief);

}
