/*
 * Holds the header of a paged route list: paging numbers, display flags, job counts by state, two
 * permission flags and a master flag. Each field has a plain getter and setter with no logic, so
 * unset ints read 0 and master reads false.
 */
package brameTra.fix.model;

/**
 * 线路管理头部
 */
public class RouteManagementHeadBean {

    /**
     * Paging values are not checked against each other; for example, page 3 with pageMax 2 is
     * stored as given.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;

    private int gpsType;//是否带有脚标

    private int isHideKm;//是否隐藏里程

    /**
     * allJobCount is not computed from the open, close and disable counts; if a caller expects
     * them to add up, that caller must keep the sum true when setting them.
     */
    private int allJobCount;
    private int openJobCount;
    private int closeJobCount;
    private int disableJobCount;

    /**
     * The permission flags are ints rather than booleans, so a check on them must compare against
     * whatever values the caller's data uses; this class defines none.
     */
    private int isHasBsPriceAuth;//是否可管理上站
    private int isHasUnloadPriceAuth;//是否可管理收车站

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

    public int getIsHasBsPriceAuth() {
        return isHasBsPriceAuth;
    }

    public void setIsHasBsPriceAuth(int isHasBsPriceAuth) {
        this.isHasBsPriceAuth = isHasBsPriceAuth;
    }

    public int getIsHasUnloadPriceAuth() {
        return isHasUnloadPriceAuth;
    }

    public void setIsHasUnloadPriceAuth(int isHasUnloadPriceAuth) {
        this.isHasUnloadPriceAuth = isHasUnloadPriceAuth;
    }

    public int getAllJobCount() {
        return allJobCount;
    }

    public void setAllJobCount(int allJobCount) {
        this.allJobCount = allJobCount;
    }

    public int getOpenJobCount() {
        return openJobCount;
    }

    public void setOpenJobCount(int openJobCount) {
        this.openJobCount = openJobCount;
    }

    public int getCloseJobCount() {
        return closeJobCount;
    }

    public void setCloseJobCount(int closeJobCount) {
        this.closeJobCount = closeJobCount;
    }

    public int getDisableJobCount() {
        return disableJobCount;
    }

    public void setDisableJobCount(int disableJobCount) {
        this.disableJobCount = disableJobCount;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

}
