/*
 * Requests the participant groups that match a keyword from assistantService, passes the response
 * through handler, then emits its results list to the caller's collector.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.TodoModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SelectToDoMatterParticipantUserListFlow(private val keyword: String) {

    suspend fun collect(collector: FlowCollector<List<TodoModel.ParticipantGroup>?>) {
        // The results value is emitted as it stands, so a null list reaches the collector. If the
        // request or handler throws, the emit is never reached.
        assistantService.selectToDoMatterParticipantUserList(keyword).handler().results.also { collector.emit(it) }
    }
}
