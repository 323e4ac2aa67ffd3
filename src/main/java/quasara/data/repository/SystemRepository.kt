/*
 * Wraps SystemService calls in cold flows. Each flow makes its request only when collected and
 * emits one result. Most responses pass through handler() before being emitted. splash instead
 * emits the raw results field and runs its request on the IO dispatcher, while the other flows run
 * on the collector's context. A single shared instance is created lazily through getInstance.
 */
package quasara.data.repository

import quasara.data.api.SystemService
import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.FunctionEntity
import quasara.data.model.HelpFeedbackModel
import quasara.data.model.Profile
import brameTra.main.model.Splash
import quasara.data.network.systemService
import com.dorrora.common.model.BaseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SystemRepository private constructor(private val systemService: SystemService){

    fun splash(isTv: Int = 0): Flow<Splash>{
        return flow {
            emit(systemService.splashImage(isTv).results)
        }.flowOn(Dispatchers.IO)
    }
    fun profile(): Flow<ApiResponse<Profile, List<FunctionEntity>>>{
        return flow {
            emit(systemService.profile().handler())
        }
    }
    fun functions(pid: String): Flow<ApiResponse<Any, MutableList<FunctionEntity>>>{
        return flow {
            BaseUser.getUserInfos()
            // An isSimple of exactly 1 selects simpleMineList; any other value selects functions.
            val result = if (BaseUser.isSimple != 1){
                systemService.functions(pid)
            }else{
                systemService.simpleMineList(pid)
            }
            emit(result.handler())
        }
    }
    fun submitSwitch(id: String): Flow<ApiEmptyResponse>{
        return flow {
            emit(systemService.submitSwitch(id).handler())
        }
    }
    fun changeSimpleModel(isSimple: Int): Flow<ApiEmptyResponse>{
        return flow {
            emit(systemService.changeSimpleModel(isSimple).handler())
        }
    }
    fun helpFeedbacks(): Flow<HelpFeedbackModel>{
        return flow{
            // These requests run one after the other, so feedbacks starts only after helpCourse
            // returns, and both results go into one emitted model.
            val course = systemService.helpCourse().handler()
            val feedback = systemService.feedbacks().handler()
            emit(HelpFeedbackModel(course.results,
                    feedback.results))
        }
    }
    fun about(){

    }

    companion object{
        @Volatile
        private var instance: SystemRepository? = null
        /**
         * The volatile field lets reads skip the lock once the instance is set. The second check
         * inside synchronized stops two racing threads from each building an instance.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: SystemRepository(systemService).also { instance = it }
        }
    }
}
