/*
 * Callbacks for MyEnclosure screens: loading, toasts, list data with an end-mark code, separate
 * detail and regions results as AreaDetail, and add or update results returning the MyEnclosure.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.MyEnclosure;

/**
 * 围栏详情接口
 *
 */
public interface IEnclosureView   {
    /**
     * 显示进度
     */
    void showLoading(String msg);

    /**
     * 隐藏进度
     */
    void hideLoading();

    void setEndMark(int code);

    void showToast(int code, String msg);


    void setData(List<MyEnclosure> data);

    void success();

    void detailSuccess(AreaDetail model);

    void regionsSuccess(AreaDetail model);

    void AddSuccess(MyEnclosure model);

    void updateSuccess(MyEnclosure model);
}
