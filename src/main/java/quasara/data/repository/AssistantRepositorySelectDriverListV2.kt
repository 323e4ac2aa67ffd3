/*
 * Looks up drivers under the company given by companyKey, narrowed by the keyBoard text, and emits
 * the results list from the handled reply.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import brameTra.user.model.SelectUserKt
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询分公司下的司机
 */
internal suspend fun FlowCollector<List<SelectUserKt>>.selectDriverListV2(
    companyKey: String,
    keyBoard: String,//	关键字
) {
    assistantService.run {
        emit(handler(selectDriverListV2(companyKey, keyBoard)).results)
    }
}
