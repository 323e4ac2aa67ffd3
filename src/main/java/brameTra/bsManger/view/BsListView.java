/*
 * Declares the callbacks a Bs list screen offers for loading feedback, messages, paging state,
 * list display and item removal.
 */
package brameTra.bsManger.view;

import java.util.List;

import brameTra.bsManger.model.Bs;

public interface BsListView {

    void showLoading();

    void showMessage(String message);

    void close();

    void setLoadState(boolean success, int page);

    void showList(List<Bs> list);

    void refreshAdapter();

    void removeItem(int index);

    void reload();
}
