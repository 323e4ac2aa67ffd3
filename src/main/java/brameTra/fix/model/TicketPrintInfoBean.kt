/*
 * Moves one ticket-print option, with its list of link tags, between Android components by
 * flattening it into a Parcel. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order, and each nested item relies on LinkTagsItemListBean's own writer and CREATOR
 * matching each other.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

data class TicketPrintInfoBean(val type: Int/*第几种(跳转的编号)*/, val title: String/*名称*/,
                               val isBatch: Int/*0不是批量转,1是*/, val voteCompanySwitch: Int, val openPhotos: String?/*0关闭,1打开*/,
                               val isMustLocated: Int/*是否必须要扫描*/, val distanceLimit: Int/*允许扫描的距离*/,
                               val linkTagsItemList: List<LinkTagsItemListBean>) : Parcelable {

    /**
     * Field order here is the wire format, so any added or reordered field must change
     * createFromParcel identically.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeInt(isBatch)
        parcel.writeInt(voteCompanySwitch)
        parcel.writeString(openPhotos)
        parcel.writeInt(isMustLocated)
        parcel.writeInt(distanceLimit)
        // list is written as its size followed by each item, without null markers
        parcel.writeInt(linkTagsItemList.size)
        for (bean in linkTagsItemList) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TicketPrintInfoBean> {
        override fun createFromParcel(parcel: Parcel): TicketPrintInfoBean {
            val type = parcel.readInt()
            // The !! cannot fire for data written above, since title is non-null when written.
            val title = parcel.readString()!!
            val isBatch = parcel.readInt()
            val voteCompanySwitch = parcel.readInt()
            // openPhotos is nullable, so readString keeps a written null.
            val openPhotos = parcel.readString()
            val isMustLocated = parcel.readInt()
            val distanceLimit = parcel.readInt()
            val size = parcel.readInt()
            // The stored count sets the capacity; with a count of 0 the loop never runs and the
            // list stays empty.
            val linkTagsItemList = ArrayList<LinkTagsItemListBean>(size)
            for (i in 0 until size) {
                linkTagsItemList.add(LinkTagsItemListBean.CREATOR.createFromParcel(parcel))
            }
            return TicketPrintInfoBean(type, title, isBatch, voteCompanySwitch, openPhotos,
                    isMustLocated, distanceLimit, linkTagsItemList)
        }

        override fun newArray(size: Int): Array<TicketPrintInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketPrintInfoBean> = Creator()
    }

}
