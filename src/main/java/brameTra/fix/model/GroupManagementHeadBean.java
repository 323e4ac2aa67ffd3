/*
 * Holds paging counters, a few int flags, a master flag and a list of Holidays entries, and
 * parcels them together with the nested Holidays type. writeToParcel writes six ints, then the
 * holiday list, then one byte for master. The Parcel constructor reads the same sequence back,
 * using Holidays.CREATOR for each list element.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupManagementHeadBean implements Parcelable {

    /**
     * page, size, pageMax and countTotal are stored as given. This class does not compute pageMax
     * from countTotal and size.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * gpsType and isHideKm are kept as ints rather than booleans, so any value, not only 0 or 1,
     * round-trips unchanged.
     */
    private int isHideKm;
    private List<Holidays> holidays;
    private boolean master;

    public GroupManagementHeadBean() {
    }

    protected GroupManagementHeadBean(Parcel in) {
        page = in.readInt();
        size = in.readInt();
        pageMax = in.readInt();
        countTotal = in.readInt();
        gpsType = in.readInt();
        isHideKm = in.readInt();
        // A null holidays list round-trips as null, because writeTypedList marks it and
        // createTypedArrayList returns null for that marker.
        holidays = in.createTypedArrayList(Holidays.CREATOR);
        // master travels as one byte. True is written as 1 and read back as 1 != 0, giving true,
        // and any non-zero byte would read as true.
        master = in.readByte() != 0;
    }

    public static final Creator<GroupManagementHeadBean> CREATOR = new Creator<GroupManagementHeadBean>() {
        @Override
        public GroupManagementHeadBean createFromParcel(Parcel in) {
            return new GroupManagementHeadBean(in);
        }

        @Override
        public GroupManagementHeadBean[] newArray(int size) {
            return new GroupManagementHeadBean[size];
        }
    };

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public List<Holidays> getHolidays() {
        return holidays;
    }

    public void setHolidays(List<Holidays> holidays) {
        this.holidays = holidays;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(page);
        dest.writeInt(size);
        dest.writeInt(pageMax);
        dest.writeInt(countTotal);
        dest.writeInt(gpsType);
        dest.writeInt(isHideKm);
        // Written after the six ints and before the master byte, matching the read order in the
        // Parcel constructor.
        dest.writeTypedList(holidays);
        dest.writeByte((byte) (master ? 1 : 0));
    }

    /**
     * An id and text value pair for one holiday entry, parceled as an int followed by a string.
     */
    public static class Holidays implements Parcelable {

        private int id;
        private String value;

        public Holidays() {
        }

        protected Holidays(Parcel in) {
            id = in.readInt();
            value = in.readString();
        }

        public static final Creator<Holidays> CREATOR = new Creator<Holidays>() {
            @Override
            public Holidays createFromParcel(Parcel in) {
                return new Holidays(in);
            }

            @Override
            public Holidays[] newArray(int size) {
                return new Holidays[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(value);
        }
    }
}
