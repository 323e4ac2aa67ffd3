/*
 * Plain holder for a device id, two due-date strings and a userBind int. Its accessors do no
 * parsing or checks.
 */
package brameTra.fix.model;

public class ChangeDistDateDetailBean {

    private String deviceId;
    /**
     * distDueDate and dueDate are separate strings. Setting one never changes the other, and
     * neither is parsed as a date.
     */
    private String distDueDate;
    private String dueDate;

    /**
     * Plain int that stays 0 until set. No range is enforced here.
     */
    private int userBind;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDistDueDate() {
        return distDueDate;
    }

    public void setDistDueDate(String distDueDate) {
        this.distDueDate = distDueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public int getUserBind() {
        return userBind;
    }

    public void setUserBind(int userBind) {
        this.userBind = userBind;
    }
}
