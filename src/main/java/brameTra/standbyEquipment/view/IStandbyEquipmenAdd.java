/*
 * Callbacks that an add screen for standby equipment exposes for messages and loading state.
 */
package brameTra.standbyEquipment.view;

public interface IStandbyEquipmenAdd {
    void show(int flag, String msg);

    void closeSwitch();

    void showLoading(String message);

    void hideLoading();
}
