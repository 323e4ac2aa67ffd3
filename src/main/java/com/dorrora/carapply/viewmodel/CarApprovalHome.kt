/*
 * Loads the car application home data from ApiService as a CarApplyHomeBean, with the extra part
 * left untyped.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyHomeBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun carApprovalHome(): BaseResult<Any, CarApplyHomeBean> =
    RetrofitManager.getRetrofit().create(ApiService::class.java).carApprovalHome()
