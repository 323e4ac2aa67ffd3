/*
 * Carries one user's certificate expiry details, a user and vehicle identity plus five document
 * groups, and lets Android pass them between components as a Parcelable. Each group has an expiry
 * date string and two int flags named after it. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The two lists must stay aligned, since a Parcel records no field names and a mismatch shifts
 * every later value into the wrong field.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCertificateExpirationReminderBean implements Parcelable {
    /**
     * The platform uses this to rebuild instances from a Parcel; createFromParcel hands off to the
     * protected constructor, so all of the read logic lives there.
     */
    public static final Parcelable.Creator<UserCertificateExpirationReminderBean> CREATOR = new Parcelable.Creator<UserCertificateExpirationReminderBean>() {
        @Override
        public UserCertificateExpirationReminderBean createFromParcel(Parcel source) {
            return new UserCertificateExpirationReminderBean(source);
        }

        @Override
        public UserCertificateExpirationReminderBean[] newArray(int size) {
            // This only allocates the array; its slots start as null for the caller to fill.
            return new UserCertificateExpirationReminderBean[size];
        }
    };

    /**
     * Identity of the user and vehicle the reminder refers to; these four strings come first in
     * the parcel layout.
     */
    private String userKey;
    private String userName;
    private String vkey;
    private String carNum;
    /**
     * Dates are kept as strings and never parsed here, so their format is whatever the source
     * supplies; in the parcel each date is followed by its two flags.
     */
    private String idCardExpire;
    private int isIdCardExpire;
    private int isIdCardExpireSet;
    private String driverLicenseExpire;
    private int isDriverLicenseExpire;
    private int isDriverLicenseExpireSet;
    private String driverRecordExpire;
    private int isDriverRecordExpire;
    private int isDriverRecordExpireSet;
    private String workCardExpire;
    private int isWorkCardExpire;
    private int isWorkCardExpireSet;
    private String tempIdExpire;
    private int isTempIdExpire;
    private int isTempIdExpireSet;

    /**
     * Leaves every string null and every flag 0 until setters fill them; use this constructor to
     * build instances directly rather than from a Parcel.
     */
    public UserCertificateExpirationReminderBean() {
    }

    /**
     * Reads strings and ints in exactly the order writeToParcel writes them: four identity
     * strings, then a date string and its two flags for each of the five documents. Inserting or
     * moving a field on one side only would, for example, put the idCardExpire string into
     * userName, or make a readInt consume bytes that were written as a string.
     */
    protected UserCertificateExpirationReminderBean(Parcel in) {
        this.userKey = in.readString();
        this.userName = in.readString();
        this.vkey = in.readString();
        this.carNum = in.readString();
        this.idCardExpire = in.readString();
        this.isIdCardExpire = in.readInt();
        this.isIdCardExpireSet = in.readInt();
        this.driverLicenseExpire = in.readString();
        this.isDriverLicenseExpire = in.readInt();
        this.isDriverLicenseExpireSet = in.readInt();
        this.driverRecordExpire = in.readString();
        this.isDriverRecordExpire = in.readInt();
        this.isDriverRecordExpireSet = in.readInt();
        this.workCardExpire = in.readString();
        this.isWorkCardExpire = in.readInt();
        this.isWorkCardExpireSet = in.readInt();
        this.tempIdExpire = in.readString();
        this.isTempIdExpire = in.readInt();
        this.isTempIdExpireSet = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors, which is true here because only
        // strings and ints are written.
        return 0;
    }

    /**
     * The flags argument is not consulted, so the byte layout is the same for every caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel.writeString records null and readString returns it, so
        // unset dates come back as null, not as empty text.
        dest.writeString(this.userKey);
        dest.writeString(this.userName);
        dest.writeString(this.vkey);
        dest.writeString(this.carNum);
        dest.writeString(this.idCardExpire);
        dest.writeInt(this.isIdCardExpire);
        dest.writeInt(this.isIdCardExpireSet);
        dest.writeString(this.driverLicenseExpire);
        dest.writeInt(this.isDriverLicenseExpire);
        dest.writeInt(this.isDriverLicenseExpireSet);
        dest.writeString(this.driverRecordExpire);
        dest.writeInt(this.isDriverRecordExpire);
        dest.writeInt(this.isDriverRecordExpireSet);
        dest.writeString(this.workCardExpire);
        dest.writeInt(this.isWorkCardExpire);
        dest.writeInt(this.isWorkCardExpireSet);
        dest.writeString(this.tempIdExpire);
        dest.writeInt(this.isTempIdExpire);
        dest.writeInt(this.isTempIdExpireSet);
    }

    /**
     * None of the accessors below validates anything, so a flag can hold any int and a date any
     * string.
     */
    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getIdCardExpire() {
        return idCardExpire;
    }

    public void setIdCardExpire(String idCardExpire) {
        this.idCardExpire = idCardExpire;
    }

    public int getIsIdCardExpire() {
        return isIdCardExpire;
    }

    public void setIsIdCardExpire(int isIdCardExpire) {
        this.isIdCardExpire = isIdCardExpire;
    }

    public int getIsIdCardExpireSet() {
        return isIdCardExpireSet;
    }

    public void setIsIdCardExpireSet(int isIdCardExpireSet) {
        this.isIdCardExpireSet = isIdCardExpireSet;
    }

    public String getDriverLicenseExpire() {
        return driverLicenseExpire;
    }

    public void setDriverLicenseExpire(String driverLicenseExpire) {
        this.driverLicenseExpire = driverLicenseExpire;
    }

    public int getIsDriverLicenseExpire() {
        return isDriverLicenseExpire;
    }

    public void setIsDriverLicenseExpire(int isDriverLicenseExpire) {
        this.isDriverLicenseExpire = isDriverLicenseExpire;
    }

    public int getIsDriverLicenseExpireSet() {
        return isDriverLicenseExpireSet;
    }

    public void setIsDriverLicenseExpireSet(int isDriverLicenseExpireSet) {
        this.isDriverLicenseExpireSet = isDriverLicenseExpireSet;
    }

    public String getDriverRecordExpire() {
        return driverRecordExpire;
    }

    public void setDriverRecordExpire(String driverRecordExpire) {
        this.driverRecordExpire = driverRecordExpire;
    }

    public int getIsDriverRecordExpire() {
        return isDriverRecordExpire;
    }

    public void setIsDriverRecordExpire(int isDriverRecordExpire) {
        this.isDriverRecordExpire = isDriverRecordExpire;
    }

    public int getIsDriverRecordExpireSet() {
        return isDriverRecordExpireSet;
    }

    public void setIsDriverRecordExpireSet(int isDriverRecordExpireSet) {
        this.isDriverRecordExpireSet = isDriverRecordExpireSet;
    }

    public String getWorkCardExpire() {
        return workCardExpire;
    }

    public void setWorkCardExpire(String workCardExpire) {
        this.workCardExpire = workCardExpire;
    }

    public int getIsWorkCardExpire() {
        return isWorkCardExpire;
    }

    public void setIsWorkCardExpire(int isWorkCardExpire) {
        this.isWorkCardExpire = isWorkCardExpire;
    }

    public int getIsWorkCardExpireSet() {
        return isWorkCardExpireSet;
    }

    public void setIsWorkCardExpireSet(int isWorkCardExpireSet) {
        this.isWorkCardExpireSet = isWorkCardExpireSet;
    }

    public String getTempIdExpire() {
        return tempIdExpire;
    }

    public void setTempIdExpire(String tempIdExpire) {
        this.tempIdExpire = tempIdExpire;
    }

    public int getIsTempIdExpire() {
        return isTempIdExpire;
    }

    public void setIsTempIdExpire(int isTempIdExpire) {
        this.isTempIdExpire = isTempIdExpire;
    }

    public int getIsTempIdExpireSet() {
        return isTempIdExpireSet;
    }

    public void setIsTempIdExpireSet(int isTempIdExpireSet) {
        this.isTempIdExpireSet = isTempIdExpireSet;
    }
}
