/*
 * Renders paged mass-send records: creation time, receiving device count followed by a fixed
 * Chinese suffix, and the message text. For a null record, the count shows the string "null".
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import brameTra.fix.model.MassSendingBean
import net.peldevia.bsms.R

class MassSendingAdapter : PagingDataAdapterKtx<MassSendingBean>() {
    override fun bindData(helper: ItemHelper, data: MassSendingBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_time, data?.createTime)
            .setText(
                R.id.tv_device_num,
                StringUtil.contact(data?.receiveCount.toString(), "位接收设备")
            )
            .setText(com.dorrora.carapply.R.id.tv_content, data?.msg)

    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_mass_sending
    }
}
