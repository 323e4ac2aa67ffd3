/*
 * View contract for an unloading-site list: progress, messages, closing, a per-position action
 * result, the site list, refresh and the page index.
 */
package brameTra.bsManger.view;

import java.util.List;

import brameTra.bsManger.model.UnloadingSite;

public interface UnloadingSiteListView {
    void showProgress(); //开启进度条
    void showMessage(String msg); //提示信息
    void close();
    void showResult(boolean result, int pos);
    void showSites(List<UnloadingSite> sites);
    void refresh();
    void setPageIndex(int pageIndex);
}
