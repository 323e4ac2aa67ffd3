package quasara.data.model

/** 缴费详情接口返回数据*/
data class PayOrderDetailBean(
    val orderNum: String, //缴费单号
    val totalPrice: Double, //总金额
    val tradeState: String,//交易状态
    val tradeStateDesc: String, //缴费记录状态描述
    val refundPrice: Double, //退款金额
    val payType: Int, //支付方式
    val userName: String, //		经营企业名称
    val orderType: Int, //整个订单的缴费方式
    val nums: Int, //关联运单的总件数
    val collectedPrice: Double, //代收货款金额
    val proof: String?, //首次缴费时回单上传接口的参数proof
    val isHasRefund: Int, //0代表显示退款按钮；1表示不显示
    val isHasAddBilBtn: Int, //是否显示补录按钮
    val billContentType: Int,//开票内容类型
    val type: Int,//缴费方式
    val isHasProcess: Int, // 是否有工序 1有 2无
    val downList: List<String>?,
    val renewalHistoryOrderDeviceInfoList: List<RenewalHistoryOrderDeviceBean>?
)
