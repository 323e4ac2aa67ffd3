/*
 * Holds two public strings, desc and operation, filled by its only constructor.
 */
package brameTra.carApproval.model;

public class CarApprovalOperation {
    public String desc;
    public String operation;

    public CarApprovalOperation(String desc, String operation) {
        this.desc = desc;
        this.operation = operation;
    }
}
