/*
 * View contract for a paged, searchable list of Bs items, with progress, messages, closing and a
 * page index.
 */
package brameTra.bsManger.view;

import brameTra.bsManger.model.Bs;
import brameTra.view.ListDataView;

public interface BsView extends ListDataView<Bs> {
    void showProgress();
    void showMessage(String msg);
    void close();
    String getSearchKey();
    void setPageIndex(int pageIndex);
}
