/*
 * Mutable holder for one cart entry that pairs a vehicle and device with a price, a renewal time
 * span, a year count and several int flags, with no logic of its own. Every field has its own
 * getter and setter; ints and the double default to 0 and strings to null, so a freshly built
 * entry reads as status 0, which falls outside the listed codes 1 to 5.
 */
package brameTra.fix.model;

public class ShoppingCartBean {
    private int id;
    private String carNum;
    private String deviceId;
    /**
     * Stored as a binary double, so sums over many entries can carry rounding error; nothing here
     * rounds or formats it.
     */
    private double price;
    /**
     * The renewal window and dateFrom are plain strings; the bean neither parses them nor checks
     * that the start comes before the end.
     */
    private String renewStartTime;
    private String renewEndTime;
    private String dateFrom;
    /**
     * years and minYear are independent ints; no setter stops years from being set below minYear.
     */
    private int years;
    /**
     * An int flag rather than a boolean; the class treats every value alike and gives 0 and 1 no
     * special meaning.
     */
    private int isSelect;
    private int minYear;
    private int status;//状态(1:待审核,2:审核通过,3:待支付,4:已支付,5:审核未过)

    /**
     * These three ints are stored unchecked, with no default other than 0.
     */
    private int connBand;
    private int region;
    private int isBindSim;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRenewStartTime() {
        return renewStartTime;
    }

    public void setRenewStartTime(String renewStartTime) {
        this.renewStartTime = renewStartTime;
    }

    public String getRenewEndTime() {
        return renewEndTime;
    }

    public void setRenewEndTime(String renewEndTime) {
        this.renewEndTime = renewEndTime;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getMinYear() {
        return minYear;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getConnBand() {
        return connBand;
    }

    public void setConnBand(int connBand) {
        this.connBand = connBand;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getIsBindSim() {
        return isBindSim;
    }

    public void setIsBindSim(int isBindSim) {
        this.isBindSim = isBindSim;
    }
}
