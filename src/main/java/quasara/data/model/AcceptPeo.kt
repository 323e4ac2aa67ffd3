package quasara.data.model

import java.io.Serializable

/**
 * 任务审批人模型
 */
data class AcceptPeo(
    var avatarFullImage: String?,
    var userName: String?,
    var mobile: String?,
    var userKey: String?,
    var isSelect: Int = 1
) : Serializable
