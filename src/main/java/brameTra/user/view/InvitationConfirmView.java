/*
 * List view of InvitationConfirm items with a message callback and an invitation-finished
 * callback.
 */
package brameTra.user.view;

import brameTra.user.model.InvitationConfirm;
import brameTra.view.ListDataView;

public interface InvitationConfirmView extends ListDataView<InvitationConfirm> {
	void showMsg(String msg);
	void onInvitationDone();
}
