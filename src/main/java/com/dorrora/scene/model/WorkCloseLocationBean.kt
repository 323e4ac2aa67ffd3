/*
 * Car row for the clock-off location setting that also crosses screens in an Intent. writeToParcel
 * and CREATOR form one pair, and the read order in createFromParcel must match the write order
 * field for field.
 */
package com.dorrora.scene.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One car of the clock-off location setting (User/signOutDisableGpsCar*): its key, number and
 * driver, work type (0/1), whether locating stops at sign-out (signOutDisableGps, 2 = within
 * workFrom-workTo) with its text, and the list's selection state. It travels to the edit screen
 * as a Parcelable.
 */
data class WorkCloseLocationBean(
    var vkey: String = "",
    var carNum: String? = null,
    var userName: String? = null,
    var workType: Int = -1,
    var signOutDisableGps: Int = 0,
    var signOutDisableGpsStr: String? = null,
    var workFrom: String? = null,
    var workTo: String? = null,
    var isShowSelect: Boolean = false,
    var isChecked: Boolean = false,
) : Parcelable {
    /**
     * Writes the eight server fields in constructor order. The two selection flags are not
     * written, so a copy rebuilt from the parcel starts with isShowSelect and isChecked false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vkey)
        dest.writeString(carNum)
        dest.writeString(userName)
        dest.writeInt(workType)
        dest.writeInt(signOutDisableGps)
        dest.writeString(signOutDisableGpsStr)
        dest.writeString(workFrom)
        dest.writeString(workTo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkCloseLocationBean> {
            // Reads back by position into the first eight constructor parameters; a null vkey
            // becomes an empty string so the non-null type holds.
            override fun createFromParcel(p: Parcel) = WorkCloseLocationBean(
                p.readString() ?: "", p.readString(), p.readString(), p.readInt(), p.readInt(),
                p.readString(), p.readString(), p.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<WorkCloseLocationBean>(size)
        }
    }
}
