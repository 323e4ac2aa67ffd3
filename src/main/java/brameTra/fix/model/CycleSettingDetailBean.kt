package brameTra.fix.model

/** A cycle for editing; repeatDay lists the week days or month days, comma separated. */
data class CycleSettingDetailBean(
    var name: String? = null,
    var cycleType: Int = 0,
    var repeatDay: String = "",
    var remark: String? = null,
)
