/*
 * Holds one int, totalCount, which starts at 0 and is read or replaced only through its accessors.
 */
package com.dorrora.common.model;

/**
 * The reply to changing a loading point: how many routes pass through it.
 */
public class PointUpdateBean {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
