/*
 * Carries one stock-list row between screens as a Parcelable: the goods item, its category, its
 * unit and its stock figures. Ints and strings are parcelled in one fixed, mixed order that the
 * protected constructor replays. inventory, buyingPrice and totalPrice stay as text, so any
 * non-numeric value survives the trip unchanged. The getters and setters are plain field access
 * with no checks or formatting.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods item's stock in the stock list; inventory and prices come as text ("*" when hidden).
 */
public class StockListBean implements Parcelable {
    /**
     * The row's own id, separate from commodityId.
     */
    private int id;
    private int commodityId;
    private String commodityName;
    private String barCode;
    private String commodityNumber;
    private String commodityImage;
    private int commodityTypeId;
    private String commodityTypeName;
    /**
     * Any text or null is allowed here, so code that parses this as a number must guard against
     * failure.
     */
    private String inventory;
    /**
     * The unit as an int, parcelled with writeInt; unitName carries the text, and the two are set
     * independently.
     */
    private int unit;
    private String unitName;
    private String carModelName;
    private String buyingPrice;
    private String totalPrice;

    /**
     * Leaves the strings null and the ints 0. A fresh instance shows no stock text until the
     * setters run.
     */
    public StockListBean() {
    }

    /**
     * Replays writeToParcel's order: two ints, four strings, an int, a string, a string, an int,
     * then three strings. Swapping an int and a string read would misread every later field.
     */
    protected StockListBean(Parcel in) {
        id = in.readInt();
        commodityId = in.readInt();
        commodityName = in.readString();
        barCode = in.readString();
        commodityNumber = in.readString();
        commodityImage = in.readString();
        commodityTypeId = in.readInt();
        commodityTypeName = in.readString();
        inventory = in.readString();
        unit = in.readInt();
        unitName = in.readString();
        carModelName = in.readString();
        buyingPrice = in.readString();
        totalPrice = in.readString();
    }

    /**
     * The framework uses CREATOR to rebuild rows from a Parcel. newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<StockListBean> CREATOR = new Creator<StockListBean>() {
        @Override
        public StockListBean createFromParcel(Parcel in) {
            return new StockListBean(in);
        }

        @Override
        public StockListBean[] newArray(int size) {
            return new StockListBean[size];
        }
    };

    /**
     * A field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(commodityId);
        dest.writeString(commodityName);
        dest.writeString(barCode);
        dest.writeString(commodityNumber);
        dest.writeString(commodityImage);
        dest.writeInt(commodityTypeId);
        dest.writeString(commodityTypeName);
        dest.writeString(inventory);
        dest.writeInt(unit);
        dest.writeString(unitName);
        dest.writeString(carModelName);
        dest.writeString(buyingPrice);
        dest.writeString(totalPrice);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public String getCommodityImage() {
        return commodityImage;
    }

    public void setCommodityImage(String commodityImage) {
        this.commodityImage = commodityImage;
    }

    public int getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(int commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public String getInventory() {
        return inventory;
    }

    /**
     * Stores any text as given; no number check or formatting happens here.
     */
    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getBuyingPrice() {
        return buyingPrice;
    }

    /**
     * Text, like inventory, so the caller decides how any non-numeric value is shown.
     */
    public void setBuyingPrice(String buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
