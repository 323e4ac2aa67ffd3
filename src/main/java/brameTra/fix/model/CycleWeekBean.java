/*
 * Represents one week entry with a numeric id, a display string and a selection flag, and can be
 * transported through an Android Parcel. writeToParcel writes id, then week, then the flag, and
 * the Parcel constructor reads them back in that same order. A new field must be added at the same
 * position in both methods.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CycleWeekBean implements Parcelable {

    private int id;
    private String week;
    private boolean isSelected;

    public CycleWeekBean(int id, String week, boolean isSelected) {
        this.id = id;
        this.week = week;
        this.isSelected = isSelected;
    }

    /**
     * Reads positionally in write order; a week written as null is read back as null, so a null
     * string survives the round trip unchanged.
     */
    protected CycleWeekBean(Parcel in) {
        id = in.readInt();
        week = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<CycleWeekBean> CREATOR = new Creator<CycleWeekBean>() {
        @Override
        public CycleWeekBean createFromParcel(Parcel in) {
            return new CycleWeekBean(in);
        }

        @Override
        public CycleWeekBean[] newArray(int size) {
            return new CycleWeekBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(week);
        // The flag travels as byte 1 or 0; on reading, any nonzero byte decodes as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
