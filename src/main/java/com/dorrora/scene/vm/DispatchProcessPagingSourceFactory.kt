/*
 * Stateless singleton that yields a new DispatchProcessPagingSource on each call; since the source
 * takes no constructor arguments, one object suffices.
 */
package com.dorrora.scene.vm

import androidx.paging.PagingSource

import com.dorrora.scene.model.DispatchProcessSetBean
import com.dorrora.scene.paging3.DispatchProcessPagingSource

internal object DispatchProcessPagingSourceFactory : Function0<PagingSource<Int, DispatchProcessSetBean>> {
    override fun invoke(): PagingSource<Int, DispatchProcessSetBean> {
        return DispatchProcessPagingSource()
    }
}
