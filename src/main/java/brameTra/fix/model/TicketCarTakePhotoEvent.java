/*
 * Plain event holder. The sender fills it through setters and the receiver reads it through
 * getters; nothing is checked or derived.
 */
package brameTra.fix.model;

/** Posted when a vehicle was picked or recognised from its plate photo: the vehicle, its group, driver, tare weight and the photo file. */
public class TicketCarTakePhotoEvent {
    /**
     * Strings stay null until set, so a receiver must allow for any of them being null.
     */
    private String vkey;
    private String carNum;
    /**
     * A primitive int, so an unset group id reads as 0 rather than as missing.
     */
    private int carGroupId;
    private String carGroupName;
    private String carModelName;
    private String userKey;
    private String userName;
    /**
     * A primitive double, so an unset tare weight reads as 0.0 and cannot be told apart from a
     * real zero.
     */
    private double tareWeight;
    private String fileName;

    /**
     * Each setter only assigns the value; there is no validation or defensive copy.
     */
    public String getVkey() { return vkey; }
    public void setVkey(String vkey) { this.vkey = vkey; }
    public String getCarNum() { return carNum; }
    public void setCarNum(String carNum) { this.carNum = carNum; }
    public int getCarGroupId() { return carGroupId; }
    public void setCarGroupId(int carGroupId) { this.carGroupId = carGroupId; }
    public String getCarGroupName() { return carGroupName; }
    public void setCarGroupName(String carGroupName) { this.carGroupName = carGroupName; }
    public String getCarModelName() { return carModelName; }
    public void setCarModelName(String carModelName) { this.carModelName = carModelName; }
    public String getUserKey() { return userKey; }
    public void setUserKey(String userKey) { this.userKey = userKey; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public double getTareWeight() { return tareWeight; }
    public void setTareWeight(double tareWeight) { this.tareWeight = tareWeight; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
