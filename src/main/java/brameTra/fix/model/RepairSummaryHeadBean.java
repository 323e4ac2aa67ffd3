/*
 * Holds a paged repair summary header: page, size, pageMax and countTotal for paging, plus
 * gpsType, isHideKm, a faultCarCount total and a boolean master. It repeats the paging fields of
 * ProductToCarHeadBean but extends no shared type, so a change to one class does not reach the
 * other.
 */
package brameTra.fix.model;

public class RepairSummaryHeadBean {

    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;
    /**
     * Stored as a single total. This class does not sum it from any list of entries.
     */
    private int faultCarCount;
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

    public int getFaultCarCount() {
        return faultCarCount;
    }

    public void setFaultCarCount(int faultCarCount) {
        this.faultCarCount = faultCarCount;
    }

    /**
     * Named isMaster rather than getMaster, the usual form for a boolean bean property.
     */
    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
