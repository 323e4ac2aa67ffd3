/*
 * The fields are public and changed in place by the screens and by StockBatchAddAdapter. Three
 * constructors cover three kinds of row: a plain serial or batch row, a supplier stock row with
 * its holdings and batch id, and a row rebuilt from a saved voucher with its log ids. The two
 * longer constructors chain to the first. getNumber and setNumber read and write operaNum. The
 * Parcel constructor and writeToParcel must keep the same twelve-field order.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One serial number or batch of a goods row being stocked in or out, with the quantity picked from it. */
public class StockOutSerialBean implements Parcelable {
    public int id;
    /** Quantity taken from this serial/batch. */
    public double operaNum;
    /** Quantity the batch holds. */
    public double haveNumber;
    public String serialNumber;
    public int batchId;
    public String batchNumber;
    public boolean isChecked;
    /** 1 marks a serial number the server reported as a problem (shown in the warning colour). */
    public int isRed;
    /** Supplier of the stock this row is taken from. */
    public String supplierName;

    /** Stock log line the row was taken from, when it comes from a saved voucher. */
    public int inOrOutcommodityDetailId;
    public int inventoryLogId;
    public int supplierId;

    /**
     * Fields not passed in keep Java defaults: 0 for haveNumber, batchId, isRed and the log ids,
     * false for isChecked, and null for supplierName.
     */
    public StockOutSerialBean(int id, double operaNum, String batchNumber, String serialNumber) {
        this.id = id;
        this.operaNum = operaNum;
        this.serialNumber = serialNumber;
        this.batchNumber = batchNumber;
    }

    /** A supplier's stock row of the stock-out quantity screens: what it holds and what is taken from it. */
    public StockOutSerialBean(int id, double haveNumber, double operaNum, String supplierName, int batchId, String batchNumber) {
        // Passes null as serialNumber, because this kind of row names a batch and no serial.
        this(id, operaNum, batchNumber, null);
        this.haveNumber = haveNumber;
        this.supplierName = supplierName;
        this.batchId = batchId;
    }

    public StockOutSerialBean(int id, double operaNum, String batchNumber, String serialNumber,
                              int inOrOutcommodityDetailId, int inventoryLogId, int supplierId) {
        // Chains to the four-argument constructor, so haveNumber and supplierName stay at their
        // defaults here.
        this(id, operaNum, batchNumber, serialNumber);
        this.inOrOutcommodityDetailId = inOrOutcommodityDetailId;
        this.inventoryLogId = inventoryLogId;
        this.supplierId = supplierId;
    }

    /** The quantity taken, as the stock screens name it. */
    public double getNumber() {
        // Kotlin reads this as the number property. For example, StockBatchAddAdapter's
        // getTotalNum over rows with operaNum 2.0 and 1.5 gives 3.5.
        return operaNum;
    }

    public void setNumber(double number) {
        // StockBatchAddAdapter.updateItem(0, 4.0) goes through this setter, leaving operaNum at
        // 4.0 for row 0.
        operaNum = number;
    }

    protected StockOutSerialBean(Parcel in) {
        id = in.readInt();
        operaNum = in.readDouble();
        haveNumber = in.readDouble();
        serialNumber = in.readString();
        batchId = in.readInt();
        batchNumber = in.readString();
        // Any nonzero byte reads back as true, and writeToParcel only writes 1 or 0.
        isChecked = in.readByte() != 0;
        isRed = in.readInt();
        supplierName = in.readString();
        inOrOutcommodityDetailId = in.readInt();
        inventoryLogId = in.readInt();
        supplierId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(operaNum);
        dest.writeDouble(haveNumber);
        dest.writeString(serialNumber);
        dest.writeInt(batchId);
        dest.writeString(batchNumber);
        // Parcel has no boolean write in this form, so the flag travels as a byte.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(isRed);
        dest.writeString(supplierName);
        dest.writeInt(inOrOutcommodityDetailId);
        dest.writeInt(inventoryLogId);
        dest.writeInt(supplierId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<StockOutSerialBean> CREATOR = new Creator<StockOutSerialBean>() {
        @Override
        public StockOutSerialBean createFromParcel(Parcel in) {
            return new StockOutSerialBean(in);
        }

        @Override
        public StockOutSerialBean[] newArray(int size) {
            return new StockOutSerialBean[size];
        }
    };
}
