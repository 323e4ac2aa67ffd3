/*
 * Holds one renewal order with its device lines, and turns the pay type code and the creation
 * timestamp into display text; only isExpanded and isChecked can change after construction.
 */
package quasara.data.model

import com.dorrora.common.CommonApp
import com.dorrora.scene.R
import java.text.SimpleDateFormat

data class RenewalHistoryOrder(
        val createTime:String,
        val deviceCount:Int,
        val orderNum:String,
        val payType:Int,
        val renewalHistoryOrderDeviceInfoList: List<RenewalHistoryOrderDeviceInfo>?,
        val totalPrice:Double,
        val tradeState:String,
        val tradeStateDesc:String,
        val userName:String,
        val isHasBill:Int,
        val isHasRefund:Int,
        var isExpanded: Boolean,
        var isChecked: Boolean,
        val isHasAddBilBtn:Int,
        val isHasProcess:Int,
        val downList: List<String>?,

){
    /**
     * Codes 1 and 2 read app string resources, while 3, 4 and 5 get fixed labels; any other code
     * is shown with its raw number.
     */
    fun getPayTypeText(): String {
        return when (payType) {
            1 -> CommonApp.getInstance().getString(R.string.text_9_0_0_1121)
            2 -> CommonApp.getInstance().getString(R.string.text_9_0_0_1122)
            3 -> "公司对公"
            4, 5 -> "现金"
            else -> "其他(payType:$payType)"
        }
    }

    /**
     * Drops the seconds, so 08:30:15 becomes 08:30; parse throws if createTime does not match the
     * first pattern.
     */
    fun getOrderTime(): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = oldFormat.parse(createTime)
        val newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return newFormat.format(date)
    }
}
