/*
 * Callbacks the fence map screen implements: draw the fence, draw car tracks, and report the end
 * of loading, info and errors.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.carManger.model.HomeTrack;
import brameTra.enclosure.model.MyEnclosure;

public interface EnclosureMonitoringView  {

    void showCarTracks(List<HomeTrack> homeCarList);
    void showEnclosure(MyEnclosure enclosureDetail);
    void hideLoading();
    void showInfo(String msg);
    void showError(String errorMessage);
}
