/*
 * Carries a route between screens as a Parcelable, packing its nested point and stop lists with
 * it. A Parcel stores no field names, so writeToParcel and CREATOR must list the fields in the
 * same order and with the same types. A mismatch reads wrong values.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/** A route drawn on the maps: name, colour (#rrggbb), its track points and stops; isSelect 1 when picked. */
data class RouteLineBean(
    var id: Int = 0,
    var name: String? = null,
    var color: String? = null,
    var isSelect: Int = 0,
    var guideInfoList: List<GuideInfoList>? = null,
    var fenceInfos: List<FenceInfos>? = null,
) : Parcelable {
    /**
     * Unlike RouteDetailBean.GuideInfoList, this point has no distance, so it parcels only two
     * doubles.
     */
    data class GuideInfoList(var lat: Double = 0.0, var lng: Double = 0.0) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(lat)
            dest.writeDouble(lng)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GuideInfoList> {
                override fun createFromParcel(p: Parcel) = GuideInfoList(p.readDouble(), p.readDouble())
                override fun newArray(size: Int) = arrayOfNulls<GuideInfoList>(size)
            }
        }
    }

    data class FenceInfos(var lat: Double = 0.0, var lng: Double = 0.0, var name: String = "") : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(lat)
            dest.writeDouble(lng)
            dest.writeString(name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FenceInfos> {
                // A null read becomes an empty string, since name here is non-null.
                override fun createFromParcel(p: Parcel) = FenceInfos(p.readDouble(), p.readDouble(), p.readString() ?: "")
                override fun newArray(size: Int) = arrayOfNulls<FenceInfos>(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(color)
        dest.writeInt(isSelect)
        // A null list is written as a -1 count, which createTypedArrayList turns back into null,
        // so a missing list stays null through the round trip.
        dest.writeTypedList(guideInfoList)
        dest.writeTypedList(fenceInfos)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteLineBean> {
            // Reads id, name, color and isSelect, then the two lists, mirroring writeToParcel. The
            // lists come back as ArrayList.
            override fun createFromParcel(p: Parcel) = RouteLineBean(
                p.readInt(), p.readString(), p.readString(), p.readInt(),
                p.createTypedArrayList(GuideInfoList.CREATOR), p.createTypedArrayList(FenceInfos.CREATOR)
            )

            override fun newArray(size: Int) = arrayOfNulls<RouteLineBean>(size)
        }
    }
}
