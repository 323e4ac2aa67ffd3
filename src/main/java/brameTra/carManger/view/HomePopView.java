/*
 * View contract through which a home pop-up model is handed over for display.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.HomePopModel;
import brameTra.view.BaseView;

public interface HomePopView extends BaseView {

    void showHomePop(HomePopModel model);
}
