/*
 * Holds one vehicle's maintenance data and its list of maintenance project items, and flattens
 * both into an Android Parcel so they can be passed between components. writeToParcel writes seven
 * strings and then the typed list, and each list item writes its own ints and strings through its
 * own writeToParcel. Reading goes the other way: the static CREATOR fields call the protected
 * Parcel constructors. Those constructors must read fields in exactly the order writeToParcel
 * wrote them, because a Parcel stores only values and no field names. The getters and setters only
 * store and return values, with no checks or conversion.
 */
package com.dorrora.maintain.modei;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintainProjectInfoBean implements Parcelable {

    /**
     * All seven header values are kept as strings, and any of them may be null: Parcel.writeString
     * accepts null and readString gives null back.
     */
    private String carNum;
    private String vkey;
    private String carAge;
    private String km;
    private String accWorkTime;
    private String userKeys;
    private String remindUserInfo;
    /**
     * May be null. writeTypedList writes a null list as a length of -1, and createTypedArrayList
     * turns that back into null. A non-null list comes back as a new list, not the same instance.
     */
    private List<ProjectListInfoV2> projectListInfoV2;

    /**
     * Leaves every field null, so the object must be filled through the setters.
     */
    public MaintainProjectInfoBean() {
    }

    protected MaintainProjectInfoBean(Parcel in) {
        carNum = in.readString();
        vkey = in.readString();
        carAge = in.readString();
        km = in.readString();
        accWorkTime = in.readString();
        userKeys = in.readString();
        remindUserInfo = in.readString();
        // Rebuilds each element through the nested class's CREATOR, which calls its Parcel
        // constructor.
        projectListInfoV2 = in.createTypedArrayList(ProjectListInfoV2.CREATOR);
    }

    /**
     * Android finds this through a public static final field that must be named CREATOR. Renaming
     * it or making it non-static breaks unparcelling with a runtime error.
     */
    public static final Creator<MaintainProjectInfoBean> CREATOR = new Creator<MaintainProjectInfoBean>() {
        @Override
        public MaintainProjectInfoBean createFromParcel(Parcel in) {
            return new MaintainProjectInfoBean(in);
        }

        @Override
        public MaintainProjectInfoBean[] newArray(int size) {
            return new MaintainProjectInfoBean[size];
        }
    };

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    public String getUserKeys() {
        return userKeys;
    }

    public void setUserKeys(String userKeys) {
        this.userKeys = userKeys;
    }

    public String getRemindUserInfo() {
        return remindUserInfo;
    }

    public void setRemindUserInfo(String remindUserInfo) {
        this.remindUserInfo = remindUserInfo;
    }

    public List<ProjectListInfoV2> getProjectListInfoV2() {
        return projectListInfoV2;
    }

    public void setProjectListInfoV2(List<ProjectListInfoV2> projectListInfoV2) {
        this.projectListInfoV2 = projectListInfoV2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carNum);
        dest.writeString(this.vkey);
        dest.writeString(this.carAge);
        dest.writeString(this.km);
        dest.writeString(this.accWorkTime);
        dest.writeString(this.userKeys);
        dest.writeString(this.remindUserInfo);
        // Writes the list length, then each element through ProjectListInfoV2.writeToParcel, so
        // the nested layout becomes part of this one.
        dest.writeTypedList(this.projectListInfoV2);
    }

    /**
     * Static nested type, so it holds no reference to an outer bean. Its parcel layout is fourteen
     * values: eleven ints and three strings.
     */
    public static class ProjectListInfoV2 implements Parcelable {
        /**
         * The int fields default to 0 when never set, so 0 cannot be told apart from "not
         * provided".
         */
        private int id;
        private String projectId;
        private String projectName;
        private int displayType;
        private String cycleWorkDate;
        private int unit;
        private int cycleTimeDay;
        private int carMaintRemindSwitch;
        private int km;
        private int hour;
        private int workHour;
        private int workKm;
        private int cycleTimeYear;
        private int cycleTimeMonth;

        public ProjectListInfoV2() {
        }

        protected ProjectListInfoV2(Parcel in) {
            id = in.readInt();
            projectId = in.readString();
            projectName = in.readString();
            displayType = in.readInt();
            cycleWorkDate = in.readString();
            unit = in.readInt();
            cycleTimeDay = in.readInt();
            carMaintRemindSwitch = in.readInt();
            km = in.readInt();
            hour = in.readInt();
            workHour = in.readInt();
            workKm = in.readInt();
            cycleTimeYear = in.readInt();
            cycleTimeMonth = in.readInt();
        }

        /**
         * The outer Parcel constructor passes this to createTypedArrayList.
         */
        public static final Creator<ProjectListInfoV2> CREATOR = new Creator<ProjectListInfoV2>() {
            @Override
            public ProjectListInfoV2 createFromParcel(Parcel in) {
                return new ProjectListInfoV2(in);
            }

            @Override
            public ProjectListInfoV2[] newArray(int size) {
                return new ProjectListInfoV2[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public String getCycleWorkDate() {
            return cycleWorkDate;
        }

        public void setCycleWorkDate(String cycleWorkDate) {
            this.cycleWorkDate = cycleWorkDate;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public int getCycleTimeDay() {
            return cycleTimeDay;
        }

        public void setCycleTimeDay(int cycleTimeDay) {
            this.cycleTimeDay = cycleTimeDay;
        }

        public int getCarMaintRemindSwitch() {
            return carMaintRemindSwitch;
        }

        public void setCarMaintRemindSwitch(int carMaintRemindSwitch) {
            this.carMaintRemindSwitch = carMaintRemindSwitch;
        }

        public int getKm() {
            return km;
        }

        public void setKm(int km) {
            this.km = km;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getWorkHour() {
            return workHour;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        public int getWorkKm() {
            return workKm;
        }

        public void setWorkKm(int workKm) {
            this.workKm = workKm;
        }

        public int getCycleTimeYear() {
            return cycleTimeYear;
        }

        public void setCycleTimeYear(int cycleTimeYear) {
            this.cycleTimeYear = cycleTimeYear;
        }

        public int getCycleTimeMonth() {
            return cycleTimeMonth;
        }

        public void setCycleTimeMonth(int cycleTimeMonth) {
            this.cycleTimeMonth = cycleTimeMonth;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.projectId);
            dest.writeString(this.projectName);
            dest.writeInt(this.displayType);
            dest.writeString(this.cycleWorkDate);
            dest.writeInt(this.unit);
            dest.writeInt(this.cycleTimeDay);
            dest.writeInt(this.carMaintRemindSwitch);
            dest.writeInt(this.km);
            dest.writeInt(this.hour);
            dest.writeInt(this.workHour);
            dest.writeInt(this.workKm);
            dest.writeInt(this.cycleTimeYear);
            dest.writeInt(this.cycleTimeMonth);
        }
    }
}
