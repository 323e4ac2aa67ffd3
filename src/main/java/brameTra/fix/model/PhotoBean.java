/*
 * Groups a day's photos. PhotoBean itself is a plain holder and is not Parcelable, while each
 * PicInfos can cross screens on its own. PicInfos writes its seven fields in a fixed order, and
 * its Parcel constructor reads them back in that order, so a field added to one must be added at
 * the same position in the other. The two booleans carry list selection state along with the
 * photo.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A day's device photos.
 */
public class PhotoBean {
    /**
     * The day label, kept as a string; nothing here parses it.
     */
    private String date;
    /**
     * May be null until set; the getter hands back this same list object.
     */
    private List<PicInfos> picInfos;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<PicInfos> getPicInfos() {
        return picInfos;
    }

    public void setPicInfos(List<PicInfos> picInfos) {
        this.picInfos = picInfos;
    }

    /**
     * One photo: its address, time and place; isShow and isChecked drive multi-select.
     */
    public static class PicInfos implements Parcelable {
        private int id;
        private String picKey;
        private String createTime;
        private double lat;
        private double lng;
        private boolean isShow;
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicKey() {
            return picKey;
        }

        public void setPicKey(String picKey) {
            this.picKey = picKey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        /**
         * Two getters, isShow() and getShow(), return the same field, so either name reads it;
         * setShow is the only writer.
         */
        public boolean isShow() {
            return isShow;
        }

        public boolean getShow() {
            return isShow;
        }

        public void setShow(boolean isShow) {
            this.isShow = isShow;
        }

        /**
         * As with isShow, isChecked() and getChecked() both read one field, and setChecked writes
         * it.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public boolean getChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * The no-arg constructor leaves id 0, coordinates 0.0, strings null and both flags false.
         */
        public PicInfos() {
        }

        // passed to the photo detail screen; read in the order writeToParcel writes
        protected PicInfos(Parcel in) {
            id = in.readInt();
            picKey = in.readString();
            createTime = in.readString();
            lat = in.readDouble();
            lng = in.readDouble();
            isShow = in.readByte() != 0;
            isChecked = in.readByte() != 0;
        }

        /**
         * Booleans go as single bytes, 1 or 0; the Parcel constructor treats any non-zero byte as
         * true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(picKey);
            dest.writeString(createTime);
            dest.writeDouble(lat);
            dest.writeDouble(lng);
            dest.writeByte((byte) (isShow ? 1 : 0));
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds a Parcelable through a public static field named CREATOR; newArray only
         * sizes an empty array.
         */
        public static final Creator<PicInfos> CREATOR = new Creator<PicInfos>() {
            @Override
            public PicInfos createFromParcel(Parcel in) {
                return new PicInfos(in);
            }

            @Override
            public PicInfos[] newArray(int size) {
                return new PicInfos[size];
            }
        };
    }
}
