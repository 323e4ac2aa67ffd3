/*
 * View contract for one Car screen: it receives and returns the Car, toggles password display,
 * sets the isShowDuc flag and takes a DefaultCarGroup.
 */
package brameTra.carManger.view;

import com.dorrora.common.model.Car;

import brameTra.carManger.model.DefaultCarGroup;
import brameTra.view.IBaseActivityView;

/**
 * 车
 */

public interface ICarView extends IBaseActivityView {

    void close();

    void setData(Car car);

    Car getData();

    void showPwd(boolean show);

    void setIsShowDuc(int isShowDuc);

    //设置默认车组
    void setDefaultGroup(DefaultCarGroup defaultCarGroup);
}
