package quasara.view.todo.add

import androidx.lifecycle.MutableLiveData
import quasara.data.model.TodoModel
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * Gives the raw participant query through LiveData, with no filtering or grouping of its own.
 */
class TodoViewM : BaseViewModel() {

    val mSelectToDoMatterParticipantUserListData =
        MutableLiveData<BaseResult<Any, List<TodoModel.ParticipantGroup>>>()

    fun selectToDoMatterParticipantUserList(keyword: String) {
        // The result is posted to the LiveData below; the final false is passed to the base launch
        // helper.
        launch({
            RetrofitManager.getRetrofit()
                .create(TodoService::class.java).selectToDoMatterParticipantUserList(keyword)
        }, mSelectToDoMatterParticipantUserListData, false)
    }

}
