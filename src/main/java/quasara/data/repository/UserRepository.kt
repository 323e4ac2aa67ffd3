/*
 * Wraps calls on userApi() in cold flows, so each request runs only when its flow is collected.
 * Most flows pass the reply through extract() or handler() before emitting. weChatLoginBindMobile
 * and exitCompany emit the raw reply instead. Only userList adds flowOn(Dispatchers.IO), so the
 * others run on the collector's dispatcher. Callers share one object from the companion.
 */
package quasara.data.repository

import quasara.data.extract
import quasara.data.handler
import quasara.data.network.userApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The constructor is private, so callers go through instance or getInstance().
 */
class UserRepository private constructor() {


    /**
     * keyword defaults to null and is passed on as null, unlike selectAllUserListV3, which sends
     * an empty string.
     */
    fun userList(queryType: Int, keyword: String? = null) = flow{
        val response = userApi().fetchUserList(queryType = queryType, keyword = keyword)
        emit(response.extract().results)
    }.flowOn(Dispatchers.IO)

    fun sendVerifyCode(mobile: String, type: Int) = flow { emit(userApi().sendVerifyCode(mobile, type).handler()) }

    fun userCreateCompanyNum() = flow { emit(userApi().userCreateCompanyNum().handler().results) }

    /** Emits the reply unchecked: the caller reads its errorCode (e.g. phone not yet bound). */
    fun weChatLoginBindMobile(mobile: String, code: String, unionId: String, openId: String, accessToken: String, cid: String) =
        flow { emit(userApi().wechatLoginBindMobile(mobile, code, unionId, openId, accessToken, cid)) }

    /** Approvers of the approval model [objectType]. */
    fun selectApprovalUserList(objectType: Int) = flow { emit(userApi().selectApprovalUserList(objectType).extract()) }

    /**
     * A null companyKey or keyword is sent as an empty string via orEmpty().
     */
    fun selectAllUserListV3(isRemove: Int, companyKey: String?, keyword: String?) =
        flow { emit(userApi().selectAllUserListV3(isRemove, companyKey.orEmpty(), keyword.orEmpty()).extract()) }

    fun update(userKey: String, status: Int) = flow { emit(userApi().update(userKey, status).handler()) }

    fun employeeDelete(userKey: String) = flow { emit(userApi().employeeDelete(userKey).handler()) }

    fun cancelEmployeeDelete(userKey: String) = flow { emit(userApi().cancelEmployeeDelete(userKey).handler()) }

    /**
     * A null results field is emitted as an empty value via orEmpty() rather than as null.
     */
    fun getEmployeeDeleteData(userKey: String) = flow { emit(userApi().getEmployeeDeleteData(userKey).handler().results.orEmpty()) }

    /** Emits the reply unchecked: the caller reads its errorCode. */
    fun exitCompany(companyKey: String) = flow { emit(userApi().exitCompany(companyKey)) }

    companion object {

        /** Created once, on first use (lazy is thread-safe). */
        @get:JvmName("instance")
        val instance by lazy { UserRepository() }

        /**
         * Returns the same lazily built object as instance, for callers that prefer a method call.
         */
        fun getInstance(): UserRepository = instance
    }

}
