/*
 * View contract for a car group list, letting a presenter hand over and read back the list and
 * signal group-setting results and popup dismissal.
 */
package brameTra.main.view;

import java.util.List;

import brameTra.carManger.model.CarGroup;

/**
 * 分组列表
 */
public interface ICarGroup {

    /**
     * 设置列表
     */
    void setCarGroupList(List<CarGroup> carGroupList,int account);

    /**
     * 获取列表
     */
    List<CarGroup> getCarGroupList();

    void seGroupSuccess();

    void setCarGroup(int groupKey, int position);

    void onDismissPpw();
}
