/*
 * Keeps the apply value and an optional status, and passes both unchanged to a new
 * DispatchProcessSelectPagingSource per invocation, so a null status reaches it as null.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource

import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.paging3.DispatchProcessSelectPagingSource

internal class DispatchProcessSelectPagingSourceFactory(
    private val apply: Int,
    private val status: Int?,
) : Function0<PagingSource<Int, DispatchProcessSelectBean>> {
    override fun invoke(): PagingSource<Int, DispatchProcessSelectBean> {
        return DispatchProcessSelectPagingSource(apply, status)
    }
}
