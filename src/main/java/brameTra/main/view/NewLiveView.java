/*
 * List contract for NewLive items that also shows extra info and a top total, the top total with a
 * success flag.
 */
package brameTra.main.view;

import brameTra.main.model.LiveExtraInfo;
import brameTra.main.model.LiveTopTotal;
import brameTra.main.model.NewLive;
import brameTra.view.BaseListView;

public interface NewLiveView extends BaseListView<NewLive> {
    void showExtraInfo(LiveExtraInfo extraInfo);
    void showTopTotal(boolean success, LiveTopTotal liveTopTotal);
}
