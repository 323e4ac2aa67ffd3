/*
 * Loads message types from AssistantRepository into LiveData and marks the first one as selected.
 * The screen can then move the selection by position. The selection is a mutable flag kept on the
 * shared model objects, not a separate index.
 */
package brameTra.message

import androidx.lifecycle.MutableLiveData

import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import quasara.view.live.message.BSMessageListTopModel

import kotlinx.coroutines.flow.map

class AssistantViewModel: ComposeViewModel() {
    val msgTypeListLiveData = MutableLiveData<List<BSMessageListTopModel>>()

    fun getMsgTypeList() {
        launch {
            val repository = AssistantRepository.getInstance()
            val mMsgTypeListFlow = commonHandle(repository.getMsgTypeList())
            mMsgTypeListFlow
                .map {
                    // the first type is selected by default
                    it.firstOrNull()?.select = true
                    it
                }
                .collect {
                    msgTypeListLiveData.value = it
                }
        }
    }

    fun selectTypeList(position: Int) {
        val msgTypeList = msgTypeListLiveData.value
        msgTypeList?.forEachIndexed { index, bsMessageListTopModel ->
            bsMessageListTopModel.select = index == position
        }
        // Observers are notified only by reassigning the value, because the flags were changed in
        // place on the same list. A position outside the list's range clears every flag.
        msgTypeListLiveData.value = msgTypeList
    }
}
