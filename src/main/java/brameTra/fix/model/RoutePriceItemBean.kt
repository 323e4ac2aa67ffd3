/*
 * Holds one selectable option and parcels it as id, name, then the checked flag.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/** One option (unit or income/expense) offered for a route price row; isChecked marks the row's current choice. */
data class RoutePriceItemBean(
    var id: Int = 0,
    var name: String? = null,
    var isChecked: Boolean = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The flag is written as an int: 1 for true, 0 for false.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutePriceItemBean> {
            // Only 1 reads back as true; any other int, such as 0, gives false.
            override fun createFromParcel(p: Parcel) = RoutePriceItemBean(p.readInt(), p.readString(), p.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<RoutePriceItemBean>(size)
        }
    }
}
