/*
 * Form field entry that can sit in a multi-type list and be passed between screens. The Parcel
 * constructor reads id, name, status and isSelect in the same order that writeToParcel writes
 * them, so adding a field means changing both in step.
 */
package com.dorrora.carapply.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One field of a car-use process's form (the process's "field" list): its id (the form row it makes, see
 * CarApplyHeadBean.FieldList), its name and its status (1 on, 0 off, 2 on and fixed, -1 not offered); the record
 * lists use it as a sort field, isSelect marking the one chosen. Travels between screens as a Parcelable.
 */
public class CarApplyProcessFieldBean implements MultiItemEntity, Parcelable {
    public int id;
    public String name;
    public int status;
    public boolean isSelect;

    public CarApplyProcessFieldBean() {
    }

    protected CarApplyProcessFieldBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        status = in.readInt();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(status);
        // Written as 1 or 0 to match the byte that the Parcel constructor reads.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Every field is a row of the fields list. */
    @Override
    public int getItemType() {
        // Always 1, so a multi-type adapter treats every instance as the same kind of row.
        return 1;
    }

    public static final Creator<CarApplyProcessFieldBean> CREATOR = new Creator<CarApplyProcessFieldBean>() {
        @Override
        public CarApplyProcessFieldBean createFromParcel(Parcel in) {
            return new CarApplyProcessFieldBean(in);
        }

        @Override
        public CarApplyProcessFieldBean[] newArray(int size) {
            return new CarApplyProcessFieldBean[size];
        }
    };
}
