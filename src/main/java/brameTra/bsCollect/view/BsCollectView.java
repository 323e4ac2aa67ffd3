/*
 * Callback contract for the collection screen; it adds nothing to ListDataView for BsCollect.
 */
package brameTra.bsCollect.view;

import brameTra.bsCollect.model.BsCollect;
import brameTra.view.ListDataView;

public interface BsCollectView extends ListDataView<BsCollect>  {

}
