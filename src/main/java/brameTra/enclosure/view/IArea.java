/*
 * Callbacks for a list screen of Area items, adding a coded message, a button-label hook, success
 * and a coded error.
 */
package brameTra.enclosure.view;

import brameTra.enclosure.model.Area;
import brameTra.view.IBaseListActivityView;

/**
 * 围栏列表接口
 *
 */
public interface IArea extends IBaseListActivityView<Area> {

    void showMsg(int code, String msg);

    void setBtnDes();

    void success();

    void error(int code, String msg);

}
