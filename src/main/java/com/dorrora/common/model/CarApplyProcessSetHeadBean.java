/*
 * Carries the header data of a paged list of approval process settings: paging counters, an
 * approver level map and a few flags. It has only getters and setters, with no Parcelable support
 * and no logic tying the fields together.
 */
package com.dorrora.common.model;

import java.util.HashMap;

public class CarApplyProcessSetHeadBean {
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    /**
     * Keys are strings and values are boxed Integers, so reading an absent key yields null, and
     * unboxing that null into an int throws.
     */
    private HashMap<String, Integer> approverLevelMap;  //审批级别（0:审批组，1：申请人， 3,5,7等等：审批步骤）
    private boolean master;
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

    /**
     * Returns the live map, so edits made through it change this bean.
     */
    public HashMap<String, Integer> getApproverLevelMap() {
        return approverLevelMap;
    }

    public void setApproverLevelMap(HashMap<String, Integer> approverLevelMap) {
        this.approverLevelMap = approverLevelMap;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
