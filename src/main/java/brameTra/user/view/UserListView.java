/*
 * List view of UserList items that supplies a keyword and receives page, end-mark, refresh and
 * load callbacks.
 */
package brameTra.user.view;

import brameTra.user.model.UserList;
import brameTra.view.ListDataView;

public interface UserListView extends ListDataView<UserList> {
	void onPageLoaded(int count);

	String getKeyword();

	void onEndMark(int no);

	void onRefreshDone();

	void onListLoaded(UserList result, int errorNo);
}
