/*
 * Serves as a PagingSource factory for the car log pages of one applicant.
 */
package com.dorrora.carapply.viewmodel

import androidx.paging.PagingSource
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.carapply.paging3.CarLogListPagingSource

/**
 * Because it implements () -> PagingSource, it fits wherever such a factory is expected.
 */
class CarApprovalLogListLambda(private val applicantId: Int) : () -> PagingSource<Int, CarLogBean>{
    /**
     * Paging 3 cannot reuse an invalidated source, so each call builds a new one for the stored
     * applicantId.
     */
    override fun invoke(): PagingSource<Int, CarLogBean> {
        return CarLogListPagingSource(applicantId)
    }

}
