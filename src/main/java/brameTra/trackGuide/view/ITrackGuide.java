/*
 * Extends the base list view for TrackGuide items, adding show and hide of a loading indicator and
 * a coded message display.
 */
package brameTra.trackGuide.view;

import brameTra.trackGuide.model.TrackGuide;
import brameTra.view.IBaseListActivityView;

public interface ITrackGuide extends IBaseListActivityView<TrackGuide> {

    void showLoading(String msg);

    void hideLoading();

    void showMsg(int what, String msg);
}
