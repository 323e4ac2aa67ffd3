/*
 * Pairs a local file path with its remote access URL and implements Parcelable so the pair can be
 * passed between Android components. The Parcel constructor reads the two strings in the same
 * order writeToParcel writes them. Either field may be null, for example before an upload has
 * produced a URL.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传的视频
 */
public class ProblemUploadBean implements Parcelable {
    private String mOriginFilePath; //本地初始路径
    private String mRemoteAccessUrl;  //服务器地址

    public ProblemUploadBean() {
    }

    /**
     * The origin path is read first and the URL second. Swapping this order, or the order in
     * writeToParcel, would exchange the two values.
     */
    protected ProblemUploadBean(Parcel in) {
        mOriginFilePath = in.readString();
        mRemoteAccessUrl = in.readString();
    }

    /**
     * Android needs this public static final CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ProblemUploadBean> CREATOR = new Creator<ProblemUploadBean>() {
        @Override
        public ProblemUploadBean createFromParcel(Parcel in) {
            return new ProblemUploadBean(in);
        }

        @Override
        public ProblemUploadBean[] newArray(int size) {
            return new ProblemUploadBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two fields in the order the Parcel constructor reads them back.
        dest.writeString(mOriginFilePath);
        dest.writeString(mRemoteAccessUrl);
    }

    public String getOriginFilePath() {
        return mOriginFilePath;
    }

    public void setOriginFilePath(String mOriginFilePath) {
        this.mOriginFilePath = mOriginFilePath;
    }

    public String getRemoteAccessUrl() {
        return mRemoteAccessUrl;
    }

    public void setRemoteAccessUrl(String mRemoteAccessUrl) {
        this.mRemoteAccessUrl = mRemoteAccessUrl;
    }
}
