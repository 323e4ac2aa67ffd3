/*
 * List view contract for shift reports. It adds a summary header and the display of one
 * ShiftReportDetails entry with an int remark to the paged list from ListDataView.
 */
package brameTra.sign.view;

import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.shiftManagement.model.ShiftReportDetails;
import brameTra.view.ListDataView;

public interface ShiftReportView extends ListDataView<ShiftReportDetails> {

    /**
     * 显示汇总信息
     */
    public void showReportTitle(ReportTitleSummary summary);

    /**
     * 显示单条详细信息
     * @param shiftReportDetails 要显示考勤记录
     */
    public void showReportDetails(ShiftReportDetails shiftReportDetails, int remark);
}
