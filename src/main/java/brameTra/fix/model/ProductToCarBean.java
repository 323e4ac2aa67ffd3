/*
 * Holds one row that links a car, by carNum, vkey and carGroupName, to a bsName and an unloadName,
 * with loadCount and unloadCount, the ids bsId, unloadingSiteId and groupId, a date and a
 * dateType. The class only stores values, and date stays unparsed text. No field is computed from
 * another, and setting one field never changes another.
 */
package brameTra.fix.model;

public class ProductToCarBean {
    private String date;
    private String carGroupName;
    private String carNum;
    private String bsName;
    private String unloadName;
    /**
     * The two counts are independent ints with no check that they are non-negative or related to
     * each other. An unset count reads as 0, indistinguishable from a real zero.
     */
    private int loadCount;
    private int unloadCount;
    private int bsId;
    /**
     * Nothing here ties unloadingSiteId to unloadName or bsId to bsName, because each is set
     * separately, so the two can disagree.
     */
    private int unloadingSiteId;
    private int groupId;
    private String vkey;
    /**
     * dateType is an int with no values defined in this class. It is stored and returned
     * unchanged.
     */
    private int dateType;



    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public String getUnloadName() {
        return unloadName;
    }

    public void setUnloadName(String unloadName) {
        this.unloadName = unloadName;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public int getBsId() {
        return bsId;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public int getUnloadingSiteId() {
        return unloadingSiteId;
    }

    public void setUnloadingSiteId(int unloadingSiteId) {
        this.unloadingSiteId = unloadingSiteId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
