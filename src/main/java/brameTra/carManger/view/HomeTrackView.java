/*
 * Home track screen contract. Besides listing track items, it shows fences, job locations, tracks,
 * a car title and messages. It also exposes query parameters, a validity check and a refresh
 * trigger for whatever loads its data.
 */
package brameTra.carManger.view;

import java.util.List;

import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.model.JobLocation;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.main.model.CarTitle;
import brameTra.view.ListDataView;

public interface HomeTrackView extends ListDataView<HomeTrack> {
    void showFences(List<HomeMapFence> list);
    void setQueryParams(String date, String vehicleKey, int hasFence, int lock, int passKey);
    boolean isValid();
    void refreshData();
    void showJobLocations(List<JobLocation> locations);

    void showTracks(List<HomeTrack> data);
    void showMsg(String msg);

    void showCarTitle(CarTitle title);
}
