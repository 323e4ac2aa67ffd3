/*
 * Holds one car's storage plan as plain fields behind getters and setters; nothing is derived or
 * checked here.
 */
package brameTra.fix.model;

/**
 * A car's photo storage plan: price, time left and expiry.
 */
public class StorageAllBean {
    private int id;
    private String vkey;
    private String carNum;
    /**
     * Held as a double; no rounding or currency handling happens here.
     */
    private double payPrice;
    /**
     * delayMsg is text as given. dateFrom and modifyTime are strings too, so no date parsing
     * happens here.
     */
    private String delayMsg;
    private String dateFrom;
    private String modifyTime;
    /**
     * A bare int: the class gives its values no meaning, and an unset status reads as 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getDelayMsg() {
        return delayMsg;
    }

    public void setDelayMsg(String delayMsg) {
        this.delayMsg = delayMsg;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
