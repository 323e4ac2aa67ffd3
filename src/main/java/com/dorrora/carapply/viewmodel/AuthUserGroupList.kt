/*
 * Fetches the permission groups from ApiService as a list of PermissionBean, and leaves the extra
 * part of the BaseResult untyped.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun authUserGroupList(): BaseResult<Any, List<PermissionBean>> =
    RetrofitManager.getRetrofit().create(ApiService::class.java).authUserGroupList()
