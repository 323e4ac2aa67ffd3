/*
 * Holds one company's repair counts: newInstallCount, faultCarNumber, repairMoreTwo and
 * repairedCarNumber, each an int starting at 0, with company as text. The counts are set
 * independently. Nothing here checks that repairedCarNumber stays within faultCarNumber or that
 * any count is non-negative.
 */
package brameTra.fix.model;

public class RepairSummaryListBean {

    private int newInstallCount;
    private String company;
    private int faultCarNumber;
    private int repairMoreTwo;
    private int repairedCarNumber;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getFaultCarNumber() {
        return faultCarNumber;
    }

    public void setFaultCarNumber(int faultCarNumber) {
        this.faultCarNumber = faultCarNumber;
    }

    public int getRepairedCarNumber() {
        return repairedCarNumber;
    }

    public void setRepairedCarNumber(int repairedCarNumber) {
        this.repairedCarNumber = repairedCarNumber;
    }

    public int getRepairMoreTwo() {
        return repairMoreTwo;
    }

    public void setRepairMoreTwo(int repairMoreTwo) {
        this.repairMoreTwo = repairMoreTwo;
    }

    public int getNewInstallCount() {
        return newInstallCount;
    }

    public void setNewInstallCount(int newInstallCount) {
        this.newInstallCount = newInstallCount;
    }
}
