/*
 * A paging header for a list of photos: page, size, pageMax and countTotal, plus gpsType,
 * isHideKm, a command key, a device id and a master flag. It holds no photo entries itself, and no
 * method computes anything. In the sample, countTotal 9 at size 40 sits with pageMax 1, because
 * nine items fit within one forty-item page.
 */
package brameTra.fix.model;

public class PhotoHeadBean {

    /**
     * page : 1
     * size : 40
     * pageMax : 1
     * countTotal : 9
     * gpsType : 0
     * isHideKm : 0
     * master : true
     */

    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * isHideKm is an int flag, so callers compare it to a number rather than test it as a boolean.
     */
    private int isHideKm;
    /**
     * cmdKey and deviceId are not in the sample keys and stay null until set.
     */
    private String cmdKey;
    private String deviceId;
    private boolean master;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public String getCmdKey() {
        return cmdKey;
    }

    public void setCmdKey(String cmdKey) {
        this.cmdKey = cmdKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
