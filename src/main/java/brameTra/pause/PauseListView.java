/*
 * Callbacks that the park location presenter uses to update the list screen, implemented by
 * PauseListActivity.
 */
package brameTra.pause;

import java.util.ArrayList;

public interface PauseListView {
    void showLocations(ArrayList<ParkLocation> list);
    void removeItem(int position);
    void setLoadComplete(boolean isSuccess,int endMark);
}
