/*
 * Carries a link number, a nullable title and a mutable checked flag, and makes them Parcelable.
 * writeToParcel and Creator must use the same field order: int, string, int.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

data class LinkTagsItemListBean(val linkNumber: Int, val linkTitle: String?, var isChecked: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkTagsItemListBean> = Creator()
    }

    class Creator : Parcelable.Creator<LinkTagsItemListBean> {

        override fun createFromParcel(parcel: Parcel): LinkTagsItemListBean {
            return LinkTagsItemListBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LinkTagsItemListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.linkNumber)
        out.writeString(this.linkTitle)
        // isChecked is written as 1 or 0, and the Creator reads any nonzero int back as true.
        out.writeInt(if (this.isChecked) 1 else 0)
    }

}
