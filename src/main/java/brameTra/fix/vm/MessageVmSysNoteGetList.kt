/*
 * Builds a PagingSource factory for assistant messages of one msgType.
 */
package brameTra.fix.vm

import androidx.paging.PagingSource

import brameTra.fix.paging.AzAssistantPagingSource
import brameTra.message.model.AssistantLog

//获取助手消息列表请求
fun sysNoteGetList(
    msgType: Int
): () -> PagingSource<Int, AssistantLog> {
    // Each call yields a new source, which Paging needs after invalidation.
    val reqFun = {
        AzAssistantPagingSource(
            msgType
        )
    }
    return reqFun
}
