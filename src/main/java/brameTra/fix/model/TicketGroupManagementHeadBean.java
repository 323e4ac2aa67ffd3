/*
 * Parcelable page header for a paged listing: paging counters, two int flags, a master flag and a
 * list of id and value holiday entries, as the sample JSON above shows. writeToParcel and the
 * Parcel constructor move the fields in one fixed order, and the nested Holidays class parcels
 * itself the same way, so a header and all its entries can be passed between Android components in
 * one piece.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * {
 * "holidays": [
 * {
 * "id": 2,
 * "value": "2019-05-01"
 * },
 * {
 * "id": 1,
 * "value": "2019-04-01"
 * }
 * ],
 * "size": 2,
 * "countTotal": 2,
 * "pageMax": 1,
 * "page": 1
 * }
 */

public class TicketGroupManagementHeadBean implements Parcelable {
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    /**
     * Read and written as a plain int; the class adds no check against the two listed values.
     */
    private int gpsType;    // 0是老款, 1是新款
    private int isHideKm;   // 0否 1是
    private boolean master;
    /**
     * Null until set; a null list is written as null and comes back as null, not as an empty list.
     */
    private List<Holidays> holidays;

    public TicketGroupManagementHeadBean() {
    }

    /**
     * Order matters: six ints, then the holiday list, then the master byte, matching
     * writeToParcel; moving master before the list on one side only would misread both.
     */
    protected TicketGroupManagementHeadBean(Parcel in) {
        page = in.readInt();
        size = in.readInt();
        pageMax = in.readInt();
        countTotal = in.readInt();
        gpsType = in.readInt();
        isHideKm = in.readInt();
        holidays = in.createTypedArrayList(Holidays.CREATOR);
        // Any non-zero byte is read as true.
        master = in.readByte() != 0;
    }

    /**
     * Must remain a public static field named CREATOR for Android to rebuild this class from a
     * parcel.
     */
    public static final Creator<TicketGroupManagementHeadBean> CREATOR = new Creator<TicketGroupManagementHeadBean>() {
        @Override
        public TicketGroupManagementHeadBean createFromParcel(Parcel in) {
            return new TicketGroupManagementHeadBean(in);
        }

        @Override
        public TicketGroupManagementHeadBean[] newArray(int size) {
            return new TicketGroupManagementHeadBean[size];
        }
    };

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
        // The list is written before master, so master is the last value in the parcel.
        dest.writeTypedList(holidays);
        dest.writeByte((byte) (master ? 1 : 0));
    }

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

    /**
     * Holds one id and one string value, like the pairs in the sample above; value stays a string
     * and is not parsed.
     */
    public static class Holidays implements Parcelable {
        private int id;
        private String value;

        public Holidays() {
        }

        /**
         * Reads id then value, the same order writeToParcel writes them.
         */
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
            // Returns 0 since no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(value);
        }
    }
}
