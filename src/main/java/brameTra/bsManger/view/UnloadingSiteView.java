/*
 * Paged, searchable list view of UnloadingSite items, adding progress, messages, a search key and
 * the current page.
 */
package brameTra.bsManger.view;

import brameTra.bsManger.model.UnloadingSite;
import brameTra.view.ListDataView;

public interface UnloadingSiteView extends ListDataView<UnloadingSite> {
    void showProgress(); //开启进度条
    void showMessage(String msg); //提示信息
    String getSearchKey(); //获取要检索的关键字
    void setPageIndex(int pageIndex);  //设置当前分页
}
