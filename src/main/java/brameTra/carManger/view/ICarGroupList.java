package brameTra.carManger.view;

import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.view.IBaseListActivityView;

/**
 * 车组管理
 */

public interface ICarGroupList extends IBaseListActivityView<CarGroup> {
    /**
     * 删除车组
     * @param position
     */
    void delete(int position);

    /**
     * 显示加载框
     * @param msg 提示语
     */
    void showLoading(String msg);

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 车组规则详情
     * @param detail
     */
    void setCarGroupDetail(CarGroupDetail detail);

    /**
     * 设置节假日时间
     * @param time
     */
    void setHolidays(String time);

    /**
     * 添加成功事件
     */
    void groupAddSuccess();
}
