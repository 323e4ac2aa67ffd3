/*
 * Describes one file in an upload batch: local file, path, remote name, access URL, success flag
 * and a type code. Parcel writing covers the path, remote name, URL, success byte and type, but
 * not the File, so a bean rebuilt from a parcel has a null origin file.
 */
package com.dorrora.common.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class UploadBean implements Parcelable {
    /**
     * Type codes; UploadQnLogImpl compares against TXT to decide whether the server's save key
     * becomes the remote name.
     */
    public static final int IMG = 0;
    public static final int VIDEO = 1;
    public static final int VOICE = 2;
    public static final int TXT = 3;

    private File mOriginFile;
    private String mOriginFilePath;
    private String mRemoteFileName;
    private String mRemoteAccessUrl;
    private boolean mSuccess;
    private int mType;

    public UploadBean() {
    }

    /**
     * Path, remote name and URL stay null until set.
     */
    public UploadBean(File originFile,int type) {
        mOriginFile = originFile;
        mType = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other misreads every later field.
     */
    protected UploadBean(Parcel in) {
        this.mOriginFilePath = in.readString();
        this.mRemoteFileName = in.readString();
        this.mRemoteAccessUrl = in.readString();
        // Any non-zero byte means success; writeToParcel writes 1 or 0.
        this.mSuccess = in.readByte() != 0;
        this.mType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mOriginFilePath);
        dest.writeString(this.mRemoteFileName);
        dest.writeString(this.mRemoteAccessUrl);
        dest.writeByte((byte) (this.mSuccess ? 1 : 0));
        dest.writeInt(this.mType);
    }

    public File getOriginFile() {
        return mOriginFile;
    }

    public void setOriginFile(File originFile) {
        mOriginFile = originFile;
    }

    public String getOriginFilePath() {
        return mOriginFilePath;
    }

    public void setOriginFilePath(String originFilePath) {
        mOriginFilePath = originFilePath;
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

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    /**
     * Keeps the path, success flag and type; only the three fields that isEmpty checks are
     * cleared.
     */
    public void setEmpty(){
        mOriginFile = null;
        mRemoteFileName = null;
        mRemoteAccessUrl = null;
    }

    /**
     * True only when file, remote name and URL are all null; path and type are ignored.
     */
    public boolean isEmpty(){
        boolean empty = mOriginFile == null
                && mRemoteFileName == null
                && mRemoteAccessUrl == null;
        return empty;
    }

    public int getType(){
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild beans from a Parcel.
     */
    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel source) {
            return new UploadBean(source);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };
}
