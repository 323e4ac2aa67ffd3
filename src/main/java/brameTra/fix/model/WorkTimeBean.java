/*
 * Holds one int, workMinuteSet, behind a getter and setter; it defaults to 0.
 */
package brameTra.fix.model;

public class WorkTimeBean {

    private int workMinuteSet;

    public int getWorkMinuteSet() {
        return workMinuteSet;
    }

    public void setWorkMinuteSet(int workMinuteSet) {
        this.workMinuteSet = workMinuteSet;
    }
}
