/*
 * List view contract for pay items, adding nothing to IBaseListActivityView.
 */
package brameTra.payItem.view;

import brameTra.payItem.model.PayItem;
import brameTra.view.IBaseListActivityView;

public interface IPayItem extends IBaseListActivityView<PayItem> {
}
