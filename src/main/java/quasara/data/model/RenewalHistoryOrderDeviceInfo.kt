/*
 * Device entry in a RenewalHistoryOrder's list, whose getYear builds the same duration label as
 * RenewalHistoryOrderDeviceBean.
 */
package quasara.data.model

data class RenewalHistoryOrderDeviceInfo(
    val vkey:String,
    val carNum: String,
    val deviceId:String,
    val months:Int,
    val price:Double,
    val isRefund:Int,
    val isTicket: Int,
){
    fun getYear():String{
        // Counts below 12 are shown as months alone, so 5 gives 5月; zero and negative counts also
        // take this branch.
        if(months<12){
            return "${months}月"
        }else{
            val years=months/12
            val remainingMonths=months%12
            if(remainingMonths==0){
                return "${years}年"
            }else{
                return "${years}年${remainingMonths}月"
            }
        }
    }
}
