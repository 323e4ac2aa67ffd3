/*
 * The slideshow's view type: ListDataView bound to Slide items.
 */
package brameTra.slide.view;

import brameTra.slide.model.Slide;
import brameTra.view.ListDataView;

public interface SlideView extends ListDataView<Slide>  {
}
