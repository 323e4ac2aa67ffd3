/*
 * Holds one vehicle row as plain get/set properties: identifiers and labels, a status code, a tare
 * weight, a load type and a position flag, plus two booleans for list selection. Nothing is
 * validated or derived, so each value reads back exactly as last set, and a new instance holds
 * null strings, zero numbers and false flags.
 */
package brameTra.fix.model;

public class TicketOutCarBean {

    private String vkey;
    private String carNum;
    private String carGroupName;
    private int status;
    /**
     * Its accessors are isShowSelect and setShowSelect, so by the JavaBeans naming rule the
     * property is showSelect; isChecked maps to checked in the same way.
     */
    private boolean isShowSelect;
    private boolean isChecked;
    private String carModelName;
    private double tareWeight;//皮重
    private int type;//0空车  1 重车
    /**
     * This is an int, not a boolean, and no check limits it to particular values.
     */
    private int isHasPosition;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsHasPosition() {
        return isHasPosition;
    }

    public void setIsHasPosition(int isHasPosition) {
        this.isHasPosition = isHasPosition;
    }
}
