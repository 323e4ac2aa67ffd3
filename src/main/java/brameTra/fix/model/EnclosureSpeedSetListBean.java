/*
 * Holds one fence row (id, icon value, name, car count, shape type and over-speed value) and lets
 * it travel through an Android Parcel. The Parcel constructor reads the six values in exactly the
 * order writeToParcel writes them: id, fenceIcon, fenceName, carCount, shapeType, overSpeed, which
 * is two ints, one String, then three ints. Unlike the cycle beans, it has a public no-argument
 * constructor, so callers build it empty and fill it with setters.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EnclosureSpeedSetListBean implements Parcelable{
    private int id;
    /**
     * An int, so whatever value the caller stores is passed on as a plain number, both through the
     * Parcel and through the getter.
     */
    private int fenceIcon;
    private String fenceName;
    private int carCount;
    private int shapeType;
    private int overSpeed;

    /**
     * Leaves every int at 0 and fenceName null; a bean parcelled before any setter runs still
     * round-trips, because a null String is written and read back as null.
     */
    public EnclosureSpeedSetListBean() {
    }

    /**
     * Reads are positional, so swapping two int lines here would not fail but would silently
     * exchange their values: carCount 3 and shapeType 1 would come back as 1 and 3.
     */
    protected EnclosureSpeedSetListBean(Parcel in) {
        id = in.readInt();
        fenceIcon = in.readInt();
        fenceName = in.readString();
        carCount = in.readInt();
        shapeType = in.readInt();
        overSpeed = in.readInt();
    }

    public static final Creator<EnclosureSpeedSetListBean> CREATOR = new Creator<EnclosureSpeedSetListBean>() {
        @Override
        public EnclosureSpeedSetListBean createFromParcel(Parcel in) {
            return new EnclosureSpeedSetListBean(in);
        }

        @Override
        public EnclosureSpeedSetListBean[] newArray(int size) {
            return new EnclosureSpeedSetListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFenceIcon() {
        return fenceIcon;
    }

    public void setFenceIcon(int fenceIcon) {
        this.fenceIcon = fenceIcon;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public int getOverSpeed() {
        return overSpeed;
    }

    public void setOverSpeed(int overSpeed) {
        this.overSpeed = overSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format shared with the Parcel constructor above; the flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(fenceIcon);
        dest.writeString(fenceName);
        dest.writeInt(carCount);
        dest.writeInt(shapeType);
        dest.writeInt(overSpeed);
    }
}
