/*
 * Describes one image through four path strings: origin, edited, remote file name and remote
 * access URL. It also carries four color strings and four start/end Point pairs. As a Parcelable
 * it can pass between Android components. writeToParcel writes the eight strings and then the
 * eight Points, and the Parcel constructor reads them back in that same order.
 */
package brameTra.fix.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public class CourseUploadBean implements Parcelable {
    //原始图片地址
    private String mOriginFilePath;

    /**
     * Leaves all strings null. The field initializers below still run, so every Point starts as a
     * new Point at (0, 0).
     */
    public CourseUploadBean() {
    }

    //编辑后的图片地址
    private String mEditFilePath;
    //上传到远程服务器的图片文件名
    private String mRemoteFileName;
    //上传到远程服务器之后的网络访问地址
    private String mRemoteAccessUrl;
    /**
     * Stored as given, with no format check here.
     */
    private String color1;
    private String color2;
    private String color3;
    private String color4;


    /**
     * Initializers give each bean its own Point objects. In the Parcel constructor these run first
     * and are then replaced by readParcelable. A Point that was null when written comes back null,
     * not (0, 0).
     */
    private Point pointStart1 = new Point();
    private Point pointEnd1 = new Point();

    private Point pointStart2 = new Point();
    private Point pointEnd2 = new Point();

    private Point pointStart3 = new Point();
    private Point pointEnd3 = new Point();

    private Point pointStart4 = new Point();
    private Point pointEnd4 = new Point();

    /**
     * Read order must match writeToParcel exactly: four paths, four colors, then the Points as
     * start1, end1, start2, end2 and so on. Point's class loader is passed so readParcelable can
     * rebuild the android.graphics.Point instances.
     */
    protected CourseUploadBean(Parcel in) {
        mOriginFilePath = in.readString();
        mEditFilePath = in.readString();
        mRemoteFileName = in.readString();
        mRemoteAccessUrl = in.readString();
        color1 = in.readString();
        color2 = in.readString();
        color3 = in.readString();
        color4 = in.readString();
        pointStart1 = in.readParcelable(Point.class.getClassLoader());
        pointEnd1 = in.readParcelable(Point.class.getClassLoader());
        pointStart2 = in.readParcelable(Point.class.getClassLoader());
        pointEnd2 = in.readParcelable(Point.class.getClassLoader());
        pointStart3 = in.readParcelable(Point.class.getClassLoader());
        pointEnd3 = in.readParcelable(Point.class.getClassLoader());
        pointStart4 = in.readParcelable(Point.class.getClassLoader());
        pointEnd4 = in.readParcelable(Point.class.getClassLoader());
    }

    /**
     * Android looks up this field by name when it unparcels a bean. newArray gives an array of
     * nulls of the requested size.
     */
    public static final Creator<CourseUploadBean> CREATOR = new Creator<CourseUploadBean>() {
        @Override
        public CourseUploadBean createFromParcel(Parcel in) {
            return new CourseUploadBean(in);
        }

        @Override
        public CourseUploadBean[] newArray(int size) {
            return new CourseUploadBean[size];
        }
    };

    public String getOriginFilePath() {
        return mOriginFilePath;
    }

    public void setOriginFilePath(String originFilePath) {
        mOriginFilePath = originFilePath;
    }

    public String getEditFilePath() {
        return mEditFilePath;
    }

    public void setEditFilePath(String editFilePath) {
        mEditFilePath = editFilePath;
    }

    public String getRemoteFileName() {
        return mRemoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        mRemoteFileName = remoteFileName;
    }

    public String getRemoteAccessUrl() {
        return mRemoteAccessUrl;
    }

    public void setRemoteAccessUrl(String remoteAccessUrl) {
        mRemoteAccessUrl = remoteAccessUrl;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public String getColor3() {
        return color3;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public String getColor4() {
        return color4;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOriginFilePath);
        dest.writeString(mEditFilePath);
        dest.writeString(mRemoteFileName);
        dest.writeString(mRemoteAccessUrl);
        dest.writeString(color1);
        dest.writeString(color2);
        dest.writeString(color3);
        dest.writeString(color4);
        dest.writeParcelable(pointStart1, flags);
        dest.writeParcelable(pointEnd1, flags);
        dest.writeParcelable(pointStart2, flags);
        dest.writeParcelable(pointEnd2, flags);
        dest.writeParcelable(pointStart3, flags);
        dest.writeParcelable(pointEnd3, flags);
        dest.writeParcelable(pointStart4, flags);
        dest.writeParcelable(pointEnd4, flags);
    }

    /**
     * Returns the stored mutable Point, not a copy. Getting it and setting its x to 5 changes the
     * bean's own start point as well. The other Point getters behave the same way.
     */
    public Point getPointStart1() {
        return pointStart1;
    }

    /**
     * Stores the given reference without copying it. A null is accepted and is written to the
     * Parcel as null.
     */
    public void setPointStart1(Point pointStart1) {
        this.pointStart1 = pointStart1;
    }

    public Point getPointEnd1() {
        return pointEnd1;
    }

    public void setPointEnd1(Point pointEnd1) {
        this.pointEnd1 = pointEnd1;
    }

    public Point getPointStart2() {
        return pointStart2;
    }

    public void setPointStart2(Point pointStart2) {
        this.pointStart2 = pointStart2;
    }

    public Point getPointEnd2() {
        return pointEnd2;
    }

    public void setPointEnd2(Point pointEnd2) {
        this.pointEnd2 = pointEnd2;
    }

    public Point getPointStart3() {
        return pointStart3;
    }

    public void setPointStart3(Point pointStart3) {
        this.pointStart3 = pointStart3;
    }

    public Point getPointEnd3() {
        return pointEnd3;
    }

    public void setPointEnd3(Point pointEnd3) {
        this.pointEnd3 = pointEnd3;
    }

    public Point getPointStart4() {
        return pointStart4;
    }

    public void setPointStart4(Point pointStart4) {
        this.pointStart4 = pointStart4;
    }

    public Point getPointEnd4() {
        return pointEnd4;
    }

    public void setPointEnd4(Point pointEnd4) {
        this.pointEnd4 = pointEnd4;
    }
}
