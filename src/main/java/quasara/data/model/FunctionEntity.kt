/*
 * Describes one function item with its icon, tips, title text, colours and type, and identifies
 * special items by matching id against fixed strings. The title fields and userCount stay mutable
 * so they can be updated in place, while id and the rest are fixed once built.
 */
package quasara.data.model

data class FunctionEntity(
    val aodAct: String?,
    val aodExt: List<AodExt>?,
    val cacheKey: String?,
    val icon: String?,
    val id: String,
    val switchType: Int?,
    val tips: String?,
    val tipsColor: String?,
    var title: String?,
    var titleColor: String?,
    var titleShow: String?,
    val type: Int?,
    var userCount: Int? = null
) {


    /**
     * Each check is an exact, case-sensitive match on id against a distinct value, so an entity
     * passes at most one of them.
     */
    fun isSmsErrorAlarm(): Boolean {
        return id == "126"
    }
    fun isVoiceErrorAlarm(): Boolean {
        return id == "127"
    }
    fun isInstructPasswordAuth(): Boolean {
        return id == "1036"
    }
    fun isChoiceSmsAcceptPerson(): Boolean {
        return id == "choiceSmsAcceptPerson"
    }
    fun isChoiceVoiceErrorAcceptPerson(): Boolean {
        return id == "choiceVoiceErrorAcceptPerson"
    }
    fun isFundApprovalTypeList(): Boolean {
        return id == "1028"
    }
}
