/*
 * One approval step. It is parcelled by turning the whole object into one JSON string with Gson
 * and parsing that string back, so the nested level and SMS lists travel without Parcelable code
 * of their own.
 */
package com.dorrora.carapply.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrora.carapply.adapter.CarApplyCustomProcessChildAdapter
import com.dorrora.common.model.CarApplyProcessSetBean
import com.google.gson.Gson

/**
 * One step of a car-use approval process (processContent JSON). isSelect: 0 off, 1 on, 2 fixed on. list holds the
 * step's approval levels; the SMS option lists are those of its step (2 approve, 4 delay, 6 return). Travels to the
 * preview as a Parcelable, written as its JSON.
 */
class CarApplyCustomProcessBean() : Parcelable {
    var stepId: Int = 0
    var stepName: String? = null
    var isSelect: Int = 0
    var level: Int = 0
    var list: MutableList<CarApplyCustomProcessCommitBean> = mutableListOf()
    var passApproveSms: MutableList<CarApplyProcessSetBean.MessageJson>? = null
    var rejectApproveSms: MutableList<CarApplyProcessSetBean.MessageJson>? = null
    var passDelaySms: MutableList<CarApplyProcessSetBean.MessageJson>? = null
    var rejectDelaySms: MutableList<CarApplyProcessSetBean.MessageJson>? = null
    var returnSms: MutableList<CarApplyProcessSetBean.MessageJson>? = null
    /** The list showing this step's levels, so a level's change redraws its row; not part of the JSON. */
    @Transient
    var adapter: CarApplyCustomProcessChildAdapter? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Gson skips the @Transient adapter, so after a round trip adapter is null until it is set
        // again; everything else, the lists included, goes into this one string.
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarApplyCustomProcessBean> {
        /**
         * Reads back the single string that writeToParcel wrote, so both sides must keep exactly
         * one string.
         */
        override fun createFromParcel(source: Parcel): CarApplyCustomProcessBean =
            Gson().fromJson(source.readString(), CarApplyCustomProcessBean::class.java)

        override fun newArray(size: Int): Array<CarApplyCustomProcessBean?> = arrayOfNulls(size)
    }
}
