/*
 * Requests a paged list for a date range from a SignApiService built from RetrofitManager's
 * Retrofit on each call.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

/**
 * Always sends 0 as the last argument.
 */
suspend fun myCheckList(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .myCheckList(
        page,
        size, dateFrom,dateTo, 0
    )
