/*
 * View contract for a list screen of SignRecordMonthList items that also receives a list of
 * calendar title entries.
 */
package brameTra.sign.view;

import java.util.List;

import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.model.SignReportCalendarTitle;
import brameTra.view.IBaseListActivityView;

public interface ISignDayRecord extends IBaseListActivityView<SignRecordMonthList> {
    void setTitle(List<SignReportCalendarTitle> signReport);
}
