/*
 * Declares a suspending Retrofit GET that returns participant user groups filtered by a keyword
 * query parameter.
 */
package quasara.view.todo.add

import quasara.data.model.TodoModel
import com.dorrora.common.net.response.BaseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface TodoService {
    @GET("User/selectToDoMatterParticipantUserList")
    suspend fun selectToDoMatterParticipantUserList(
        @Query("keyword") keyword: String
    ): BaseResult<Any, List<TodoModel.ParticipantGroup>>
}
