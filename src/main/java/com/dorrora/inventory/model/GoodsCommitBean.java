/*
 * Holds one batch entry of a goods item: an id, a numeric quantity, price and total price as
 * strings, a batch number, and a list of serial entries. It also carries an isExpand display flag.
 * The Parcel round trip writes five scalar fields and then the detail list, and reads them back in
 * the same sequence. isExpand is not part of the parcel.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommitBean implements Parcelable {

    private int id;             //主键id
    private double number;       //商品对应数量
    private String price;       //商品价格
    private String totalPrice;
    /**
     * Starts true and is not written to the parcel, so a copy rebuilt from a parcel is true
     * whatever the sender held.
     */
    private boolean isExpand = true;
    private String batchNumber;//批次号

    /**
     * Leaves detailList as an empty list and number at 0.
     */
    public GoodsCommitBean() {

    }

    protected GoodsCommitBean(Parcel in) {
        id = in.readInt();
        number = in.readDouble();
        price = in.readString();
        totalPrice = in.readString();
        batchNumber = in.readString();
        // Replaces the empty list from the field initializer, which runs before this constructor
        // body.
        detailList = in.createTypedArrayList(StockOutSerialBean.CREATOR);
    }

    public static final Creator<GoodsCommitBean> CREATOR = new Creator<GoodsCommitBean>() {
        @Override
        public GoodsCommitBean createFromParcel(Parcel in) {
            return new GoodsCommitBean(in);
        }

        @Override
        public GoodsCommitBean[] newArray(int size) {
            return new GoodsCommitBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(number);
        dest.writeString(price);
        dest.writeString(totalPrice);
        dest.writeString(batchNumber);
        dest.writeTypedList(detailList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * Declared after the methods but initialized before any constructor body runs; setList can
     * still replace it with null.
     */
    private List<StockOutSerialBean> detailList = new ArrayList<>();

    public List<StockOutSerialBean> getList() {
        return detailList;
    }

    public void setList(List<StockOutSerialBean> list) {
        this.detailList = list;
    }

}
