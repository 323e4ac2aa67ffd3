/*
 * Holds the header data of a paged repair summary list: paging numbers, two display flags, repair
 * and install totals and a master flag, each behind a plain getter and setter. No method computes
 * or checks anything, so values stay exactly as set; unset int fields read 0 and master reads
 * false.
 */
package brameTra.fix.model;

/**
 * 维修汇总头部
 */
public class RepairSummaryListHeadBean {

    /**
     * The four paging fields are independent, and nothing here keeps pageMax or countTotal
     * consistent with page and size, so callers must set them together.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;

    /**
     * gpsType and isHideKm are ints, not booleans, so they store whatever value the setter is
     * given; this class defines no meaning for any particular value.
     */
    private int gpsType;//是否带有脚标

    private int isHideKm;//是否隐藏里程

    /**
     * None of these totals is derived from another here; for example, repairedMoreTwo is not
     * checked to be at most repairedTotal.
     */
    private int repairedTotal;
    private int repairedMoreTwo;
    private int carCount;
    private int newInstallTotal;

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

    public int getRepairedTotal() {
        return repairedTotal;
    }

    public void setRepairedTotal(int repairedTotal) {
        this.repairedTotal = repairedTotal;
    }

    public int getRepairedMoreTwo() {
        return repairedMoreTwo;
    }

    public void setRepairedMoreTwo(int repairedMoreTwo) {
        this.repairedMoreTwo = repairedMoreTwo;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getNewInstallTotal() {
        return newInstallTotal;
    }

    public void setNewInstallTotal(int newInstallTotal) {
        this.newInstallTotal = newInstallTotal;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
