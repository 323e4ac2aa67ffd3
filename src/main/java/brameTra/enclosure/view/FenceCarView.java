/*
 * Callbacks for a paged list of cars bound to a fence, with refresh and error reporting.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.FenceCar;

public interface FenceCarView {
    void onEndMark(int endMark);
    void onRefreshFinished();
    void showError(String msg);
    void showCars(List<FenceCar> cars);
}
