/*
 * Carries one warehouse's name, coordinates and list of stock entries, and parcels them together
 * with the nested InventoryInfos type. writeToParcel emits the name, the typed list, then lat and
 * lng. The Parcel constructor reads them in the same sequence and hands each list element to
 * InventoryInfos.CREATOR. Both classes also have no-argument constructors and setters for building
 * instances directly.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FixedAssetsMapBean implements Parcelable {

    private String warehouseName;
    private List<InventoryInfos> inventoryInfos;
    /**
     * lat and lng are plain doubles that default to 0.0, and nothing here checks their range.
     */
    private double lat;
    private double lng;

    public FixedAssetsMapBean() {
    }

    protected FixedAssetsMapBean(Parcel in) {
        warehouseName = in.readString();
        // createTypedArrayList rebuilds each element with InventoryInfos.CREATOR. A list written
        // as null by writeTypedList comes back null rather than empty, so readers of
        // getInventoryInfos must handle null.
        inventoryInfos = in.createTypedArrayList(InventoryInfos.CREATOR);
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<FixedAssetsMapBean> CREATOR = new Creator<FixedAssetsMapBean>() {
        @Override
        public FixedAssetsMapBean createFromParcel(Parcel in) {
            return new FixedAssetsMapBean(in);
        }

        @Override
        public FixedAssetsMapBean[] newArray(int size) {
            return new FixedAssetsMapBean[size];
        }
    };

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public List<InventoryInfos> getInventoryInfos() {
        return inventoryInfos;
    }

    public void setInventoryInfos(List<InventoryInfos> inventoryInfos) {
        this.inventoryInfos = inventoryInfos;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(warehouseName);
        // Must stay between warehouseName and lat to match the read order in the Parcel
        // constructor. Otherwise the doubles and the list length are read from each other's
        // positions.
        dest.writeTypedList(inventoryInfos);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    /**
     * One stock line inside a warehouse entry: a unit label, a quantity held as a double, and the
     * commodity name.
     */
    public static class InventoryInfos implements Parcelable {

        private String unit;
        private double inventory;
        private String commodityName;

        public InventoryInfos() {
        }

        /**
         * Reads unit, inventory and commodityName in the same order as this class's writeToParcel
         * writes them.
         */
        protected InventoryInfos(Parcel in) {
            unit = in.readString();
            inventory = in.readDouble();
            commodityName = in.readString();
        }

        public static final Creator<InventoryInfos> CREATOR = new Creator<InventoryInfos>() {
            @Override
            public InventoryInfos createFromParcel(Parcel in) {
                return new InventoryInfos(in);
            }

            @Override
            public InventoryInfos[] newArray(int size) {
                return new InventoryInfos[size];
            }
        };

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getInventory() {
            return inventory;
        }

        public void setInventory(double inventory) {
            this.inventory = inventory;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(unit);
            dest.writeDouble(inventory);
            dest.writeString(commodityName);
        }
    }
}
