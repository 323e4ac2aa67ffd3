/*
 * Holds one opening-stock line as the user enters it. Every field, ids and quantity included, is a
 * String, so raw input is stored unchanged. GoodsStockAddAdapter writes the typed quantity into
 * inventory after each edit and shows the warehouse and supplier names. The bean moves between
 * screens as a Parcelable whose constructor reads the five strings in the order writeToParcel
 * writes them.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An opening stock line of a new goods item: a warehouse, a supplier and the quantity, as entered.
 */
public class StockAddBean implements Parcelable {
    /**
     * Unlike InventoryDetailBean, this class holds ids as strings, and any conversion is left to
     * whoever reads them.
     */
    private String warehouseId;
    private String warehouseName;
    private String supplierId;
    private String supplierName;
    /**
     * Holds the field's text as typed. It may be empty or not a number, and it stays null until
     * set.
     */
    private String inventory;

    public StockAddBean() {
    }

    /**
     * All five fields are strings, read in writeToParcel's order. Swapping two reads would
     * silently exchange their values, because the types are the same.
     */
    protected StockAddBean(Parcel in) {
        warehouseId = in.readString();
        warehouseName = in.readString();
        supplierId = in.readString();
        supplierName = in.readString();
        inventory = in.readString();
    }

    public static final Creator<StockAddBean> CREATOR = new Creator<StockAddBean>() {
        @Override
        public StockAddBean createFromParcel(Parcel in) {
            return new StockAddBean(in);
        }

        @Override
        public StockAddBean[] newArray(int size) {
            return new StockAddBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(warehouseId);
        dest.writeString(warehouseName);
        dest.writeString(supplierId);
        dest.writeString(supplierName);
        dest.writeString(inventory);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }
}
