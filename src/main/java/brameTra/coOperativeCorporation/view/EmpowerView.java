/*
 * View contract for the staff-authorisation screen: it receives lists of user groups and reacts to
 * a tapped user item within a group and to a group selected by position.
 */
package brameTra.coOperativeCorporation.view;

import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.view.ListDataView;

/**
 * 公司人员授权
 */
public interface EmpowerView extends ListDataView<EmpowerModel> {
    void onUserItemClick(EmpowerModel model, int position);
    void onGroupSelected(int position);
}
