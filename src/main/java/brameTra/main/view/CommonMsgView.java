/*
 * List view contract for CommonMsg items that adds no methods of its own.
 */
package brameTra.main.view;

import brameTra.main.model.CommonMsg;
import brameTra.view.BaseListView;

public interface CommonMsgView extends BaseListView<CommonMsg> {}
