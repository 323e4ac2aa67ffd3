/*
 * Paged sign report list view that shows a summary and supplies the month, user name and title a
 * caller queries with.
 */
package brameTra.sign.view;

import brameTra.sign.model.SignReport;
import brameTra.sign.model.Summary;
import brameTra.view.ListDataView;

public interface SignReportView extends ListDataView<SignReport> {

    /**
     * 显示汇总信息
     */
    public void showSummary(Summary summary);

    /**
     * 获取查询的月份
     */
    String getReportMonth();

    /**
     * 获取查询的用户的名字
     */
    String getReportUserName();

    /**
     * 获取查询标题
     */
    String getReportTitle();
}
