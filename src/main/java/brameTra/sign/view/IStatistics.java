/*
 * List view contract over SignStatistics items, adding no methods of its own.
 */
package brameTra.sign.view;

import brameTra.sign.model.SignStatistics;
import brameTra.view.IBaseListActivityView;

public interface IStatistics extends IBaseListActivityView<SignStatistics> {
}
