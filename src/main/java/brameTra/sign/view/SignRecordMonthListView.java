/*
 * Paged list view for monthly sign records that also receives the calendar header titles shown
 * with the list.
 */
package brameTra.sign.view;

import java.util.List;

import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.model.SignReportCalendarTitle;
import brameTra.view.ListDataView;

public interface SignRecordMonthListView extends ListDataView<SignRecordMonthList> {
    /**
     * 显示表头信息
     */
    public void showCalendarTitles(List<SignReportCalendarTitle> titles);
}
