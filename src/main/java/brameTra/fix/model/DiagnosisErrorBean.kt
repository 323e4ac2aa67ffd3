package brameTra.fix.model

/**
 * The flag-like fields are Ints rather than Booleans and may be null.
 */
data class DiagnosisErrorBean(
    val page: Int,//是否续接
    val downTime: String?,//断电时间
    val wiringTutorial: String?,//走线教程
    val sleepTime: String?,//待机时间
    val battery: Int?,//电池容量
    val isDisplayBattery: Int?,//电池健康度是否显示
)
