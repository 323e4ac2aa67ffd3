/*
 * Each call to getApiService asks RetrofitManager for a service instance; nothing is cached here.
 */
package com.dorrora.common.net

import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.maintain.api.ApiService

/**
 * Gives the maintenance service on the app's Retrofit client.
 */
object ApiManager {
    fun getApiService(): ApiService = RetrofitManager.create()
}
