/*
 * One fault category row: a fault name, a fault id, an int value and an int repair flag, stored
 * with plain getters and setters.
 */
package brameTra.fix.model;

public class ProblemClassifyToTimesBean {


    /**
     * faultName : 故障名
     * value : 1
     * faultId : 1
     * isRepair : 1
     */

    private String faultName;
    /**
     * value is an int count that defaults to 0 when absent.
     */
    private int value;
    private int faultId;
    /**
     * isRepair is an int flag, as in the sample's 1, not a boolean.
     */
    private int isRepair;

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getIsRepair() {
        return isRepair;
    }

    public void setIsRepair(int isRepair) {
        this.isRepair = isRepair;
    }
}
