/*
 * Holds one spot-check project and carries it between screens as a Parcelable. writeToParcel
 * writes eight fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. A field added to one must therefore be added at the same place in the other. pics and
 * remark are never written, so a bean rebuilt from a parcel has both null and the receiving screen
 * has to fill them. apply, applyStr and vkeys have getters but no setters.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrora.common.upload.UploadBean;

import java.util.ArrayList;

/**
 * A spot check project; status 1 is in use, isSelect is 1 when picked. apply says when it is
 * checked (1 clocking on, 2 off, 3 both; applyStr names them, joined by "、") and vkeys lists the
 * cars it applies to (comma separated). It travels to the edit screen as a Parcelable.
 */
public class CheckProjectBean implements Parcelable {
    private int id;
    private String name;
    private int status;
    private String statusStr;
    private int isSelect;
    private int apply;
    private String applyStr;
    private String vkeys;
    /** While checking: the uploaded pictures (an empty bean is the add slot, filled on the screen) and the remark. */
    private transient ArrayList<UploadBean> pics;
    /**
     * remark is not parcelled either, so it is lost when the bean crosses screens this way.
     */
    private String remark;

    public CheckProjectBean() {
    }

    /**
     * The reads are positional, so they must match the order in writeToParcel exactly. Swapping
     * two reads of the same kind would put each value into the other's field, and swapping an int
     * with a string would shift every later field.
     */
    protected CheckProjectBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        status = in.readInt();
        statusStr = in.readString();
        isSelect = in.readInt();
        apply = in.readInt();
        applyStr = in.readString();
        vkeys = in.readString();
    }

    /**
     * The order of these writes is the layout that the Parcel constructor reads, so any change
     * must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeString(statusStr);
        dest.writeInt(isSelect);
        dest.writeInt(apply);
        dest.writeString(applyStr);
        dest.writeString(vkeys);
    }

    @Override
    public int describeContents() {
        // It returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this CREATOR, and Android calls it to rebuild single beans and arrays of
     * them from a parcel.
     */
    public static final Creator<CheckProjectBean> CREATOR = new Creator<CheckProjectBean>() {
        @Override
        public CheckProjectBean createFromParcel(Parcel in) {
            return new CheckProjectBean(in);
        }

        @Override
        public CheckProjectBean[] newArray(int size) {
            // It returns an array of nulls of the given size for the framework to fill.
            return new CheckProjectBean[size];
        }
    };

    /**
     * The value is 1 for clocking on, 2 for clocking off and 3 for both. It is 0 when it was never
     * set.
     */
    public int getApply() {
        return apply;
    }

    public String getApplyStr() {
        return applyStr;
    }

    /**
     * This is the comma-separated string as received, and it is null when it was never set.
     */
    public String getVkeys() {
        return vkeys;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public ArrayList<UploadBean> getPics() {
        return pics;
    }

    public void setPics(ArrayList<UploadBean> pics) {
        this.pics = pics;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
