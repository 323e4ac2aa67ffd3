/*
 * List view contract for the daily details screen, adding the month its loader requests.
 */
package brameTra.monthKil.view;

import brameTra.monthKil.model.MonthkilDetails;
import brameTra.view.ListDataView;

public interface MonthKilDetailsView extends ListDataView<MonthkilDetails> {
    String getDate();
}
