/*
 * List view of NewLive items that also receives extra group info and top totals, the latter with a
 * fast-acceleration config flag, plus an exitTry callback.
 */
package brameTra.main.view;

import brameTra.main.model.LiveExtraInfo;
import brameTra.main.model.LiveTopTotal;
import brameTra.main.model.NewLive;
import brameTra.view.IBaseListActivityView;

public interface INewLiveView extends IBaseListActivityView<NewLive> {

    void setCarGroupInfo(LiveExtraInfo momentsRankingExtraInfo);

    void setTopTotal(boolean fastAccelStandardConfigIsEnable, LiveTopTotal liveTopTotal);

    void exitTry();
}
