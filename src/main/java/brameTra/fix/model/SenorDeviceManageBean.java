/*
 * Plain mutable holder of eight string values describing one device record, with a getter and
 * setter pair per field and no logic, validation or conversion; every field starts as null and
 * keeps exactly what the last setter stored.
 */
package brameTra.fix.model;

public class SenorDeviceManageBean {
    /**
     * Stays null until setDeviceId is called; nothing here checks format or emptiness, so callers
     * must handle a null or blank id.
     */
    private String deviceId;//设备编号
    private String carNum;// 车牌号
    private String carGroupName;//监控对象分组名称
    private String comPortStr;//设备类型
    private String sosTriggerTypeStr;//温度探头数量
    /**
     * createTime and modifyTime are kept as raw strings, so any parsing or comparison of times
     * happens outside this class.
     */
    private String createTime;//销售时间
    private String modifyTime;//到期时间
    /**
     * Held without any check against deviceId or carNum; the bean does not keep its fields
     * consistent with each other.
     */
    private String vkey;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public String getComPortStr() {
        return comPortStr;
    }

    public void setComPortStr(String comPortStr) {
        this.comPortStr = comPortStr;
    }

    public String getSosTriggerTypeStr() {
        return sosTriggerTypeStr;
    }

    public void setSosTriggerTypeStr(String sosTriggerTypeStr) {
        this.sosTriggerTypeStr = sosTriggerTypeStr;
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

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }
}
