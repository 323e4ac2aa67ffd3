/*
 * Plain holder of three public int counters, each zero until assigned.
 */
package brameTra.carApproval.model;

public class OperationCount {
    public int toBeCompleteCount;
    public int completedCount;
    public int pendCount;
}
