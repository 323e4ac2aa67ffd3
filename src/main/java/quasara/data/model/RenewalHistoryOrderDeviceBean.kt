/*
 * One device line of a renewal order, which can render its month count as a duration label.
 */
package quasara.data.model

data class RenewalHistoryOrderDeviceBean(
    val carNum:String,
    val deviceId:String,
    val price:Double,
    val months:Int,
    val isRefund:Int,
    val year:Int
){
    fun getDurationText():String{
      return if(months<12){
            "${months}月"
        }else{
            // For example, 14 months gives 1 year with 2 left over, shown as 1年2月, and 24 gives
            // 2年.
            val years=months/12
            val remainingMonths=months%12
            if(remainingMonths==0){
                "${years}年"
            }else{
                "${years}年${remainingMonths}月"
            }
        }
    }
}
