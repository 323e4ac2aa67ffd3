/*
 * Activity view that receives one HomePopModel to display.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.HomePopModel;
import brameTra.view.IBaseActivityView;

public interface IHomePop extends IBaseActivityView {

    //设置数据
    void setData(HomePopModel carPop);
}
