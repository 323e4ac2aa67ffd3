/*
 * Holds the start and the end of the range as two strings; nothing here parses them or checks that
 * dateFrom comes before dateTo.
 */
package com.dorrora.common.model;

/**
 * The date range of a delayed unload.
 */
public class UnloadDatePeriodDateBean {
    private String dateFrom;
    private String dateTo;

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
}
