/*
 * Fetches one page of the maintenance list with its filters and returns the list items together
 * with a CommonExtraInfoBean for the extra data.
 */
package com.dorrora.maintain.viewmodel

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.modei.MaintainListBean

/**
 * page and size choose the slice. The nullable filters setProjectStatus, setSelectProjectStatus
 * and isOverMaint are forwarded as null when they are unset.
 */
suspend fun getMaintainList(
    page: Int,
    size: Int,
    vkey: String,
    unit: String,
    status: Int,
    setProjectStatus: Int?,
    projectId: String,
    keyword: String,
    setSelectProjectStatus: Int?,
    isOverMaint: Int?,
    dateFrom: String,
    dateTo: String
): BaseResult<CommonExtraInfoBean?, List<MaintainListBean>?> {
    // Retrofit.create builds the service implementation on every call, and the arguments must keep
    // their positions because many share a type.
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.getMaintainList(
        page,
        size,
        vkey,
        unit,
        status,
        setProjectStatus,
        projectId,
        keyword,
        setSelectProjectStatus,
        isOverMaint,
        dateFrom,
        dateTo
    )
}
