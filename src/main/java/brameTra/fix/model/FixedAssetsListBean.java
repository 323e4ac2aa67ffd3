/*
 * Holds one fixed-asset list row as plain fields and lets it cross Android component boundaries as
 * a Parcelable. writeToParcel flattens the fourteen fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The getters and
 * setters hold no logic of their own, so the parcel order is the only rule the class keeps.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedAssetsListBean implements Parcelable {

    private int id;
    private int commodityId;
    private String commodityName;
    private String barCode;
    private String commodityNumber;
    private String commodityImage;
    private int commodityTypeId;
    private String commodityTypeName;
    /**
     * inventory, buyingPrice and totalPrice are held as strings, so this class does no arithmetic
     * or number formatting on them. Callers parse them if they need numbers.
     */
    private String inventory;
    /**
     * unit is an int code while unitName carries text. The two are set independently, and nothing
     * here keeps them in step.
     */
    private int unit;
    private String unitName;
    private String carModelName;
    private String buyingPrice;
    private String totalPrice;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings at null, for filling
     * through the setters.
     */
    public FixedAssetsListBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. If one read moves, for example commodityName read before commodityId, an int
     * slot is read as a string and every later field comes from the wrong position.
     */
    protected FixedAssetsListBean(Parcel in) {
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
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays. Without it, unparceling this type fails.
     */
    public static final Creator<FixedAssetsListBean> CREATOR = new Creator<FixedAssetsListBean>() {
        @Override
        public FixedAssetsListBean createFromParcel(Parcel in) {
            return new FixedAssetsListBean(in);
        }

        @Override
        public FixedAssetsListBean[] newArray(int size) {
            return new FixedAssetsListBean[size];
        }
    };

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

    public void setBuyingPrice(String buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted and every field is written unconditionally. Null strings are encoded
     * by writeString so that readString returns null again on the other side.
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
}
