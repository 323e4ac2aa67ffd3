/*
 * Holds one usage-application record: id, receipt number, a count of goods, approver name,
 * approval status and whether the outbound signature is shown. It uses plain getters and setters
 * with no parceling or checks.
 */
package brameTra.fix.model;

public class FixedAssetsGoodsUseApplyBean {

    private int id;
    private String receipt;  //申请单号
    /**
     * This is an int here, while FixedAssetsGoodsBean keeps its commodityNumber as a String, so
     * the two are not interchangeable.
     */
    private int commodityNumber;
    private String approveName;

    //审批状态，1：待审、2：同意、3：不同意
    private int status;

    private int isDisplaySign;  //出库签字是否显示（0：隐藏、1：显示）

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public int getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(int commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public String getApproveName() {
        return approveName;
    }

    public void setApproveName(String approveName) {
        this.approveName = approveName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDisplaySign() {
        return isDisplaySign;
    }

    public void setIsDisplaySign(int isDisplaySign) {
        this.isDisplaySign = isDisplaySign;
    }
}
