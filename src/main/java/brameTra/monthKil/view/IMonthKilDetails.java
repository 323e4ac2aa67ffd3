/*
 * Base list view for MonthkilDetails rows that also supplies a date string.
 */
package brameTra.monthKil.view;

import brameTra.monthKil.model.MonthkilDetails;
import brameTra.view.IBaseListActivityView;

public interface IMonthKilDetails extends IBaseListActivityView<MonthkilDetails> {
    String date();
}
