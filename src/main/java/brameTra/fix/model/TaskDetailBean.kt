package brameTra.fix.model

/** A fence task for editing: its fence ids and the vkeys of its cars. */
data class TaskDetailBean(var fenceIds: List<Int>? = null, var vkeys: List<String>? = null)
