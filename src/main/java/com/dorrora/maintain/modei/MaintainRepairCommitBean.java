/*
 * Carries an id, a cycle work date and a maintenance date. Dates are strings passed through
 * unchanged.
 */
package com.dorrora.maintain.modei;

public class MaintainRepairCommitBean {

    private int id;
    private String cycleWorkDate;
    private String maintDate;

    /**
     * The only constructor, so an instance always starts with all three values supplied. Nothing
     * checks them, and the dates may be null.
     */
    public MaintainRepairCommitBean(int id, String cycleWorkDate, String maintDate) {
        this.id = id;
        this.cycleWorkDate = cycleWorkDate;
        this.maintDate = maintDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCycleWorkDate() {
        return cycleWorkDate;
    }

    public void setCycleWorkDate(String cycleWorkDate) {
        this.cycleWorkDate = cycleWorkDate;
    }

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }
}
