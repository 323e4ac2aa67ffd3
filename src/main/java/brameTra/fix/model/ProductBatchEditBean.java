/*
 * Holds eight text fields for one batch edit entry: bsName, unloadingSite, carNum, userName, two
 * receive times, shift and jobDate. Every field is a String, including the times and the date, so
 * no parsing or format check happens here. Each field stays null until its setter is called, and
 * the class has no behaviour beyond its getters and setters.
 */
package brameTra.fix.model;

public class ProductBatchEditBean {
    private String bsName;
    private String unloadingSite;
    private String carNum;
    private String userName;
    /**
     * Both receive times and jobDate are stored exactly as given, so comparing or sorting them
     * needs parsing first.
     */
    private String receiveBsTime;
    private String receiveUnloadingTime;
    private String shift;
    private String jobDate;

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public String getUnloadingSite() {
        return unloadingSite;
    }

    public void setUnloadingSite(String unloadingSite) {
        this.unloadingSite = unloadingSite;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReceiveBsTime() {
        return receiveBsTime;
    }

    public void setReceiveBsTime(String receiveBsTime) {
        this.receiveBsTime = receiveBsTime;
    }

    public String getReceiveUnloadingTime() {
        return receiveUnloadingTime;
    }

    public void setReceiveUnloadingTime(String receiveUnloadingTime) {
        this.receiveUnloadingTime = receiveUnloadingTime;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }
}
