/*
 * Exposes company-related network calls through one shared repository instance. Each method sends
 * a companyService request and passes it through handler. companyList is a suspend call that
 * returns the handled response directly. The other methods return a cold Flow that runs the call
 * when collected and emits one value. getCompanyErrorValue and getCommandPasswordDetail emit only
 * the results field.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.AcceptPeoClassify
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.CommandPasswordDetailModel
import quasara.data.model.CompanyModel
import quasara.data.network.companyService
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompanyRepository {
    companion object {
        /**
         * Volatile makes an instance assigned by one thread visible to the others reading it
         * outside the lock.
         */
        @Volatile
        private var instance: CompanyRepository? = null

        /**
         * The outer check skips locking once an instance exists. The inner check, under
         * synchronized, stops two threads that both saw null from each creating one.
         */
        fun getInstance(): CompanyRepository = instance ?: synchronized(this) {
            instance ?: CompanyRepository().also { instance = it }
        }
    }

    suspend fun companyList(
        page: Int,
        accountType: Int,
        keyword: String?
    ): ApiResponse<Any, List<CompanyModel>> = handler(
        // the service's second parameter keeps its default value
        companyService.companyList(
            page,
            accountType = accountType,
            keyword = keyword
        )
    )

    /**
     * This is not suspend, yet nothing is sent until the flow is collected, and each collection
     * repeats the request.
     */
    fun updateWorkTask(companyKey: String, workTask: Int): Flow<ApiEmptyResponse> =
        flow { emit(handler(companyService.updateWorkTask(companyKey, workTask))) }

    suspend fun setCompanyErrorValue(errorValue: Int): Flow<ApiEmptyResponse> =
        flow { emit(handler(companyService.setCompanyErrorValue(errorValue))) }

    /**
     * Collectors receive the unwrapped Int rather than the handled response.
     */
    suspend fun getCompanyErrorValue(): Flow<Int> =
        flow { emit(handler(companyService.getCompanyErrorValue()).results) }

    suspend fun getCommandPasswordDetail(): Flow<CommandPasswordDetailModel> =
        flow { emit(handler(companyService.commandPasswordDetail()).results) }

    suspend fun updateCommandPassword(commandPassword: String, passwordSwitch: Int): Flow<ApiEmptyResponse> =
        flow { emit(handler(companyService.instructionUpdate(commandPassword, passwordSwitch))) }

    suspend fun setSmsOrTelSwitch(type: String, userKeys: String): Flow<ApiEmptyResponse> =
        flow {
            emit(
                handler(
                    companyService.setSmsOrTelSwitch(
                        type, userKeys
                    )
                )
            )
        }

    /**
     * The map is passed to the service unchanged, so its keys are the request parameters.
     */
    suspend fun selectAllUserListV3(param: HashMap<String, String>):
            Flow<ApiResponse<Any, List<AcceptPeoClassify>>> =
        flow { emit(handler(companyService.selectAllUserListV3(param))) }

    suspend fun cancelCompany(companyKey: String, mobile: String, code: String): Flow<ApiResponse<Any, Int>> =
        flow {
            emit(
                handler(
                    companyService.cancelCompany(
                        companyKey,
                        mobile, code
                    )
                )
            )
        }
}
