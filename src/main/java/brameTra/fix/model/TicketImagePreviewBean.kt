/*
 * One preview picture, made Parcelable by hand so a list of them can be passed through an Intent.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/** One picture of a ticket's preview: the group label it is shown under and its URL. */
data class TicketImagePreviewBean(val title: String?, val imgUrl: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes title, then imgUrl; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketImagePreviewBean> = object : Parcelable.Creator<TicketImagePreviewBean> {
            // imgUrl is non-null, so a null read from the Parcel becomes an empty string; title
            // may stay null.
            override fun createFromParcel(parcel: Parcel) = TicketImagePreviewBean(parcel.readString(), parcel.readString() ?: "")
            override fun newArray(size: Int): Array<TicketImagePreviewBean?> = arrayOfNulls(size)
        }
    }
}
