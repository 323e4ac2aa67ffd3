/*
 * Car group list screen that adds group detail display, save and error callbacks, and removal by
 * list position to the generic list view.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.view.ListDataView;

public interface CarGroupView extends ListDataView<CarGroup> {
    void showGroupDetail(CarGroupDetail data);

    void onSaveSuccess();

    void onError(String msg);

    void onGroupRemoved(int position);
}
