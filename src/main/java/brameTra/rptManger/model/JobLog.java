/*
 * One job-log row for a vehicle: its times, route, quantities, units and rates, shown by the
 * job-log list.
 */
package brameTra.rptManger.model;

public class JobLog {
    public String jobDate;
    public int jobId;
    public String carNum;
    public String receiveBsTime;
    public String receiveUnloadingTime;
    public int shiftId;
    public String shiftTitle;
    public String userKey;
    public String userName;
    public int groupId;
    public int companyType;
    public int priceId;
    public int jobPriceId;
    public int id;
    public String bsName;
    public String vkey;
    public String unloadingSite;
    public int qty;
    public int index;
    public int status;
    public double ton;
    public double price;
    public int shipmentUnit;
    private String shipmentUnitDesc;
    public float km;
    public String description;
    public int workMinute;
    public double unloadingTon;
    public int unloadingUnit;
    private String unloadingUnitDesc;
    public int loadingUnit;
    private String loadingUnitDesc;
    public double remark;
    /**
     * The private rate and unit-description fields are read only by getJobPriceInfo.
     */
    private double bonusPercent;
    private int unloadingPrice;
    private double loadingPrice;
    public String billImage;
    public String billNumber;


    /**
     * Builds two text lines separated by CRLF. The first has the loading price per loading unit
     * and the unloading price per unloading unit; the second has the freight price per shipment
     * unit and the bonus percent.
     */
    public String getJobPriceInfo() {
        return "装车[" + loadingPrice + "元/" + loadingUnitDesc + "]"
                + " 卸车[" + unloadingPrice + "元/" + unloadingUnitDesc + "]\r\n"
                + "运费[" + price + "元/" + shipmentUnitDesc + ",提成" + bonusPercent + "%]";
    }

    /**
     * Sums the three unit codes. For example, units 1, 1, 1 give 3, which returns false, and 1, 1,
     * 2 give 4, which returns true.
     */
    public boolean isShowTon() {
        return (shipmentUnit + loadingUnit + unloadingUnit) > 3;
    }
}
