/*
 * Header for a paged trip-detail list, holding paging values, display settings, an acc count and
 * two text summaries, with plain accessors and no derived values.
 */
package com.dorrora.scene.model;

public class TripDetailHeadBean {

    /**
     * page, size, pageMax and countTotal are stored independently. Nothing here recomputes pageMax
     * from countTotal and size or checks that page lies within it.
     */
    private int page;

    private int size;

    private int pageMax;

    private int countTotal;
    private int gpsType;
    private int isHideKm;
    /**
     * accCount is a primitive int and reads 0 when unset.
     */
    private int accCount;
    /**
     * dailyKm and accOpenTimes are strings, so any arithmetic on them needs parsing by the caller.
     * Unset, they are null, while the int fields read 0.
     */
    private String dailyKm;
    private String accOpenTimes;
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

    public int getAccCount() {
        return accCount;
    }

    public void setAccCount(int accCount) {
        this.accCount = accCount;
    }

    public String getDailyKm() {
        return dailyKm;
    }

    public void setDailyKm(String dailyKm) {
        this.dailyKm = dailyKm;
    }

    public String getAccOpenTimes() {
        return accOpenTimes;
    }

    public void setAccOpenTimes(String accOpenTimes) {
        this.accOpenTimes = accOpenTimes;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
