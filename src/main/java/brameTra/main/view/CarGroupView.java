/*
 * Contract for a screen listing car groups, with loading, empty and per-position update states.
 */
package brameTra.main.view;

import java.util.List;

import brameTra.carManger.model.CarGroup;

public interface CarGroupView {
    void showGroups(List<CarGroup> groups, int eventCode);
    void updateGroup(int pos, int e);
    List<CarGroup> getGroups();
    void showEmpty();
    void showLoading();
}
