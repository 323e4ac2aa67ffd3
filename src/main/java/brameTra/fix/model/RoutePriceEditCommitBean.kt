/*
 * Carries one edited price as a Parcelable data class, so a list of them can be handed to the
 * confirm dialog and compared field by field. Writing and reading follow the constructor order,
 * eight fields in all.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One edited route price as the confirm dialog lists it and the price update sends it (as JSON): the group, its price,
 * unit and income/expense choice, and line, the number of jobs the change applies to.
 */
data class RoutePriceEditCommitBean(
    var groupId: Int = 0,
    var groupName: String? = null,
    var price: Double = 0.0,
    var unit: Int = 0,
    var unitName: String? = null,
    var inOut: Int = 0,
    var inOutName: String? = null,
    var line: Int = 0,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupId)
        dest.writeString(groupName)
        dest.writeDouble(price)
        dest.writeInt(unit)
        dest.writeString(unitName)
        dest.writeInt(inOut)
        dest.writeString(inOutName)
        dest.writeInt(line)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutePriceEditCommitBean> {
            // Reads int, String, double, int, String, int, String, int, matching writeToParcel.
            // The two name strings may come back null, which their nullable types allow.
            override fun createFromParcel(p: Parcel) = RoutePriceEditCommitBean(
                p.readInt(), p.readString(), p.readDouble(), p.readInt(), p.readString(), p.readInt(), p.readString(), p.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<RoutePriceEditCommitBean>(size)
        }
    }
}
