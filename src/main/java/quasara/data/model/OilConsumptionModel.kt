/*
 * Holds two data records for vehicle fuel: a Detail snapshot of one tank's level with a fill-ratio
 * helper, and a Logger row of fuel added, consumed and averaged per log entry.
 */
package quasara.data.model

class OilConsumptionModel {
    data class Detail(
        val carNum: String,
        val vkey: String,
        val tankSize: Double,
        val currentLitre:Double,
        val todayConsumeTotal: Double,
        val todayAddTotal: Double,
        val sensorTime: String,
        val tankId:Int?,
        val status:Int,
        val oilTemp:String,
        val altitude:String,
        val oilPercent:String
    ){
        /**
         * Fill fraction is currentLitre divided by tankSize, e.g. 30.0 of 60.0 gives 0.5f; it is
         * not clamped, so a reading above tankSize yields more than 1.
         */
        fun getRatio(): Float {
            // A zero tankSize returns 0f rather than a Double division giving Infinity or NaN.
            return if(tankSize==0.0){
                0f
            }else{
                (currentLitre/tankSize).toFloat()
            }
        }
    }

    /**
     * finishCal is the only mutable field, defaulting to 0; idlingTime and idlingConsume may be
     * null.
     */
    data class Logger(
        val accWorkTime:Int,
        val carNum:String,
        val carRunType:Int,
        val createTime:String,
        val fuelAdd:Double,
        val fuelAvg:Double,
        val fuelConsume:Double,
        val hour:String,
        val id:Int,
        val km:Double,
        val decialKm:String,
        val logDate:String,
        val mil:String,
        val modifyTime:String,
        val accWorkTimeStr:String,
        val total:Double,
        val unit:String,
        val userName:String,
        val vkey:String,
        var finishCal: Int = 0,
        val idlingTime:String?,
        val idlingConsume:Double?
    )
}
