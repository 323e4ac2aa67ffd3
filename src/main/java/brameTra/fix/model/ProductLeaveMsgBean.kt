/*
 * Mutable data class for one message record: user, car number, dates, remark and optional proof.
 */
package brameTra.fix.model

data class ProductLeaveMsgBean(

        var id: Int,

        var proof: String?,
        var userName: String,
        var jobDate: String,
        var carNum: String,
        var createTime: String,
        var remark: String
)
