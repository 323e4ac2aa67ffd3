/*
 * Shows each job price entry as one text line, taking the model's jobPriceInfo string as it is,
 * with no click handling or paging.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.rptManger.model.JobPriceModel
import net.peldevia.bsms.R

class JobPriceListAdapter :
    BaseQuickAdapter<JobPriceModel, BaseViewHolder>(R.layout.item_job_price_list) {

    override fun convert(holder: BaseViewHolder, item: JobPriceModel) {

        holder.setText(R.id.tv_loading_unloading, item.jobPriceInfo)

    }

}
