package brameTra.fix.model

/** A fence task offered in a picker. */
data class TaskSelectBean(var id: Int = 0, var taskName: String? = null, var isChecked: Boolean = false)
