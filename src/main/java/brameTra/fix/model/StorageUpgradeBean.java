/*
 * Holds one car's upgrade offer as plain fields behind getters and setters, plus a checked flag
 * for picking offers; no price is computed here.
 */
package brameTra.fix.model;

/**
 * A car's storage upgrade offer: current and new plan, price and discount.
 */
public class StorageUpgradeBean {
    private int id;
    private String vkey;
    private String carNum;
    /**
     * yearStr is the current plan and upYearStr the offered one, both as text.
     */
    private String yearStr;
    private String upYearStr;
    /**
     * upPrice, discountPrice and payPrice are stored separately. Nothing here derives payPrice
     * from the other two, so each must be set on its own.
     */
    private double upPrice;
    private double discountPrice;
    private double payPrice;
    private String upDelayMsg;
    /**
     * A bare int; the class gives its values no meaning.
     */
    private int status;
    /**
     * Defaults to false, so a new offer starts unticked.
     */
    private boolean isChecked;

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

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getUpYearStr() {
        return upYearStr;
    }

    public void setUpYearStr(String upYearStr) {
        this.upYearStr = upYearStr;
    }

    public double getUpPrice() {
        return upPrice;
    }

    public void setUpPrice(double upPrice) {
        this.upPrice = upPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getUpDelayMsg() {
        return upDelayMsg;
    }

    public void setUpDelayMsg(String upDelayMsg) {
        this.upDelayMsg = upDelayMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * isChecked() and getChecked() read the same field, so code using either naming sees one
     * value.
     */
    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
