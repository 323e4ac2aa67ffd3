/*
 * List view of Expend items with no callbacks beyond the base list view.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.Expend;
import brameTra.view.IBaseListActivityView;

public interface IExpendListView extends IBaseListActivityView<Expend>{
}
