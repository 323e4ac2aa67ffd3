/*
 * Callbacks that StandbyEquipmentAddBiz uses to show a message and to empty the device number
 * field after a successful add.
 */
package brameTra.standbyEquipment.view;

public interface StandbyEquipmentAddView {
    void showToast(String msg);
    void clearInput();
}
