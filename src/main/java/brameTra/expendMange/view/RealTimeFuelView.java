/*
 * Interface for a list of RealTimeFuel readings; adds nothing to ListDataView.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.RealTimeFuel;
import brameTra.view.ListDataView;

public interface RealTimeFuelView extends ListDataView<RealTimeFuel>{
}
