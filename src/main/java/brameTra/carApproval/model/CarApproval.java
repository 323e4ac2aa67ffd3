/*
 * Plain data with public fields and no behaviour: every time is held as a string, not a parsed
 * date, and status and isSelfDriving are integer codes that callers compare directly.
 */
package brameTra.carApproval.model;

/**
 * One car-use request as the old approval screens list and edit it: its state (0 waiting for approval, 1 passed,
 * 2 refused, 3 delay asked, 4 delay passed, 5 delay refused, 6 return asked, 7 completed), what was asked and who
 * handles it.
 */
public class CarApproval {
    public int id;
    public int status;
    public int purposeId;
    public String purpose;
    public int isSelfDriving;
    public String destination;
    public String remark;
    public String createTime;
    public String departTime;
    public String expectTime;
    public String delayTime;
    public String returnTime;
    public String requestorName;
    public String approverName;
    public String driverName;
    public String carNum;
    public String rejectReason;
}
