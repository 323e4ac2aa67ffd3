/*
 * Carries a car's due-date reminder data for five document kinds: insurance, inspect, pass check,
 * comm insurance and oc. Each kind has a date string and two int flags, alongside an id, vkey, car
 * number and user key. As a Parcelable it can pass between Android components. writeToParcel
 * writes all nineteen fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order with matching read types.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateExpirationReminderBean implements Parcelable {

    private int id;
    private String vkey;
    private String carNum;
    private String userKey;
    /**
     * Each due date is kept as a string and never parsed here, so date format and comparison are
     * left to callers.
     */
    private String insuranceDueDate;
    /**
     * The Expire and Set flags of each kind are separate ints. Nothing here keeps one consistent
     * with the other or with the date.
     */
    private int isInsuranceExpire;
    private int isInsuranceSet;
    private String inspectDueDate;
    private int isInspectExpire;
    private int isInspectSet;
    private String passCheckDueDate;
    private int isPassCheckExpire;
    private int isPassCheckSet;
    private String commInsuranceDueDate;
    private int isCommInsuranceExpire;
    private int isCommInsuranceSet;
    private String ocDueDate;
    private int isOcExpire;
    private int isOcSet;

    /**
     * Leaves every int at 0 and every string null. Declaring the Parcel constructor removes Java's
     * implicit no-arg constructor, so this one keeps plain construction available.
     */
    public CertificateExpirationReminderBean() {
    }

    /**
     * Reads must follow writeToParcel field by field. For example, if id 7 is written first, the
     * first readInt must be the one assigned to id. Swapping two string reads such as vkey and
     * carNum would put each value into the other field. A new field has to be added at the same
     * position in both methods.
     */
    protected CertificateExpirationReminderBean(Parcel in) {
        id = in.readInt();
        vkey = in.readString();
        carNum = in.readString();
        userKey = in.readString();
        insuranceDueDate = in.readString();
        isInsuranceExpire = in.readInt();
        isInsuranceSet = in.readInt();
        inspectDueDate = in.readString();
        isInspectExpire = in.readInt();
        isInspectSet = in.readInt();
        passCheckDueDate = in.readString();
        isPassCheckExpire = in.readInt();
        isPassCheckSet = in.readInt();
        commInsuranceDueDate = in.readString();
        isCommInsuranceExpire = in.readInt();
        isCommInsuranceSet = in.readInt();
        ocDueDate = in.readString();
        isOcExpire = in.readInt();
        isOcSet = in.readInt();
    }

    /**
     * Android finds this public static field by name when it rebuilds the object from a Parcel.
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<CertificateExpirationReminderBean> CREATOR = new Creator<CertificateExpirationReminderBean>() {
        @Override
        public CertificateExpirationReminderBean createFromParcel(Parcel in) {
            return new CertificateExpirationReminderBean(in);
        }

        @Override
        public CertificateExpirationReminderBean[] newArray(int size) {
            return new CertificateExpirationReminderBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getInsuranceDueDate() {
        return insuranceDueDate;
    }

    public void setInsuranceDueDate(String insuranceDueDate) {
        this.insuranceDueDate = insuranceDueDate;
    }

    public int getIsInsuranceExpire() {
        return isInsuranceExpire;
    }

    public void setIsInsuranceExpire(int isInsuranceExpire) {
        this.isInsuranceExpire = isInsuranceExpire;
    }

    public int getIsInsuranceSet() {
        return isInsuranceSet;
    }

    public void setIsInsuranceSet(int isInsuranceSet) {
        this.isInsuranceSet = isInsuranceSet;
    }

    public String getInspectDueDate() {
        return inspectDueDate;
    }

    public void setInspectDueDate(String inspectDueDate) {
        this.inspectDueDate = inspectDueDate;
    }

    public int getIsInspectExpire() {
        return isInspectExpire;
    }

    public void setIsInspectExpire(int isInspectExpire) {
        this.isInspectExpire = isInspectExpire;
    }

    public int getIsInspectSet() {
        return isInspectSet;
    }

    public void setIsInspectSet(int isInspectSet) {
        this.isInspectSet = isInspectSet;
    }

    public String getPassCheckDueDate() {
        return passCheckDueDate;
    }

    public void setPassCheckDueDate(String passCheckDueDate) {
        this.passCheckDueDate = passCheckDueDate;
    }

    public int getIsPassCheckExpire() {
        return isPassCheckExpire;
    }

    public void setIsPassCheckExpire(int isPassCheckExpire) {
        this.isPassCheckExpire = isPassCheckExpire;
    }

    public int getIsPassCheckSet() {
        return isPassCheckSet;
    }

    public void setIsPassCheckSet(int isPassCheckSet) {
        this.isPassCheckSet = isPassCheckSet;
    }

    public String getCommInsuranceDueDate() {
        return commInsuranceDueDate;
    }

    public void setCommInsuranceDueDate(String commInsuranceDueDate) {
        this.commInsuranceDueDate = commInsuranceDueDate;
    }

    public int getIsCommInsuranceExpire() {
        return isCommInsuranceExpire;
    }

    public void setIsCommInsuranceExpire(int isCommInsuranceExpire) {
        this.isCommInsuranceExpire = isCommInsuranceExpire;
    }

    public int getIsCommInsuranceSet() {
        return isCommInsuranceSet;
    }

    public void setIsCommInsuranceSet(int isCommInsuranceSet) {
        this.isCommInsuranceSet = isCommInsuranceSet;
    }

    public String getOcDueDate() {
        return ocDueDate;
    }

    public void setOcDueDate(String ocDueDate) {
        this.ocDueDate = ocDueDate;
    }

    public int getIsOcExpire() {
        return isOcExpire;
    }

    public void setIsOcExpire(int isOcExpire) {
        this.isOcExpire = isOcExpire;
    }

    public int getIsOcSet() {
        return isOcSet;
    }

    public void setIsOcSet(int isOcSet) {
        this.isOcSet = isOcSet;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(vkey);
        dest.writeString(carNum);
        dest.writeString(userKey);
        dest.writeString(insuranceDueDate);
        dest.writeInt(isInsuranceExpire);
        dest.writeInt(isInsuranceSet);
        dest.writeString(inspectDueDate);
        dest.writeInt(isInspectExpire);
        dest.writeInt(isInspectSet);
        dest.writeString(passCheckDueDate);
        dest.writeInt(isPassCheckExpire);
        dest.writeInt(isPassCheckSet);
        dest.writeString(commInsuranceDueDate);
        dest.writeInt(isCommInsuranceExpire);
        dest.writeInt(isCommInsuranceSet);
        dest.writeString(ocDueDate);
        dest.writeInt(isOcExpire);
        dest.writeInt(isOcSet);
    }
}
