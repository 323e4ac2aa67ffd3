/*
 * Forwards paged reminder filters unchanged to ApiService.userDataListInfoApp.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.UserCertificateExpirationReminderBean

/**
 * Every filter, nulls included, is passed as given. The service is created from RetrofitManager's
 * retrofit on each call.
 */
suspend fun userDataListInfoApp(page:Int,size:Int,types:Int?,
                                dueDate:String?,userKey:String?,authUserGroupId:String?,isOverDue:Int?):
        BaseResult<CommonExtraInfoBean,List<UserCertificateExpirationReminderBean>> =
    RetrofitManager.retrofit.create(ApiService::class.java).userDataListInfoApp(page,size,types,
        dueDate,userKey,authUserGroupId,isOverDue)
