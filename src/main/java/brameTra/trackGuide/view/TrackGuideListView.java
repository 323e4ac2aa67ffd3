package brameTra.trackGuide.view;

import brameTra.trackGuide.model.TrackGuide;
import brameTra.view.ListDataView;

/**
 * List-data contract for track guides, plus a hook to show a message.
 */
public interface TrackGuideListView extends ListDataView<TrackGuide> {
	void showMsg(String msg);
}
