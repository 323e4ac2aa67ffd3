/*
 * Carries a document choice between screens as a Parcelable; writeToParcel and CREATOR move key,
 * name, res and the flag in the same order.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One supplementary document a print template can carry: its key (sent in the template's list), its name, its sample
 * picture and whether it is chosen.
 */
data class InformationSelectBean(
    var key: String? = null,
    var name: String? = null,
    var res: Int = 0,
    var select: Boolean = false,
) : Parcelable {
    /**
     * An alias over select: reading or writing isSelected reads or writes select, so both names
     * always agree. Only select is a constructor parameter, so it alone counts in equals, hashCode
     * and the parcel.
     */
    var isSelected: Boolean
        get() = select
        set(value) {
            select = value
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        dest.writeInt(res)
        dest.writeInt(if (select) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationSelectBean> {
            // A flag written as 1 reads back true and any other int as false; null strings stay
            // null.
            override fun createFromParcel(p: Parcel) = InformationSelectBean(p.readString(), p.readString(), p.readInt(), p.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<InformationSelectBean>(size)
        }
    }
}
