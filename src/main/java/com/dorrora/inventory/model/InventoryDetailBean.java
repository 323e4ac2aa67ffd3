/*
 * Carries one stock figure between screens as an Android Parcelable: supplier, warehouse, quantity
 * and unit. The protected constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR connects that constructor to the framework. The getters and setters are plain
 * field access with no checks.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods item's stock in one warehouse from one supplier.
 */
public class InventoryDetailBean implements Parcelable {
    private int supplierId;
    private String supplierName;
    private int warehouseId;
    private String warehouseName;
    /**
     * A double here, unlike StockAddBean, which keeps the quantity as typed text.
     */
    private double inventory;
    private String unitName;

    /**
     * Leaves both ids and inventory at 0 and every name null until the setters run.
     */
    public InventoryDetailBean() {
    }

    /**
     * A Parcel carries no field names, only order. Reading int, string, int, string, double,
     * string must match writeToParcel, or every later field is misread.
     */
    protected InventoryDetailBean(Parcel in) {
        supplierId = in.readInt();
        supplierName = in.readString();
        warehouseId = in.readInt();
        warehouseName = in.readString();
        inventory = in.readDouble();
        unitName = in.readString();
    }

    /**
     * The framework uses CREATOR to rebuild an instance from a Parcel. newArray only sizes the
     * array and leaves every slot null.
     */
    public static final Creator<InventoryDetailBean> CREATOR = new Creator<InventoryDetailBean>() {
        @Override
        public InventoryDetailBean createFromParcel(Parcel in) {
            return new InventoryDetailBean(in);
        }

        @Override
        public InventoryDetailBean[] newArray(int size) {
            return new InventoryDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(supplierId);
        dest.writeString(supplierName);
        dest.writeInt(warehouseId);
        dest.writeString(warehouseName);
        dest.writeDouble(inventory);
        dest.writeString(unitName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public double getInventory() {
        return inventory;
    }

    public void setInventory(double inventory) {
        this.inventory = inventory;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
