/*
 * Represents one numbered day together with a selection flag, and can be carried between Android
 * components inside a Parcel. The Parcel constructor must read day and then isSelected, in the
 * same order writeToParcel writes them; otherwise values land in the wrong fields.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CycleMonthBean implements Parcelable {

    private int day;
    private boolean isSelected;

    public CycleMonthBean(int day, boolean isSelected) {
        this.day = day;
        this.isSelected = isSelected;
    }

    /**
     * Parcel data carries no field names, so reads are positional; any nonzero byte is taken as
     * true.
     */
    protected CycleMonthBean(Parcel in) {
        day = in.readInt();
        isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates the array, leaving each slot null.
     */
    public static final Creator<CycleMonthBean> CREATOR = new Creator<CycleMonthBean>() {
        @Override
        public CycleMonthBean createFromParcel(Parcel in) {
            return new CycleMonthBean(in);
        }

        @Override
        public CycleMonthBean[] newArray(int size) {
            return new CycleMonthBean[size];
        }
    };

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        // The flag is written as byte 1 or 0, which the != 0 test in the Parcel constructor turns
        // back into a boolean.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
