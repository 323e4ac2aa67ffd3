/*
 * Fetches the park location list, passing no arguments.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.SignApiService

/**
 * Creates a new service proxy on every call.
 */
suspend fun parkLocationList(
) = RetrofitManager.getRetrofit().create(SignApiService::class.java)
    .parkLocationList(
    )
