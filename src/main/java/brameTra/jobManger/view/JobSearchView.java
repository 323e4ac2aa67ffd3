/*
 * Search screen contract: supplies keyword, paging and sort inputs, and can close.
 */
package brameTra.jobManger.view;

import brameTra.view.BaseView;

public interface JobSearchView extends BaseView {
    String getKeyword();

    int getPageNo();

    int getPageSize();

    int getSortType();

    void close();
}
