/*
 * Pairs a local file path with the URL at which it can be reached remotely. Both strings are
 * parceled in the same order that the Parcel constructor reads them back.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedAssetsUploadBean implements Parcelable {

    /**
     * Set and read independently, so an instance can hold a path while the URL is still null;
     * nothing here links the two.
     */
    private String mOriginFilePath;

    private String mRemoteAccessUrl;

    public FixedAssetsUploadBean() {
    }

    /**
     * Reads mOriginFilePath first, then mRemoteAccessUrl, mirroring writeToParcel.
     */
    protected FixedAssetsUploadBean(Parcel in) {
        mOriginFilePath = in.readString();
        mRemoteAccessUrl = in.readString();
    }

    public static final Creator<FixedAssetsUploadBean> CREATOR = new Creator<FixedAssetsUploadBean>() {
        @Override
        public FixedAssetsUploadBean createFromParcel(Parcel in) {
            return new FixedAssetsUploadBean(in);
        }

        @Override
        public FixedAssetsUploadBean[] newArray(int size) {
            return new FixedAssetsUploadBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    @Override
    public int describeContents() {
        return 0;
    }
}
