/*
 * Summary header for a paged battery list: paging values (page, size, pageMax, countTotal) plus
 * device counts by state and a few flags. It holds data only and does no counting itself, so
 * nothing here ties onlineCount and offineCount to deviceCount.
 */
package brameTra.fix.model;

public class BatteryLeftHeadBean {
    /**
     * Page number and page size; whether pages start at 0 or 1 is not fixed here.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int deviceCount;
    /**
     * An int used as a flag; no values are checked here.
     */
    private int isHideKm;
    private int onlineCount; //在线数量
    /**
     * Spelled offine in the field and its accessors, and code using it must use that name.
     */
    private int offineCount; //离线数量
    private int chargingCount;
    private int lowElectricCount;   //低电量数量
    /**
     * Read through isMaster and false until set.
     */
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

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getOffineCount() {
        return offineCount;
    }

    public void setOffineCount(int offineCount) {
        this.offineCount = offineCount;
    }

    public int getChargingCount() {
        return chargingCount;
    }

    public void setChargingCount(int chargingCount) {
        this.chargingCount = chargingCount;
    }

    public int getLowElectricCount() {
        return lowElectricCount;
    }

    public void setLowElectricCount(int lowElectricCount) {
        this.lowElectricCount = lowElectricCount;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
