/*
 * Creates a new paging source for the mass-sending message list on each call.
 */
package brameTra.fix.vm

import androidx.paging.PagingSource

import brameTra.fix.model.MassSendingBean
import brameTra.fix.paging.MassSendingPagingSource

/**
 * 群发消息列表
 */
fun getMassSendingList(): PagingSource<Int, MassSendingBean>{
    return MassSendingPagingSource()
}
