/*
 * Holds a single int, isAlarmError, behind one plain getter and setter, with no logic.
 */
package brameTra.fix.model;

public class JobIsAlarmErrorBean {
    private int isAlarmError;
    public int getIsAlarmError() {
        return isAlarmError;
    }
    public void setIsAlarmError(int isAlarmError) {
        this.isAlarmError = isAlarmError;
    }
}
