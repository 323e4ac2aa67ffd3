/*
 * Holds one payment record from the API plus two local UI flags, checked and expanded. It derives
 * display values from the raw fields: a payment-method label, an order time without seconds, and
 * one of three list view types for a multi-item adapter.
 */
package quasara.data.model

import com.dorrora.common.CommonApp
import com.dorrora.scene.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.text.SimpleDateFormat

/** 接口返回的缴费记录数据 */
data class PayItem(
    val payItemId: Int,//缴费类型
    val payItemTitle: String,//		缴费类型名称
    val orderNum: String, //		缴费单号
    val payCount: Int, //	返回的子缴费记录条数
    val price: Double,//		订单金额
    val payType: Int,//		支付方式
    val tradeState: String,//    交易状态
    val tradeStateDesc: String,//缴费记录状态描述
    val createTime: String,//下单时间,格式yyyy-MM-dd HH:mm:ss
    val userName: String,//        收费时的收货方
    val isHasBill: Int,// 0该订单可开发票 1该订单暂不可开发票
    val subList: List<SubListBean>?,//缴费子记录

    var isChecked: Boolean,           //当前item是否选中, local
    var isExpanded: Boolean,          //当前item是否展开, local

    val isHasAddBilBtn: Int,          //1表示有,0表示没有
    val isHasProcess: Int,            //是否有工序 1有 2无
    val downList: List<String>?
) : MultiItemEntity {
    val payType_2: String
        get() {
            // Codes 4 and 5 give the same label. Any unlisted code falls back to a label that
            // embeds the raw number.
            return when (payType) {
                1 -> CommonApp.instance.getString(R.string.text_9_0_0_1121)
                2 -> CommonApp.instance.getString(R.string.text_9_0_0_1122)
                3 -> "公司对公"
                4 -> "现金"
                5 -> "现金"
                else -> "其他(payType:$payType)"
            }
        }

    fun getOrderTime(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Throws ParseException if createTime does not start with the expected pattern. Seconds
        // are dropped, so 10:05:59 becomes 10:05.
        val date = simpleDateFormat.parse(createTime)
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    /**列表条目类型，只会是1,2,3中的一个*/
    override val itemType: Int
        get() = when (payItemId) {
            // Ids 2 and 3 map to 1, ids 4 and 5 to 2, and id 6 to 3. Any other id also maps to 1.
            2, 3 -> 1
            4, 5 -> 2
            6 -> 3
            else -> 1
        }
}
