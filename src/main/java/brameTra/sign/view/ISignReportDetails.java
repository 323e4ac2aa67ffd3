/*
 * List view contract over ShiftReportDetails items that also accepts a ReportTitleSummary.
 */
package brameTra.sign.view;

import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.shiftManagement.model.ShiftReportDetails;
import brameTra.view.IBaseListActivityView;

public interface ISignReportDetails extends IBaseListActivityView<ShiftReportDetails> {
    void setSummary(ReportTitleSummary shiftReport);
    /**
     * Callback carrying one detail row and an int type selector.
     */
    void onClickShow(ShiftReportDetails shiftSign, int type);
}
