/*
 * View callbacks that FaultCarBiz drives: loading indicator, coded messages, and closing the
 * screen.
 */
package brameTra.faultCar.view;

public interface IFaultCar{

    void hideLoading();

    void showMsg(int action, String msg);

    void close();

    void showLoading(String msg);
}
