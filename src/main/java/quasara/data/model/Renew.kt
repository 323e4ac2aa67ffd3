/*
 * Models renewal data for Gson: priced plans in extraInfo, per-device due status in results, and
 * past orders with their renewed devices. HistoryOrder derives display values from raw fields:
 * payTypeStr from payType, tradeSuccess from tradeState, and each Item's period text from months.
 */
package quasara.data.model

import com.dorrora.common.CommonApp
import com.dorrora.scene.R
import com.google.gson.annotations.SerializedName
import java.util.Locale

class Renew {
    var extraInfo = listOf<ExtraInfo>()
    var results = listOf<Result>()

    data class ExtraInfo(
        val id: Int,
        val companyKey: String,
        val years: Int,
        val price: Int,
        val priceYuan: Double,
        val bonus: Int,
        val bonusYuan: Double,
        val priceDesc: String,
        val createTime: String,
        val modifyTime: String
    )

    data class Result(
        val carNum: String,
        val deviceId: String,
        val dueDate: String,
        val dueDays: Int,
        val payStatus: Int
    )

    data class HistoryOrder(
        val orderNum: String,
        val totalPrice: Double,
        val deviceCount: Int,//：续费设备数量
        val payType: Int,
        val tradeState: String,
        val createTime: String,
        @SerializedName("renewalHistoryOrderDeviceInfoList") val items: List<Item>
    ) {
        // Declared outside the constructor, so equals and hashCode ignore it; starts false.
        var isExpand = false
        // The order state as the server words it.
        val tradeStateDesc: String? = null
        // The server's refund flag: 1 when the order has a refund.
        val isHasRefund: Int = 0
        // The payment platform as the order list shows it (1 WeChat Pay, 2 Alipay).
        val payTypeStr: String
            get() = when (payType) {
                // Labels come from string resources; any other payType gives an empty string.
                1 -> CommonApp.getInstance().getString(R.string.text_9_0_0_1121)
                2 -> CommonApp.getInstance().getString(R.string.text_9_0_0_1122)
                else -> ""
            }
        // True only for a non-empty state matching SUCCESS in any case; Locale.ROOT makes the
        // uppercasing independent of the device language.
        fun tradeSuccess() =
            !tradeState.isNullOrEmpty() && "SUCCESS" == tradeState.uppercase(Locale.ROOT)

        data class Item(
            val carNum: String,
            val deviceId: String,
            val price: Double,
            val months: Int
        ) {
            // Splits months into whole years and leftover months: 14 gives 1年2个月, 12 gives 1年, 0
            // gives an empty string.
            fun map2Years(): String {
                val years = months / 12
                val m = months % 12
                var value = ""
                if (years > 0) value = "${years}年"
                if (m > 0) value += "${m}个月"
                return value
            }
        }
    }
}
