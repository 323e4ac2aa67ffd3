package quasara.view.todo.add

import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.TodoModel
import quasara.data.repository.AssistantRepository
import quasara.utils.format
import quasara.view.todo.remind.TodoRemindViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class TodoViewModel(private val todoId: String? = null) : TodoRemindViewModel() {

    val subject = ObservableField("")
    val content = ObservableField("")


    /**
     * Levels 1, 2 and 3 map to labels in onPriorityOk; the default 2 matches the default label in
     * viewPriorityText.
     */
    val priority = ObservableInt(2)
    val viewPriority = ObservableInt(2)
    val viewPriorityText = ObservableField("中")

    val deadline = ObservableField("")
    val remindTime = ObservableField("")

    private var mListener: ActionListener? = null

    interface ActionListener {
        fun timeChange(time: String)
    }

    fun setOnBatchChangedListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    init {
        if (todoId != null) {
            launch {
                AssistantRepository.instance.toDoMatterDetail(todoId).handlerDataFlow().collect { detail ->
                    subject.set(detail.matter)
                    content.set(detail.detail)
                    deadline.set(detail.endTime)
                    remindTime.set(detail.remindTime)

                    remindIds.clear()
                    remindMethodIds.clear()
                    // Keeps only numeric entries that are valid indices into reminds. For example,
                    // "0, 2,x,9" with five reminds gives [0, 2]: "x" fails toIntOrNull and 9 is
                    // out of range.
                    detail.remindMethod.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.filter { it in reminds.indices }.forEach {
                        remindIds.add(it)
                    }
                    remindMethodIds.addAll(remindIds)
                    // Shows the label text of each kept index, while remindMethodIds keeps the
                    // indices that add and update send.
                    remindMethod.set(remindMethodIds.joinToString(",") {
                        reminds[it]
                    })

                    mListener?.timeChange(detail.endTime)
                    priority.set(detail.level)
                    viewPriority.set(detail.level)
                    // Refreshes the label from the loaded level. A level outside 1..3 leaves the
                    // previous label unchanged.
                    onPriorityOk()
                    chooseParticipantKeys.update {
                        detail.participantKeys.split(',')
                    }
                    chooseParticipantString.set("已选 ${chooseParticipantKeys.value?.size} 人")
                }
            }
        } else {
            val calendar = Calendar.getInstance()
            deadline.set(calendar.format("yyyy-MM-dd HH:mm"))
        }
        // Keeps the picker's pending value aligned with the confirmed priority.
        viewPriority.set(priority.get())
    }

    fun execute(participantKeys: String): Flow<ApiEmptyResponse> =
        if (todoId == null)
            add(participantKeys)
        else update(participantKeys)

    /**
     * The flow is cold, so the add request is sent only when a caller collects it, and again on
     * each new collection.
     */
    private fun add(participantKeys: String): Flow<ApiEmptyResponse> = flow {
        AssistantRepository.instance.myToDoMatterAdd(
            TodoModel.Todo(
                id = null,
                matter = subject.get(),
                detail = content.get(),
                level = priority.get(),
                participantKeys = participantKeys,
                remindMethod = remindMethodIds.joinToString(","),
                endTime = deadline.get(),
                remindTime = remindTime.get()
            )
        ).handlerDataFlow().collect {
            emit(it)
        }
    }

    private fun update(participantKeys: String): Flow<ApiEmptyResponse> = flow {
        AssistantRepository.instance.toDoMatterUpdate(
            TodoModel.Todo(
                id = todoId,
                matter = subject.get(),
                detail = content.get(),
                level = priority.get(),
                participantKeys = participantKeys,
                remindMethod = remindMethodIds.joinToString(","),
                endTime = deadline.get(),
                remindTime = remindTime.get()
            )
        ).handlerDataFlow().collect {
            emit(it)
        }
    }

    /**
     * Call this when the picker opens, so clicks that were never confirmed are dropped.
     */
    fun priorityInit() {
        viewPriority.set(priority.get())
    }

    fun priorityItemClick(priority: Int) {
        viewPriority.set(priority)
    }

    fun onPriorityOk() {
        priority.set(viewPriority.get())
        when (priority.get()) {
            1 -> {
                viewPriorityText.set("高")
            }
            2 -> {
                viewPriorityText.set("中")
            }
            3 -> {
                viewPriorityText.set("低")
            }
        }
    }

    //选择参与人
    val keyword = ObservableField("")
    val participants: MutableStateFlow<List<TodoModel.ParticipantGroup>?> = MutableStateFlow(null)
    val chooseParticipantKeys: MutableStateFlow<List<String>?> = MutableStateFlow(null)
    val chooseParticipantString = ObservableField("")

    /**
     * Expands every group and pre-checks children whose userKey is already in
     * chooseParticipantKeys, so reopening the list keeps the earlier choice.
     */
    fun queryParticipants() {
        launch {
            AssistantRepository.instance.selectToDoMatterParticipantUserList(keyword.get())
                .handlerDataFlow().collect { l ->
                    l.forEach {
                        it.isExpand = true
                        it.subList?.forEach { ch ->
                            chooseParticipantKeys.value?.forEach {
                                if (ch.userKey.contentEquals(it)) {
                                    ch.isChecked = true
                                }
                            }
                        }
                    }
                    participants.update { _ ->
                        l
                    }
                    // Recounts after the pre-checks so the button text matches the new list.
                    sumChecked()
                }
        }
    }

    /**
     * Carries the position of the group row whose expand or checked state changed, so the view can
     * redraw only that row.
     */
    val notifyItem: MutableLiveData<Int> = MutableLiveData()

    fun onParticipantGroupClick(
        item: TodoModel.ParticipantGroup,
        position: Int
    ) {
        item.isExpand = !item.isExpand
        // postValue delivers later on the main thread. The child handler at 196 sets value
        // directly, which must happen on the main thread.
        notifyItem.postValue(position)
    }

    fun rememberParticipantGroupChanged(
        view: CompoundButton,
        item: TodoModel.ParticipantGroup,
        position: Int
    ) {
        // A group checkbox sets every child in that group to its own state.
        item.subList?.forEach {
            it.isChecked = view.isChecked
        }
        notifyItem.postValue(position)
        sumChecked()
    }

    fun rememberParticipantChildChanged(
        view: CompoundButton,
        item: TodoModel.Participant,
        groupPosition: Int
    ) {
        item.isChecked = view.isChecked
        notifyItem.value = groupPosition
        sumChecked()
    }

    val okBtnCount = ObservableField("")

    private fun sumChecked() {

        // The total comes from each group's userCount, and the checked count comes from the
        // children. For example, groups with userCount 3 and 4 and two checked children give
        // "(2/7)确定".
        val count = participants.value?.sumOf {
            it.userCount
        }
        var checked = 0
        participants.value?.forEach {
            it.subList?.forEach {
                if (it.isChecked) {
                    checked += 1
                }
            }
        }
        okBtnCount.set("($checked/$count)确定")
    }

    /**
     * Flattens the children of all groups and keeps the userKeys of the checked ones. If no groups
     * are loaded, the chosen keys become null.
     */
    fun selectParticipantOk() {
        chooseParticipantKeys.update {
            participants.value?.let { g ->
                val all: ArrayList<TodoModel.Participant> = arrayListOf()
                g.forEach {
                    all.addAll(it.subList ?: emptyList())
                }
                all.filter { f ->
                    return@filter f.isChecked
                }.map { u ->
                    return@map u.userKey
                }
            }
        }
        // The label is built from the confirmed list, not from the checkbox states.
        chooseParticipantString.set("已选 ${chooseParticipantKeys.value?.size} 人")
    }

}
