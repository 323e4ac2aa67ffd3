/*
 * Holds one not-unloaded record, mixing the int ids jobLogId and bsId, an int isDelayUnload and
 * String fields such as carNum, vkey, delayUnloadDay and bsDate. Nothing validates the values. The
 * ints start at 0 and the strings start at null, so a record whose ids were never set cannot be
 * told apart from one with id 0. The getters and setters are arranged in a different order from
 * the fields, which has no effect on behaviour.
 */
package brameTra.fix.model;

public class ProductNotUnloadBean {
    private String bsName;
    private String carNum;
    /**
     * Stored as an int rather than a boolean, so any value fits, and this class gives no meaning
     * to particular values.
     */
    private int isDelayUnload;
    private int jobLogId;
    private int bsId;
    /**
     * delayUnloadDay is text, so it cannot be counted or compared as a number without parsing.
     */
    private String delayUnloadDay;
    private String receiveBsTime;
    private String jobRemark;
    private String userName;
    private String vkey;
    private String carGroupName;
    private String bsDate;

    public int getBsId() {
        return bsId;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public String getDelayUnloadDay() {
        return delayUnloadDay;
    }

    public void setDelayUnloadDay(String delayUnloadDay) {
        this.delayUnloadDay = delayUnloadDay;
    }

    public String getReceiveBsTime() {
        return receiveBsTime;
    }

    public void setReceiveBsTime(String receiveBsTime) {
        this.receiveBsTime = receiveBsTime;
    }

    public String getJobRemark() {
        return jobRemark;
    }

    public void setJobRemark(String jobRemark) {
        this.jobRemark = jobRemark;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getIsDelayUnload() {
        return isDelayUnload;
    }

    public void setIsDelayUnload(int isDelayUnload) {
        this.isDelayUnload = isDelayUnload;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getJobLogId() {
        return jobLogId;
    }

    public void setJobLogId(int jobLogId) {
        this.jobLogId = jobLogId;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public String getBsDate() {
        return bsDate;
    }

    public void setBsDate(String bsDate) {
        this.bsDate = bsDate;
    }
}
