/*
 * Holds summary totals for a set of records together with page counters and a few display codes,
 * all as plain mutable fields. No field is derived from another: pageMax is not computed from
 * countTotal and size, so a caller who changes one of them must keep the others consistent.
 */
package brameTra.fix.model;

public class ExcavatorHeadBean {

    private int accCount;
    /**
     * accWorkTime and idlingTime are doubles while effectiveRatio is a String, so the ratio stays
     * exactly as supplied and is never recomputed from the two times.
     */
    private double accWorkTime;
    private double idlingTime;
    private String effectiveRatio;
    /**
     * master is a true boolean, unlike gpsType and isHideKm below, which are ints and may hold
     * values other than 0 and 1.
     */
    private boolean master;
    /**
     * The setters accept any int, so page can exceed pageMax or be negative; for example, page 5
     * with pageMax 3 is stored without complaint.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;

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

    public int getAccCount() {
        return accCount;
    }

    public void setAccCount(int accCount) {
        this.accCount = accCount;
    }

    public double getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(double accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    public double getIdlingTime() {
        return idlingTime;
    }

    public void setIdlingTime(double idlingTime) {
        this.idlingTime = idlingTime;
    }

    public String getEffectiveRatio() {
        return effectiveRatio;
    }

    public void setEffectiveRatio(String effectiveRatio) {
        this.effectiveRatio = effectiveRatio;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
