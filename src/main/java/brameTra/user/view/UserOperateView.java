/*
 * Base view that can show a titled dialog or a short notice.
 */
package brameTra.user.view;

import brameTra.view.BaseView;

public interface UserOperateView extends BaseView {
	void showDialog(String title,String message);

	void showNotice(String msg);
}
