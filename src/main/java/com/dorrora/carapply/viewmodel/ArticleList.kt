/*
 * Requests the help articles of the given type from ApiService and returns a BaseResult that pairs
 * CommonExtraInfoBean extra info with a list of HelpBean.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.HelpBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun articleList(type: Int): BaseResult<CommonExtraInfoBean, List<HelpBean>> =
    RetrofitManager.getRetrofit().create(ApiService::class.java).articleList(type)
