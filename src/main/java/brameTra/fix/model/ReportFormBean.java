/*
 * Carries one row of a report: a record id, string keys, a fence id and name, in and out counters,
 * a car number and alias, two type codes and times kept as strings. It is a plain getter and
 * setter holder with no checks, so nulls and any int values pass through unchanged.
 */
package brameTra.fix.model;

/**
 * 报表
 */
public class ReportFormBean {
    private int id;
    private String compamyKey;
    private String vkey;
    private int fenceId;
    private int currentType;
    /**
     * createTime, modifyTime and lastTime are all Strings, so no format is parsed or enforced
     * here; ordering or comparing them is left to the caller.
     */
    private String createTime;
    private String modifyTime;
    /**
     * inTimes, carInTimes and carOutTimes are stored separately, and nothing here derives one from
     * the others, so a caller that changes one must update the rest itself.
     */
    private int inTimes;
    private int carInTimes;
    private int carOutTimes;
    private String lastTime;
    private String carNum;
    private String carAlias;
    private String fenceName;

    /**
     * type and currentType are two separate int fields with no link between them in this class;
     * setting one leaves the other unchanged.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompamyKey() {
        return compamyKey;
    }

    public void setCompamyKey(String compamyKey) {
        this.compamyKey = compamyKey;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getInTimes() {
        return inTimes;
    }

    public void setInTimes(int inTimes) {
        this.inTimes = inTimes;
    }

    public int getCarInTimes() {
        return carInTimes;
    }

    public void setCarInTimes(int carInTimes) {
        this.carInTimes = carInTimes;
    }

    public int getCarOutTimes() {
        return carOutTimes;
    }

    public void setCarOutTimes(int carOutTimes) {
        this.carOutTimes = carOutTimes;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarAlias() {
        return carAlias;
    }

    public void setCarAlias(String carAlias) {
        this.carAlias = carAlias;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
