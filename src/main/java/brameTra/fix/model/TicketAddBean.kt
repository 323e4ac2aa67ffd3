/*
 * Carries one added ticket's fields plus its couplets. Only the nested couplet class is
 * Parcelable, so couplets can go into an Intent or Bundle. writeToParcel flattens each couplet and
 * CREATOR rebuilds it, so the two must handle the same fields in the same order. The print code
 * reads the couplet list to fill openParams, coupletNumber and list before printing.
 */
package brameTra.fix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A ticket as the server answers it after it is added (one per printed couplet). The print and
 * preview code fills openParams, coupletNumber and coupletNumberText from the chosen couplet, and
 * list with the rows to print.
 */
data class TicketAddBean(
    var id: Int = 0,
    /** the ticket's id, for its record */
    var votesId: Int = 0,
    /** 1 freight, 2 dumping, 3 unload point ... (the ticket layouts Ticket0*View) */
    var type: Int = 0,
    var typeStr: String? = null,
    var companyName: String = "",
    var subtitle: String? = null,
    var serialNumber: String? = null,
    var originalSerialNumber: String? = null,
    var carNum: String? = null,
    var carModelName: String? = null,
    var groupName: String? = null,
    var driverName: String? = null,
    var bsName: String? = null,
    var bsTime: String? = null,
    var unloadName: String? = null,
    var siteName: String? = null,
    var materialName: String? = null,
    var materialYardName: String? = null,
    var subTypeName: String? = null,
    var supplierName: String? = null,
    var createUserName: String? = null,
    var createTime: String? = null,
    var changeUserName: String? = null,
    var changeTime: String? = null,
    var dateFrom: String? = null,
    var dateTo: String? = null,
    var date: String? = null,
    var durationStr: String? = null,
    var remark: String? = null,
    var mobile: String = "",
    var address: String? = null,
    var qrCode: String = "",
    /** 1: a re-issued (repair) ticket */
    var isAgain: Int = 0,
    var tripNumber: Int = 0,
    var distanceKm: Double = 0.0,
    /** freight */
    var price: Double = 0.0,
    var bsPrice: Double = 0.0,
    var unloadPrice: Double = 0.0,
    var unitPrice: Double = 0.0,
    var totalPrice: Double = 0.0,
    var grossWeight: Double = 0.0,
    var tareWeight: Double = 0.0,
    var liters: Double = 0.0,
    /** comma-separated codes of the optional rows to show */
    var openParams: String? = null,
    var coupletNumber: String = "",
    var coupletNumberText: String? = null,
    var linkTagsItemSimpleInfos: MutableList<LinkTagsItemSimpleInfos>? = null,
    var list: MutableList<PrintBean>? = null,
) {
    /**
     * One couplet of the ticket's label: its number and title, whether it prints (status 1) and the
     * comma-separated row codes it shows (paramOpen).
     */
    class LinkTagsItemSimpleInfos() : Parcelable {
        /**
         * Parcelled first. A new field must go in at the same place in both writeToParcel and
         * createFromParcel, or every value after it is read from the wrong slot.
         */
        var linkNumber: Int = 0
        var linkTitle: String? = null
        var status: Int = 0
        var paramOpen: String? = null
        /**
         * Picker state, not a server value. It travels in the Parcel as an int.
         */
        var isChecked: Boolean = false

        /**
         * No file descriptors are written, so there are no special contents to flag.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the five fields in declaration order. flags is not used.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(linkNumber)
            out.writeString(linkTitle)
            out.writeInt(status)
            out.writeString(paramOpen)
            // Parcel has no boolean writer used here, so true goes as 1 and false as 0.
            out.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinkTagsItemSimpleInfos> = object : Parcelable.Creator<LinkTagsItemSimpleInfos> {
                // Starts from the no-arg defaults and overwrites each field in the order
                // writeToParcel wrote them. For example, swapping the linkTitle and status reads
                // would make both read the wrong slot.
                override fun createFromParcel(parcel: Parcel) = LinkTagsItemSimpleInfos().apply {
                    linkNumber = parcel.readInt()
                    linkTitle = parcel.readString()
                    status = parcel.readInt()
                    paramOpen = parcel.readString()
                    // Any non-zero int becomes true, so the 1 written for true comes back as true.
                    isChecked = parcel.readInt() != 0
                }

                // Gives Parcel an array of nulls of the requested length to fill when it reads a
                // whole array of couplets.
                override fun newArray(size: Int): Array<LinkTagsItemSimpleInfos?> = arrayOfNulls(size)
            }
        }
    }
}
