/*
 * Parcelable record for one shift with id, company id, title, status and creation and modification
 * times, exposed as public fields with no accessors.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShiftManagement implements Parcelable {

    public int id;// 班次id)
    public int companyId;// 公司id)
    public String title;// 班次名称)
    public int status;// 默认1启动，2删除)
    /**
     * Timestamps are held as strings, so arithmetic on the ten-digit seconds value needs parsing
     * first.
     */
    public String createTime;// 创建时间,10位时间戳
    public String modifyTime;// 修改时间,10位时间戳

    /**
     * Reads in the same order writeToParcel writes: id, companyId, title, status, createTime,
     * modifyTime.
     */
    protected ShiftManagement(Parcel in) {
        id = in.readInt();
        companyId = in.readInt();
        title = in.readString();
        status = in.readInt();
        createTime = in.readString();
        modifyTime = in.readString();
    }
    /**
     * Leaves ints at 0 and strings null; 0 is neither documented status.
     */
    public ShiftManagement(){
        super();

    }

    public static final Creator<ShiftManagement> CREATOR = new Creator<ShiftManagement>() {
        @Override
        public ShiftManagement createFromParcel(Parcel in) {
            return new ShiftManagement(in);
        }

        @Override
        public ShiftManagement[] newArray(int size) {
            return new ShiftManagement[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(companyId);
        dest.writeString(title);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
