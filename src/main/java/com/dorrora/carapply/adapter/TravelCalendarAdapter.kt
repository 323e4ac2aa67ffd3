/*
 * Adapter that inflates item_travel_calendar for each TravelCalendarListBean item. Its convert
 * writes nothing, so rows show only what the layout itself defines.
 */
package com.dorrora.carapply.adapter

import com.dorrora.carapply.R
import com.dorrora.carapply.model.TravelCalendarListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TravelCalendarAdapter : BaseQuickAdapter<TravelCalendarListBean, BaseViewHolder>(R.layout.item_travel_calendar) {
    override fun convert(holder: BaseViewHolder, item: TravelCalendarListBean) {
    }
}
