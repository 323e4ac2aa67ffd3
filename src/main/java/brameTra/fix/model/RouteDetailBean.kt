/*
 * Carries a route's full detail. Only the nested point and stop types are Parcelable, so they can
 * be put in a Bundle or Intent singly or as lists, but the route itself cannot. Each writes its
 * fields in constructor order, and its CREATOR reads them back in that same order.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A driving route: name, line colour (#rrggbb), whether it is kept on the map (isMap 1), length,
 * start (lat/lng) and end (latOut/lngOut), its track points and its stops (fences).
 */
data class RouteDetailBean(
    var name: String? = null,
    var color: String = "#056052",
    var isMap: Int = 1,
    var distanceKm: Double? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var latOut: Double = 0.0,
    var lngOut: Double = 0.0,
    val guideInfoList: List<GuideInfoList> = emptyList(),
    val fenceInfos: List<FenceInfos> = emptyList(),
) {
    /** A track point with the distance covered up to it. */
    data class GuideInfoList(var lat: Double = 0.0, var lng: Double = 0.0, var distance: Double = 0.0) : Parcelable {
        /**
         * Writes lat, lng, then distance. createFromParcel reads three doubles in this order, so
         * adding or moving a field must change both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(lat)
            dest.writeDouble(lng)
            dest.writeDouble(distance)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GuideInfoList> {
                // Kotlin evaluates arguments left to right, so the three reads fill lat, lng and
                // distance in turn.
                override fun createFromParcel(p: Parcel) = GuideInfoList(p.readDouble(), p.readDouble(), p.readDouble())
                override fun newArray(size: Int) = arrayOfNulls<GuideInfoList>(size)
            }
        }
    }

    /** A stop on the route. */
    data class FenceInfos(var id: Int = 0, var lat: Double = 0.0, var lng: Double = 0.0, var name: String? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeDouble(lat)
            dest.writeDouble(lng)
            dest.writeString(name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FenceInfos> {
                // The int id is read first, matching writeToParcel. readString may return null,
                // which the nullable name accepts.
                override fun createFromParcel(p: Parcel) = FenceInfos(p.readInt(), p.readDouble(), p.readDouble(), p.readString())
                override fun newArray(size: Int) = arrayOfNulls<FenceInfos>(size)
            }
        }
    }
}
