/*
 * Callback a view implements to receive the DiviceInfo that DeviceInfoPresenter loads.
 */
package brameTra.carManger.model;

public interface IDeviceInfo {

    void setResults(DiviceInfo info);
}
