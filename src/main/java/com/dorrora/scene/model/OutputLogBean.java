/*
 * Holds a list of stop records, each with its own list of error-job entries, plus a top-level loop
 * count, and carries the whole three-level tree through Android Parcels. Writing starts at the
 * outer writeToParcel, which hands the stop list to writeTypedList; that calls each stop's
 * writeToParcel, which does the same for its error list. Reading runs the same path through each
 * CREATOR and protected Parcel constructor. A Parcel holds no field names, so every constructor
 * must read values in exactly the order its writeToParcel writes them.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OutputLogBean  implements Parcelable {


    /**
     * Stop records in list order; writeTypedList keeps the order, and a null list is read back as
     * null rather than as an empty list, so callers must handle both.
     */
    private List<StopLogSiteList> stopLogSiteList;
    /**
     * Top-level count, parceled after the list; it is separate from each stop's own loop field,
     * and nothing here keeps the two in step.
     */
    private int loop;

    /**
     * Leaves stopLogSiteList null and loop 0 until the setters run.
     */
    public OutputLogBean() {
    }

    /**
     * Reads the list before the int because writeToParcel writes them in that order; swapping
     * either side would misalign every value that follows.
     */
    protected OutputLogBean(Parcel in) {
        stopLogSiteList =  in.createTypedArrayList(StopLogSiteList.CREATOR);
        loop = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparceling, so it must keep the name
     * CREATOR.
     */
    public static final Creator<OutputLogBean> CREATOR = new Creator<OutputLogBean>() {
        @Override
        public OutputLogBean createFromParcel(Parcel in) {
            return new OutputLogBean(in);
        }

        @Override
        public OutputLogBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new OutputLogBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through its own writeToParcel, so this one call serializes the
        // stops and their error lists.
        dest.writeTypedList(stopLogSiteList);
        dest.writeInt(loop);
    }

    @Override
    public int describeContents() {
        // Zero because nothing in this tree holds file descriptors.
        return 0;
    }

    /**
     * One stop in the log. Only some fields cross a Parcel: itemKey, speed and accWorkTime are
     * neither written nor read, so a copy rebuilt from a Parcel has them null even when the sender
     * had values.
     */
    public static class StopLogSiteList  implements Parcelable{
        /**
         * type : 0
         * siteId : 0
         * stopTime : 02:20
         * stayTimes : 0.01时
         * itemKey : null
         * itemDesc :
         * speed : null
         * loop : 0
         * lat : 0
         * lng : 0
         * liftLogDiffTime : null
         * isCovered : 0
         */

        private int type;// 装卸货点类型1:表装货地点 2:表卸货地点 3:组别装货地点 4:组别卸货地点 5:工地地点 6:公司地址(返程)
        private int siteId;
        private String date;
        private String gpsTime;
        private String stopTime;
        /**
         * Duration kept as display text with a unit suffix, as the javadoc sample shows, so any
         * arithmetic on it needs parsing first.
         */
        private String stayTimes;
        /**
         * Typed Object, so it takes whatever value is assigned, including null as in the javadoc
         * sample; callers must check the runtime type before use.
         */
        private Object itemKey;  //  地点id
        private String itemDesc;//装卸货点或工地站点 文字描述
        private Object speed;
        private int loop;//层数
        /**
         * Coordinates are doubles that default to 0 when unset, which cannot be told apart from a
         * real zero here.
         */
        private double lat;
        private double lng;
        private String liftLogDiffTime;
        private int isCovered;//是否策划工单 1:未策划 2:已策划
        private int jobLogExcludeLog;// 装卸货 时长是否计入工时（补卡后：1 计入，0 不计入）
        private Object accWorkTime;// 当日累计工时，小数点后两位
        /**
         * Nested entries for this stop; parceled last, after every scalar field.
         */
        private List<ErrorJobList> errorJobList;//异常工单列表


        public StopLogSiteList() {
        }

        /**
         * Reads jobLogExcludeLog before isCovered, the reverse of their declaration order; what
         * matters is that this matches writeToParcel, not the field layout.
         */
        protected StopLogSiteList(Parcel in) {
            type = in.readInt();
            siteId = in.readInt();
            date = in.readString();
            gpsTime = in.readString();
            stopTime = in.readString();
            stayTimes = in.readString();
            itemDesc = in.readString();
            loop = in.readInt();
            lat = in.readDouble();
            lng = in.readDouble();
            liftLogDiffTime = in.readString();
            jobLogExcludeLog = in.readInt();
            isCovered = in.readInt();
            // Rebuilt through ErrorJobList.CREATOR; a null list written by writeTypedList comes
            // back null.
            errorJobList = in.createTypedArrayList(ErrorJobList.CREATOR);
        }

        public static final Creator<StopLogSiteList> CREATOR = new Creator<StopLogSiteList>() {
            @Override
            public StopLogSiteList createFromParcel(Parcel in) {
                return new StopLogSiteList(in);
            }

            @Override
            public StopLogSiteList[] newArray(int size) {
                return new StopLogSiteList[size];
            }
        };

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getGpsTime() {
            return gpsTime;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getStayTimes() {
            return stayTimes;
        }

        public void setStayTimes(String stayTimes) {
            this.stayTimes = stayTimes;
        }

        /**
         * Returns null for an instance rebuilt from a Parcel, since this field is not parceled.
         */
        public Object getItemKey() {
            return itemKey;
        }

        public void setItemKey(Object itemKey) {
            this.itemKey = itemKey;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public Object getSpeed() {
            return speed;
        }

        public void setSpeed(Object speed) {
            this.speed = speed;
        }

        public int getLoop() {
            return loop;
        }

        public void setLoop(int loop) {
            this.loop = loop;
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

        public String getLiftLogDiffTime() {
            return liftLogDiffTime;
        }

        public void setLiftLogDiffTime(String liftLogDiffTime) {
            this.liftLogDiffTime = liftLogDiffTime;
        }

        public int getJobLogExcludeLog() {
            return jobLogExcludeLog;
        }

        public void setJobLogExcludeLog(int jobLogExcludeLog) {
            this.jobLogExcludeLog = jobLogExcludeLog;
        }

        public int getIsCovered() {
            return isCovered;
        }

        public void setIsCovered(int isCovered) {
            this.isCovered = isCovered;
        }

        /**
         * Also null after a Parcel round trip; the value is untyped, so callers cast it
         * themselves.
         */
        public Object getAccWorkTime() {
            return accWorkTime;
        }

        public void setAccWorkTime(Object accWorkTime) {
            this.accWorkTime = accWorkTime;
        }

        public List<ErrorJobList> getErrorJobList() {
            return errorJobList;
        }

        public void setErrorJobList(List<ErrorJobList> errorJobList) {
            this.errorJobList = errorJobList;
        }

        /**
         * Writes fourteen values in a fixed order that the Parcel constructor replays; a new field
         * must be added at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeInt(siteId);
            dest.writeString(date);
            dest.writeString(gpsTime);
            dest.writeString(stopTime);
            dest.writeString(stayTimes);
            dest.writeString(itemDesc);
            dest.writeInt(loop);
            dest.writeDouble(lat);
            dest.writeDouble(lng);
            dest.writeString(liftLogDiffTime);
            dest.writeInt(jobLogExcludeLog);
            dest.writeInt(isCovered);
            dest.writeTypedList(errorJobList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One error-job entry for a stop. All five fields are parceled in the order bsId, bsName,
         * unloadingSiteId, unloadingSite, status, and both the constructor and writeToParcel keep
         * that order.
         */
        public static class ErrorJobList  implements Parcelable {
            /**
             * bsId : 64
             * bsName : 301
             * unloadingSiteId : 156
             * unloadingSite : 嘿嘿嘿
             * status : 2
             */

            private int bsId;// 表单id)
            private String bsName;// 表单名称)
            private int unloadingSiteId;// 装卸货点id)
            private String unloadingSite;// 卸货点)
            private int status; //工单状态 1:未处理 2:处理中 3:已处理 4:误警)

            public ErrorJobList() {
            }

            protected ErrorJobList(Parcel in) {
                bsId = in.readInt();
                bsName = in.readString();
                unloadingSiteId = in.readInt();
                unloadingSite = in.readString();
                status = in.readInt();
            }

            public static final Creator<ErrorJobList> CREATOR = new Creator<ErrorJobList>() {
                @Override
                public ErrorJobList createFromParcel(Parcel in) {
                    return new ErrorJobList(in);
                }

                @Override
                public ErrorJobList[] newArray(int size) {
                    return new ErrorJobList[size];
                }
            };

            public int getBsId() {
                return bsId;
            }

            public void setBsId(int bsId) {
                this.bsId = bsId;
            }

            public String getBsName() {
                return bsName;
            }

            public void setBsName(String bsName) {
                this.bsName = bsName;
            }

            public int getUnloadingSiteId() {
                return unloadingSiteId;
            }

            public void setUnloadingSiteId(int unloadingSiteId) {
                this.unloadingSiteId = unloadingSiteId;
            }

            public String getUnloadingSite() {
                return unloadingSite;
            }

            public void setUnloadingSite(String unloadingSite) {
                this.unloadingSite = unloadingSite;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(bsId);
                dest.writeString(bsName);
                dest.writeInt(unloadingSiteId);
                dest.writeString(unloadingSite);
                dest.writeInt(status);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }


    /**
     * Returns the held list itself, so changes made through it change this bean.
     */
    public List<StopLogSiteList> getStopLogSiteList() {
        return stopLogSiteList;
    }

    public void setStopLogSiteList(List<StopLogSiteList> stopLogSiteList) {
        this.stopLogSiteList = stopLogSiteList;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }


}
