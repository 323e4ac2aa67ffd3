/*
 * Carries one company's account record as returned data, mostly strings, with integer flags that
 * fall back to 0 when they are not passed.
 */
package quasara.data.model

/**
 * Only workTask can change after construction; other fields need copy(). The 0 defaults mean
 * different things: per the field notes, status 0 is opened, while workHourSet 0 is not opened.
 */
data class CompanyModel(
    val companyKey: String,      //企业key
    val mobile: String,          //默认登录账号
    val company: String, //公司名称
    val address: String,         //网址
    val status: Int = 0,        //车管家状态，0-已开通，1-已欠费
    val workHourSet: Int = 0,        //车管家状态，工时填报通知，1-开通，0-不开通
    val createTime: String,      //创建时间
    val dueDate: String,         //到期时间
    val accountType: Int = 0,        //账号类型，1-购买，2-体验
    var workTask: Int = 0,
    val loadingTime: Int = 0,                 //数据加载时间
    val unloadingTime: Int = 0,
    val renewalCall: Int = 0,        //回访电话，1-已填写，0-未填写
    val logo: String,             //url商家logo
)
