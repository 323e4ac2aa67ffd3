/*
 * Holds one stock movement for display and passes it between screens as a Parcelable. Only getters
 * are exposed, so outside code cannot change a movement once built; in the code here, the fields
 * are set only by the Parcel constructor. writeToParcel and that constructor must keep the same
 * seventeen fields in the same order.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stock movement: type 1..5 is the operation, changeNumber the quantity in unitName;
 * isInvalid 1 marks a voided voucher.
 */
public class InventoryFlowBean implements Parcelable {
    private String orderNum;
    private String commodityName;
    private String commodityNumber;
    private String commodityImage;
    private String carModelName;
    private String warehouseName;
    private String supplierName;
    private String customerName;
    private String unitName;
    private String serialNumber;
    private String batchNumber;
    private String createTime;
    private String createUserName;
    private String date;
    /**
     * Kept as a double, so fractional quantities such as 2.5 survive, and parcelled with
     * writeDouble.
     */
    private double changeNumber;
    private int type;
    private int isInvalid;

    /**
     * Leaves all fourteen strings null and the numbers at 0, so anything showing an instance built
     * this way must handle null names.
     */
    public InventoryFlowBean() {
    }

    /**
     * Reads the fourteen strings first, then changeNumber, type and isInvalid, mirroring
     * writeToParcel. Moving or skipping one read shifts every field after it.
     */
    protected InventoryFlowBean(Parcel in) {
        orderNum = in.readString();
        commodityName = in.readString();
        commodityNumber = in.readString();
        commodityImage = in.readString();
        carModelName = in.readString();
        warehouseName = in.readString();
        supplierName = in.readString();
        customerName = in.readString();
        unitName = in.readString();
        serialNumber = in.readString();
        batchNumber = in.readString();
        createTime = in.readString();
        createUserName = in.readString();
        date = in.readString();
        changeNumber = in.readDouble();
        type = in.readInt();
        isInvalid = in.readInt();
    }

    public static final Creator<InventoryFlowBean> CREATOR = new Creator<InventoryFlowBean>() {
        @Override
        public InventoryFlowBean createFromParcel(Parcel in) {
            return new InventoryFlowBean(in);
        }

        @Override
        public InventoryFlowBean[] newArray(int size) {
            return new InventoryFlowBean[size];
        }
    };

    /**
     * A new field must be written here and read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNum);
        dest.writeString(commodityName);
        dest.writeString(commodityNumber);
        dest.writeString(commodityImage);
        dest.writeString(carModelName);
        dest.writeString(warehouseName);
        dest.writeString(supplierName);
        dest.writeString(customerName);
        dest.writeString(unitName);
        dest.writeString(serialNumber);
        dest.writeString(batchNumber);
        dest.writeString(createTime);
        dest.writeString(createUserName);
        dest.writeString(date);
        dest.writeDouble(changeNumber);
        dest.writeInt(type);
        dest.writeInt(isInvalid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * There are no matching setters, so a movement rebuilt from a Parcel is exactly the one that
     * was written.
     */
    public String getOrderNum() { return orderNum; }
    public String getCommodityName() { return commodityName; }
    public String getCommodityNumber() { return commodityNumber; }
    public String getCommodityImage() { return commodityImage; }
    public String getCarModelName() { return carModelName; }
    public String getWarehouseName() { return warehouseName; }
    public String getSupplierName() { return supplierName; }
    public String getCustomerName() { return customerName; }
    public String getUnitName() { return unitName; }
    public String getSerialNumber() { return serialNumber; }
    public String getBatchNumber() { return batchNumber; }
    public String getCreateTime() { return createTime; }
    public String getCreateUserName() { return createUserName; }
    public String getDate() { return date; }
    public double getChangeNumber() { return changeNumber; }
    public int getType() { return type; }
    public int getIsInvalid() { return isInvalid; }
}
