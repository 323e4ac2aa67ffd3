package brameTra.fix.model

/**
 * @Description: 投票 获取公司的开关
 */
data class VotesCompanyHeadBean(val voteCompanySwitch: Int)
