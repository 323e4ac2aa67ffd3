/*
 * Holds a copyable place and lets it cross screens as a Parcelable. The Parcel constructor, used
 * by CREATOR, reads the fields in exactly the order writeToParcel writes them. Only the check flag
 * has a setter, so within this class a bean made with the no-arg constructor keeps id 0, a null
 * title and 0.0 coordinates.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored place whose address a new asset warehouse can copy; isChecked is local selection state.
 */
public class FixedAssetsCloneAddressBean implements Parcelable {
    private int id;
    private String title;
    private double lat;
    private double lng;
    private boolean isChecked;

    public FixedAssetsCloneAddressBean() {
    }

    /**
     * Read order must match writeToParcel: int, string, two doubles, then a byte; a new field has
     * to be added at the same position in both.
     */
    protected FixedAssetsCloneAddressBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        // The flag is stored as one byte; any non-zero byte reads as checked.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<FixedAssetsCloneAddressBean> CREATOR = new Creator<FixedAssetsCloneAddressBean>() {
        @Override
        public FixedAssetsCloneAddressBean createFromParcel(Parcel in) {
            return new FixedAssetsCloneAddressBean(in);
        }

        @Override
        public FixedAssetsCloneAddressBean[] newArray(int size) {
            return new FixedAssetsCloneAddressBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // Writes 1 or 0, which the Parcel constructor turns back into true or false.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The only mutator, so a list can toggle selection without touching the place data.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
