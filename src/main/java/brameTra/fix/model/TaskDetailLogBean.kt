package brameTra.fix.model

/** One edit of a fence task: the changes made, when and by whom. */
data class TaskDetailLogBean(
    var modifyContent: List<String> = emptyList(),
    var createTime: String? = null,
    var operatorName: String? = null,
)
