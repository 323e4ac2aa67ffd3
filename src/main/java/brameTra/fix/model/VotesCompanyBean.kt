package brameTra.fix.model

/**
 * 票据抬头列表
 */
data class VotesCompanyBean(
        val id:Int,
        var name:String?,
        var status:Int,
        val createTime: String,
        val isSelf:Int,
        var isChecked:Boolean
)
