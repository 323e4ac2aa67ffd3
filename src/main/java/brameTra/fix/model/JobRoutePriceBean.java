/*
 * A data holder for one price entry of a job route: ids, a group, prices, bonus values, loading
 * and unloading charges and their units, and two boolean flags. Instances can travel between
 * Android components because the class implements Parcelable. The Parcel constructor rebuilds an
 * object by reading fields in exactly the sequence writeToParcel writes them, so those two methods
 * share a fixed field layout. Everything else is plain getters and setters with no validation.
 * toString prints only the pricing-related subset of the fields.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Javadoc below lists sample keys with values; the fields follow those keys, but some
 * numeric-looking values are stored as String.
 */
public class JobRoutePriceBean implements Parcelable {

    /**
     * id : 5522
     * jobId : 9693
     * groupId : -1
     * groupName : 全部司机
     * price : 5
     * bonusPercent : 0
     * bonus : 114
     * createUserId : 74515
     * isDefault : 1
     * description :
     * loadingUnit : 0
     * loadingPrice :
     * unloadingUnit : 0
     * unloadingPrice :
     * shipmentUnit : 0
     * lineMil : 0
     * bonusUnit : 0
     * loadingUnitDesc : 0
     * unloadingUnitDesc : 0
     * shipmentUnitDesc : 0
     * bonusUnitDesc : 0
     */

    private int id;
    private int jobId;
    private int groupId;
    private String groupName;
    /**
     * price, bonusPercent and bonus are Strings even though the sample shows numbers such as 5 and
     * 114. Any arithmetic on them needs parsing first, and the parse must handle null or empty
     * text.
     */
    private String price;
    private String bonusPercent;
    private String bonus;
    private int createUserId;
    private int isDefault;
    private String description;
    private int loadingUnit;
    /**
     * loadingPrice and unloadingPrice are Strings that are empty in the sample, so empty text has
     * to be expected here, not only numbers.
     */
    private String loadingPrice;
    private int unloadingUnit;
    private String unloadingPrice;
    private int shipmentUnit;
    private int lineMil;
    private int bonusUnit;
    /**
     * The unit description fields are Strings while the unit fields above are ints. In the sample
     * both show 0.
     */
    private String loadingUnitDesc;
    private String unloadingUnitDesc;
    private String shipmentUnitDesc;
    private String bonusUnitDesc;

    /**
     * isChecked and isShow do not appear among the sample keys. They default to false but are
     * still parcelled, so their values survive a Parcel round trip.
     */
    private boolean isChecked;
    private boolean isShow;


    /**
     * Leaves every int at 0, every String at null and both flags false until the setters are
     * called.
     */
    public JobRoutePriceBean() {
    }

    /**
     * Reads values in the same order writeToParcel writes them. A field added, removed or
     * reordered on only one side shifts every later read and yields wrong values.
     */
    protected JobRoutePriceBean(Parcel in) {
        id = in.readInt();
        jobId = in.readInt();
        groupId = in.readInt();
        groupName = in.readString();
        price = in.readString();
        bonusPercent = in.readString();
        bonus = in.readString();
        createUserId = in.readInt();
        isDefault = in.readInt();
        description = in.readString();
        loadingUnit = in.readInt();
        loadingPrice = in.readString();
        unloadingUnit = in.readInt();
        unloadingPrice = in.readString();
        shipmentUnit = in.readInt();
        lineMil = in.readInt();
        bonusUnit = in.readInt();
        loadingUnitDesc = in.readString();
        unloadingUnitDesc = in.readString();
        shipmentUnitDesc = in.readString();
        bonusUnitDesc = in.readString();
        // Any nonzero byte becomes true. This mirrors writeToParcel, which writes 1 for true and 0
        // for false.
        isChecked = in.readByte() != 0;
        isShow = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel, so its name and modifiers cannot change.
     */
    public static final Creator<JobRoutePriceBean> CREATOR = new Creator<JobRoutePriceBean>() {
        @Override
        public JobRoutePriceBean createFromParcel(Parcel in) {
            return new JobRoutePriceBean(in);
        }

        @Override
        public JobRoutePriceBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new JobRoutePriceBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBonusPercent() {
        return bonusPercent;
    }

    public void setBonusPercent(String bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public int getLoadingUnit() {
        return loadingUnit;
    }

    public void setLoadingUnit(int loadingUnit) {
        this.loadingUnit = loadingUnit;
    }

    public String getLoadingPrice() {
        return loadingPrice;
    }

    public void setLoadingPrice(String loadingPrice) {
        this.loadingPrice = loadingPrice;
    }

    public int getUnloadingUnit() {
        return unloadingUnit;
    }

    public void setUnloadingUnit(int unloadingUnit) {
        this.unloadingUnit = unloadingUnit;
    }

    public String getUnloadingPrice() {
        return unloadingPrice;
    }

    public void setUnloadingPrice(String unloadingPrice) {
        this.unloadingPrice = unloadingPrice;
    }

    public int getShipmentUnit() {
        return shipmentUnit;
    }

    public void setShipmentUnit(int shipmentUnit) {
        this.shipmentUnit = shipmentUnit;
    }

    public int getLineMil() {
        return lineMil;
    }

    public void setLineMil(int lineMil) {
        this.lineMil = lineMil;
    }

    public int getBonusUnit() {
        return bonusUnit;
    }

    public void setBonusUnit(int bonusUnit) {
        this.bonusUnit = bonusUnit;
    }

    public String getLoadingUnitDesc() {
        return loadingUnitDesc;
    }

    public void setLoadingUnitDesc(String loadingUnitDesc) {
        this.loadingUnitDesc = loadingUnitDesc;
    }

    public String getUnloadingUnitDesc() {
        return unloadingUnitDesc;
    }

    public void setUnloadingUnitDesc(String unloadingUnitDesc) {
        this.unloadingUnitDesc = unloadingUnitDesc;
    }

    public String getShipmentUnitDesc() {
        return shipmentUnitDesc;
    }

    public void setShipmentUnitDesc(String shipmentUnitDesc) {
        this.shipmentUnitDesc = shipmentUnitDesc;
    }

    public String getBonusUnitDesc() {
        return bonusUnitDesc;
    }

    public void setBonusUnitDesc(String bonusUnitDesc) {
        this.bonusUnitDesc = bonusUnitDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        // Leaves out id, jobId, groupId, groupName, createUserId, description, lineMil, the four
        // unit descriptions and both flags. The output therefore cannot tell apart two entries
        // that differ only in those fields.
        return "JobRoutePriceBean{" +
                "price='" + price + '\'' +
                ", bonusPercent='" + bonusPercent + '\'' +
                ", bonus='" + bonus + '\'' +
                ", isDefault=" + isDefault +
                ", loadingUnit=" + loadingUnit +
                ", loadingPrice='" + loadingPrice + '\'' +
                ", unloadingUnit=" + unloadingUnit +
                ", unloadingPrice='" + unloadingPrice + '\'' +
                ", shipmentUnit=" + shipmentUnit +
                ", bonusUnit=" + bonusUnit +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire layout the Parcel constructor depends on, and the two
        // must be changed together.
        dest.writeInt(id);
        dest.writeInt(jobId);
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeString(price);
        dest.writeString(bonusPercent);
        dest.writeString(bonus);
        dest.writeInt(createUserId);
        dest.writeInt(isDefault);
        dest.writeString(description);
        dest.writeInt(loadingUnit);
        dest.writeString(loadingPrice);
        dest.writeInt(unloadingUnit);
        dest.writeString(unloadingPrice);
        dest.writeInt(shipmentUnit);
        dest.writeInt(lineMil);
        dest.writeInt(bonusUnit);
        dest.writeString(loadingUnitDesc);
        dest.writeString(unloadingUnitDesc);
        dest.writeString(shipmentUnitDesc);
        dest.writeString(bonusUnitDesc);
        // Each boolean is written as a single byte, since the reading side decodes them with
        // readByte.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isShow ? 1 : 0));
    }
}
