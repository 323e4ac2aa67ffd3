/*
 * Extends the base list view for MonthKil rows with a title-info setter and a date accessor.
 */
package brameTra.monthKil.view;

import brameTra.monthKil.model.MonthKil;
import brameTra.monthKil.model.TitleMonthModel;
import brameTra.view.IBaseListActivityView;

public interface IMonthKil extends IBaseListActivityView<MonthKil> {
    void setExraInfo(TitleMonthModel model);
    String date();
}
