/*
 * Carries sign records grouped by month so they can be passed between Android components as a
 * Parcel. The outer object holds month, monthTxt, total and isExpand, and each Info holds one
 * record with the same fields as SignInStatisticsBean. For both types, writeToParcel and the
 * Parcel constructor must handle fields in the same order, because a Parcel stores values without
 * names and reads them back by position. The CREATOR fields are how Android rebuilds instances,
 * calling the protected constructor on each incoming Parcel.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SignRecordBean implements Parcelable {
    private String month;
    private String monthTxt;
    private int total;
    private boolean isExpand;
    /**
     * info is null until setInfo is called. setInfo stores the caller's list itself, so later
     * changes to that list show through getInfo.
     */
    private List<Info> info;


    /**
     * Reads month, monthTxt, total and isExpand in exactly the order writeToParcel writes them.
     * Reading a field early or late shifts every following value; for example, the total int would
     * be read where the isExpand byte is expected.
     */
    protected SignRecordBean(Parcel in) {
        month = in.readString();
        monthTxt = in.readString();
        total = in.readInt();
        // The flag comes back from one byte: true was written as 1, and any non-zero byte is taken
        // as true.
        isExpand = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to unparcel the class. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<SignRecordBean> CREATOR = new Creator<SignRecordBean>() {
        @Override
        public SignRecordBean createFromParcel(Parcel in) {
            return new SignRecordBean(in);
        }

        @Override
        public SignRecordBean[] newArray(int size) {
            return new SignRecordBean[size];
        }
    };

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthTxt() {
        return monthTxt;
    }

    public void setMonthTxt(String monthTxt) {
        this.monthTxt = monthTxt;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    /**
     * Builds an instance directly, with all fields at Java defaults: null strings and list, total
     * 0 and isExpand false.
     */
    public SignRecordBean() {
    }

    /**
     * Returns 0 because no file descriptors are written, so no contents flag bits are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four scalar fields in the order the Parcel constructor reads them. A null month
     * or monthTxt goes through writeString and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(month);
        parcel.writeString(monthTxt);
        parcel.writeInt(total);
        parcel.writeByte((byte) (isExpand ? 1 : 0));
    }

    /**
     * One sign record. All of its fields are parceled, with the same strict read/write order as
     * the outer class.
     */
    public static class Info implements Parcelable {
        private int id;
        private String companyKey;
        private String userKey;
        private String carNum;
        private String userName;
        private int shiftId;
        private String shiftTitle;
        private String signDate;
        private String signInTime;
        private String signOutTime;
        private double lat;
        private double lng;
        private double latOut;
        private double lngOut;
        private String signRemark;
        private int status;
        private String signInPark;
        private String signOutPark;
        private int isIn;
        private int type;
        private int isForced;
        /**
         * Boxed, so a null here is possible. writeToParcel stores a null as -1.
         */
        private Integer workTimes;
        private String workTimesCn;
        private double mil;
        private String km;
        private int isShowRepair;
        private int isCheck;
        private int normalCount;
        private int abNormalCount;
        private String vkey;
        /**
         * 开始打卡点
         */
        private Integer inFenceIcon;
        /**
         * 结束打卡点
         */
        private Integer outFenceIcon;


        /**
         * Reads every field by position in writeToParcel's order. The three boxed fields are
         * filled by readInt and autoboxed, so after a round trip they are never null. A null
         * written as -1 comes back as -1, and a genuine -1 looks the same.
         */
        protected Info(Parcel in) {
            id = in.readInt();
            companyKey = in.readString();
            userKey = in.readString();
            carNum = in.readString();
            userName = in.readString();
            shiftId = in.readInt();
            shiftTitle = in.readString();
            signDate = in.readString();
            signInTime = in.readString();
            signOutTime = in.readString();
            // Coordinates travel as full doubles, so no precision is lost across the parcel.
            lat = in.readDouble();
            lng = in.readDouble();
            latOut = in.readDouble();
            lngOut = in.readDouble();
            signRemark = in.readString();
            status = in.readInt();
            signInPark = in.readString();
            signOutPark = in.readString();
            isIn = in.readInt();
            type = in.readInt();
            isForced = in.readInt();
            workTimes = in.readInt();
            workTimesCn = in.readString();
            mil = in.readDouble();
            km = in.readString();
            isShowRepair = in.readInt();
            isCheck = in.readInt();
            normalCount = in.readInt();
            abNormalCount = in.readInt();
            vkey = in.readString();
            inFenceIcon = in.readInt();
            outFenceIcon = in.readInt();
        }

        /**
         * Rebuilds Info objects from a Parcel through the protected constructor; newArray returns
         * an array of nulls.
         */
        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyKey() {
            return companyKey;
        }

        public void setCompanyKey(String companyKey) {
            this.companyKey = companyKey;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getShiftId() {
            return shiftId;
        }

        public void setShiftId(int shiftId) {
            this.shiftId = shiftId;
        }

        public String getShiftTitle() {
            return shiftTitle;
        }

        public void setShiftTitle(String shiftTitle) {
            this.shiftTitle = shiftTitle;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            this.signOutTime = signOutTime;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLatOut() {
            return latOut;
        }

        public void setLatOut(double latOut) {
            this.latOut = latOut;
        }

        public double getLngOut() {
            return lngOut;
        }

        public void setLngOut(double lngOut) {
            this.lngOut = lngOut;
        }

        public String getSignRemark() {
            return signRemark;
        }

        public void setSignRemark(String signRemark) {
            this.signRemark = signRemark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSignInPark() {
            return signInPark;
        }

        public void setSignInPark(String signInPark) {
            this.signInPark = signInPark;
        }

        public String getSignOutPark() {
            return signOutPark;
        }

        public void setSignOutPark(String signOutPark) {
            this.signOutPark = signOutPark;
        }

        public int getIsIn() {
            return isIn;
        }

        public void setIsIn(int isIn) {
            this.isIn = isIn;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsForced() {
            return isForced;
        }

        public void setIsForced(int isForced) {
            this.isForced = isForced;
        }

        public Integer getWorkTimes() {
            return workTimes;
        }

        public void setWorkTimes(Integer workTimes) {
            this.workTimes = workTimes;
        }

        public String getWorkTimesCn() {
            return workTimesCn;
        }

        public void setWorkTimesCn(String workTimesCn) {
            this.workTimesCn = workTimesCn;
        }

        public double getMil() {
            return mil;
        }

        public void setMil(double mil) {
            this.mil = mil;
        }

        public String getKm() {
            return km;
        }

        public void setKm(String km) {
            this.km = km;
        }

        public int getIsShowRepair() {
            return isShowRepair;
        }

        public void setIsShowRepair(int isShowRepair) {
            this.isShowRepair = isShowRepair;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public int getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(int normalCount) {
            this.normalCount = normalCount;
        }

        public int getAbNormalCount() {
            return abNormalCount;
        }

        public void setAbNormalCount(int abNormalCount) {
            this.abNormalCount = abNormalCount;
        }

        public String getVkey() {
            return vkey;
        }

        public void setVkey(String vkey) {
            this.vkey = vkey;
        }

        public Integer getOutFenceIcon() {
            return outFenceIcon;
        }

        public void setOutFenceIcon(Integer outFenceIcon) {
            this.outFenceIcon = outFenceIcon;
        }

        public Integer getInFenceIcon() {
            return inFenceIcon;
        }

        public void setInFenceIcon(Integer inFenceIcon) {
            this.inFenceIcon = inFenceIcon;
        }

        /**
         * Leaves the boxed fields null, unlike an unparceled Info, where they always hold an int.
         */
        public Info() {
        }

        /**
         * 0 means no file descriptors are among the written values.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each write is paired with the read at the same position in the Parcel constructor. A new
         * field has to go in at the same place in both.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(companyKey);
            parcel.writeString(userKey);
            parcel.writeString(carNum);
            parcel.writeString(userName);
            parcel.writeInt(shiftId);
            parcel.writeString(shiftTitle);
            parcel.writeString(signDate);
            parcel.writeString(signInTime);
            parcel.writeString(signOutTime);
            // An example of the pairing: lat is the first of four writeDouble calls and is read
            // back by the first of four readDouble calls.
            parcel.writeDouble(lat);
            parcel.writeDouble(lng);
            parcel.writeDouble(latOut);
            parcel.writeDouble(lngOut);
            parcel.writeString(signRemark);
            parcel.writeInt(status);
            parcel.writeString(signInPark);
            parcel.writeString(signOutPark);
            parcel.writeInt(isIn);
            parcel.writeInt(type);
            parcel.writeInt(isForced);
            // A null workTimes is written as -1, matching the icon slots below.
            parcel.writeInt(workTimes == null ? -1 : workTimes);
            parcel.writeString(workTimesCn);
            parcel.writeDouble(mil);
            parcel.writeString(km);
            parcel.writeInt(isShowRepair);
            parcel.writeInt(isCheck);
            parcel.writeInt(normalCount);
            parcel.writeInt(abNormalCount);
            parcel.writeString(vkey);
            // Traced: an inFenceIcon of 3 writes 3 and reads back 3. A null inFenceIcon writes -1
            // and reads back as Integer -1.
            parcel.writeInt(inFenceIcon == null ? -1 : inFenceIcon);
            parcel.writeInt(outFenceIcon == null ? -1 : outFenceIcon);
        }
    }

}
