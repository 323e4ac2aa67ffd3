/*
 * Carries one fence choice between screens: writeToParcel flattens the four fields and CREATOR
 * reads them back in the same order, so both must change together.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/** A fence offered for a fence task; it travels between screens as a Parcelable. */
data class FenceSelectBean(
    var id: Int = 0,
    var fenceName: String = "",
    var shapeType: Int = 0,
    var isSelected: Boolean = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(fenceName)
        dest.writeInt(shapeType)
        // The Boolean travels as an int, 1 for true, because it is read back with == 1.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FenceSelectBean> {
            // Reads id, name, shape and flag in write order; a null name comes back as an empty
            // string, so fenceName stays non-null.
            override fun createFromParcel(p: Parcel) = FenceSelectBean(p.readInt(), p.readString() ?: "", p.readInt(), p.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<FenceSelectBean>(size)
        }
    }
}
