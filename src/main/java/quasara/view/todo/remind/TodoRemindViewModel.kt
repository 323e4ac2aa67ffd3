/*
 * Keeps the remind-method choice in two stages: remindIds is the pending, observable selection
 * edited by remindItemClick, and remindMethodIds is the committed one. remindInit copies committed
 * into pending before editing, and remindOk copies pending back and rebuilds the comma-joined
 * label in remindMethod.
 */
package quasara.view.todo.remind

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import quasara.framework.viewmodel.AppViewModel

open class TodoRemindViewModel : AppViewModel() {
    val reminds = arrayOf("系统消息", "手机短信通知", "电话通知")
    val remindIds: ObservableArrayList<Int> = ObservableArrayList<Int>().apply {
        add(0)
    }
    val remindMethodIds = mutableListOf<Int>()

    val remindMethod: ObservableField<String> =
            ObservableField(remindMethodIds.apply {
                addAll(remindIds)
            }.joinToString(",") {
                reminds[it]
            })

    fun remindInit() {
        this.remindIds.clear()
        this.remindIds.addAll(this.remindMethodIds)
    }

    // Toggles the given remind id in the pending selection.
    fun remindItemClick(remindId: Int) {
        // remove returns true when the id was present, so a present id is dropped and an absent
        // one is appended; for example, [0] with a click on 2 gives [0, 2], then a click on 0
        // gives [2].
        if (!remindIds.remove(remindId) && !remindIds.contains(remindId)) {
            remindIds.add(remindId)
        }
    }

    fun remindOk() {
        remindMethodIds.clear()
        remindMethodIds.addAll(remindIds)
        // Each id indexes reminds, so any id outside 0..2 throws here.
        remindMethod.set(remindMethodIds.joinToString(",") {
            reminds[it]
        })
    }
}
