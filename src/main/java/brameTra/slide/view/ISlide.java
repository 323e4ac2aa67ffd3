/*
 * List view contract over Slide items with no extra methods.
 */
package brameTra.slide.view;

import brameTra.slide.model.Slide;
import brameTra.view.IBaseListActivityView;

public interface ISlide extends IBaseListActivityView<Slide> {
}
