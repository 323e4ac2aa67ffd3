/*
 * Holds a paged vehicle-check statistics result: paging counters, four car totals and a list of
 * histogram entries keyed by name. Values are stored as set, with no computation. The totals are
 * not derived from histoList or from each other, so any relation between the checked, unchecked,
 * normal and abnormal counts is up to whoever fills the bean.
 */
package com.dorrora.common.model;

import java.util.List;

public class CheckStatisticsHeadBean {
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;
    private int checkCarCount;
    private int noCheckCarCount;
    private int normalCarCount;
    /**
     * Spelled abNormalCarCount here, while HistoList spells its field abnormalCarCount; code that
     * maps data by field name must use each spelling where it applies.
     */
    private int abNormalCarCount;
    /**
     * Null until set; the getter returns the live list.
     */
    private List<HistoList> histoList;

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

    public int getCheckCarCount() {
        return checkCarCount;
    }

    public void setCheckCarCount(int checkCarCount) {
        this.checkCarCount = checkCarCount;
    }

    public int getNoCheckCarCount() {
        return noCheckCarCount;
    }

    public void setNoCheckCarCount(int noCheckCarCount) {
        this.noCheckCarCount = noCheckCarCount;
    }

    public int getNormalCarCount() {
        return normalCarCount;
    }

    public void setNormalCarCount(int normalCarCount) {
        this.normalCarCount = normalCarCount;
    }

    public int getAbNormalCarCount() {
        return abNormalCarCount;
    }

    public void setAbNormalCarCount(int abNormalCarCount) {
        this.abNormalCarCount = abNormalCarCount;
    }

    public List<HistoList> getHistoList() {
        return histoList;
    }

    public void setHistoList(List<HistoList> histoList) {
        this.histoList = histoList;
    }

    /**
     * One histogram entry keyed by name, holding its normal and abnormal car counts.
     */
    public static class HistoList {
        private String name;
        private int normalCarCount;
        private int abnormalCarCount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNormalCarCount() {
            return normalCarCount;
        }

        public void setNormalCarCount(int normalCarCount) {
            this.normalCarCount = normalCarCount;
        }

        /**
         * Note the lowercase n, which differs from the outer class getter getAbNormalCarCount.
         */
        public int getAbnormalCarCount() {
            return abnormalCarCount;
        }

        public void setAbnormalCarCount(int abnormalCarCount) {
            this.abnormalCarCount = abnormalCarCount;
        }
    }
}
