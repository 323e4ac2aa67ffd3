/*
 * Holds a per-company repair summary with a list of FaultList entries and can be sent between
 * Android components as a Parcelable, with each FaultList parcelled as a nested Parcelable.
 * writeToParcel writes company, faultCarCount, the typed list, companyKey and distName in that
 * sequence, which differs from the field declaration order. The Parcel constructor reads back in
 * that same write sequence. FaultList's own write and read keep faultId, type, repeatCount and
 * jump in step. Fields default to 0 or null until set.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairSummaryBean implements Parcelable {

    private String company;
    private String companyKey;
    private String distName;
    private int faultCarCount;
    private List<FaultList> faultList;

    public RepairSummaryBean() {

    }

    /**
     * Reads follow the write order rather than the declaration order. Reading companyKey before
     * faultList, for instance, would misalign every later read.
     */
    protected RepairSummaryBean(Parcel in) {
        company = in.readString();
        faultCarCount = in.readInt();
        // FaultList.CREATOR rebuilds each element. A null list written by writeTypedList comes
        // back as null, and an empty list comes back as an empty ArrayList.
        faultList = in.createTypedArrayList(FaultList.CREATOR);
        companyKey = in.readString();
        distName = in.readString();
    }

    /**
     * Android finds this field by name, so it must stay public, static and final and must be named
     * CREATOR.
     */
    public static final Creator<RepairSummaryBean> CREATOR = new Creator<RepairSummaryBean>() {
        @Override
        public RepairSummaryBean createFromParcel(Parcel in) {
            return new RepairSummaryBean(in);
        }

        @Override
        public RepairSummaryBean[] newArray(int size) {
            return new RepairSummaryBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(company);
        dest.writeInt(faultCarCount);
        // writeTypedList calls each entry's writeToParcel, so changing FaultList's field order
        // also changes the layout of this bean's parcel.
        dest.writeTypedList(faultList);
        dest.writeString(companyKey);
        dest.writeString(distName);
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getFaultCarCount() {
        return faultCarCount;
    }

    public void setFaultCarCount(int faultCarCount) {
        this.faultCarCount = faultCarCount;
    }

    public List<FaultList> getFaultList() {
        return faultList;
    }

    public void setFaultList(List<FaultList> faultList) {
        this.faultList = faultList;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    /**
     * Has its own CREATOR so it can be parcelled inside RepairSummaryBean's typed list or on its
     * own.
     */
    public static class FaultList implements Parcelable {
        private int faultId;
        private String type;
        private int repeatCount;
        /**
         * jump is an int with no values defined in this class. It is stored, parcelled and
         * returned unchanged.
         */
        private int jump;

        public FaultList() {

        }

        /**
         * Must read in the order used by writeToParcel below: faultId, type, repeatCount, jump.
         */
        protected FaultList(Parcel in) {
            faultId = in.readInt();
            type = in.readString();
            repeatCount = in.readInt();
            jump = in.readInt();
        }

        public static final Creator<FaultList> CREATOR = new Creator<FaultList>() {
            @Override
            public FaultList createFromParcel(Parcel in) {
                return new FaultList(in);
            }

            @Override
            public FaultList[] newArray(int size) {
                return new FaultList[size];
            }
        };

        public int getFaultId() {
            return faultId;
        }

        public void setFaultId(int faultId) {
            this.faultId = faultId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getRepeatCount() {
            return repeatCount;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
        }

        public int getJump() {
            return jump;
        }

        public void setJump(int jump) {
            this.jump = jump;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(faultId);
            dest.writeString(type);
            dest.writeInt(repeatCount);
            dest.writeInt(jump);
        }
    }

    /**
     * Zero declares that neither this bean nor its FaultList entries put file descriptors into the
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
