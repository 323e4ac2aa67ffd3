/*
 * View contract for a list screen of BsCollect items, adding nothing further.
 */
package brameTra.bsCollect.view;

import brameTra.bsCollect.model.BsCollect;
import brameTra.view.IBaseListActivityView;

public interface IBsCollect extends IBaseListActivityView<BsCollect> {
}
