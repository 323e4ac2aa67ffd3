/*
 * Binds each account log entry to a list row by showing its change info and creation time, and the
 * LoadMoreModule lets the list load further pages of entries.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.AccountLogBean
import net.peldevia.bsms.R

class AccountLogAdapter : BaseQuickAdapter<AccountLogBean, BaseViewHolder>(R.layout.item_account_log), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AccountLogBean) {
        holder.setText(R.id.tv_des, item.changeInfo)
            .setText(R.id.tv_time, item.createTime)
    }
}
