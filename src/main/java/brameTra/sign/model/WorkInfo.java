/*
 * Plain holder of two public fields: workKm is text and workTimes is an int.
 */
package brameTra.sign.model;

public class WorkInfo {
    public int workTimes;
    public String workKm;
}
