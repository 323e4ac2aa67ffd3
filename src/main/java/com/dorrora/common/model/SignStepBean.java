/*
 * Holds one step record made of an error code, a step name, a jump path and a checked flag, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads the four
 * values in the order writeToParcel writes them, so both must change together.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignStepBean implements Parcelable {
    private int errorCode;
    private String stepName;
    private String jumpPath;
    private boolean isChecked ;
    /**
     * Sets three of the four fields; isChecked starts false and changes only through setChecked or
     * unparcelling.
     */
    public SignStepBean(int errorCode, String stepName,String jumpPath) {
        this.errorCode = errorCode;
        this.stepName = stepName;
        this.jumpPath=jumpPath;
    }


    protected SignStepBean(Parcel in) {
        errorCode = in.readInt();
        stepName = in.readString();
        jumpPath = in.readString();
        // The checked flag comes back from the single byte written for it, and any non-zero value
        // reads as true.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<SignStepBean> CREATOR = new Creator<SignStepBean>() {
        @Override
        public SignStepBean createFromParcel(Parcel in) {
            return new SignStepBean(in);
        }

        @Override
        public SignStepBean[] newArray(int size) {
            // Allocates an array of the given size for Parcel-based APIs; its slots stay null.
            return new SignStepBean[size];
        }
    };

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(errorCode);
        parcel.writeString(stepName);
        parcel.writeString(jumpPath);
        parcel.writeByte((byte) (isChecked ? 1 : 0));
    }
}
