/*
 * List view of RealTimeFuel rows, driven by RealTimeFuelBiz through the base list callbacks.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.RealTimeFuel;
import brameTra.view.IBaseListActivityView;

public interface IRealTimeFuel extends IBaseListActivityView<RealTimeFuel> {

}
