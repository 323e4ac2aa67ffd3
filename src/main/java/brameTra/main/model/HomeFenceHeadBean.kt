package brameTra.main.model

/**
 * 首页围栏头部数据类
 */
data class HomeFenceHeadBean(
    //是否开启围栏
    val fenceSwitch: Int
)
