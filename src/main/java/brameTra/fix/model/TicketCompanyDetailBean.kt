/*
 * Holds a customer's detail as two levels of user groups. The constructor takes read-only server
 * values, while the mutable body fields hold the picker's state.
 */
package brameTra.fix.model

/**
 * A ticket customer's detail (Link/votesCompanyDetail): its name, status (1 on) and the user groups that may use it,
 * each with its users; isSelected (1 chosen), pinYinName and selectCount are kept by the customer form's group picker.
 */
class TicketCompanyDetailBean(val name: String?, val status: Int, val authReturnList: List<AuthReturnList> = emptyList()) {
    class AuthReturnList(val id: Int, val authName: String, val userCount: Int, var subList: List<SubList> = emptyList()) {
        /**
         * Without these names, Kotlin would give Java isSelected() and setSelected() for an
         * is-prefixed property. Here Java sees getIsSelected and setIsSelected instead.
         */
        @get:JvmName("getIsSelected")
        @set:JvmName("setIsSelected")
        var isSelected: Int = 0
        var pinYinName: String? = null
        /**
         * Not derived here; the picker keeps it in step with the chosen sub-groups.
         */
        var selectCount: Int = 0

        /**
         * The second level has no subList or selectCount, so the tree stops at two levels.
         */
        class SubList(val id: Int, val authName: String, val userCount: Int) {
            @get:JvmName("getIsSelected")
            @set:JvmName("setIsSelected")
            var isSelected: Int = 0
            var pinYinName: String? = null
        }
    }
}
