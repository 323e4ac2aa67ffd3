/*
 * Holds the ticket home page. Each menu group implements MultiItemEntity, so a multi-type adapter
 * can choose the group's row layout from it.
 */
package brameTra.fix.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The ticket home page (Link/votesHomePage): whether the head data shows, the server's date, the
 * comma-separated tab ids (1 transport, 2 shift, 3 stockyard) and the menu groups.
 */
class TicketHomeBean(
    var isDisplayData: Int = 0,
    var nowDate: String? = null,
    var topMenuIds: String? = null,
    var menuList: MutableList<MenuList>? = null,
) {
    /** A menu group: type 1 holds the print entries, type 2 a titled function grid. */
    class MenuList(
        var type: Int = 0,
        var title: String? = null,
        var list: MutableList<ChildList> = ArrayList(),
    ) : MultiItemEntity {
        /**
         * A computed getter that returns type. Changing type later changes the layout the adapter
         * picks on its next bind, for example from 1 (print entries) to 2 (function grid).
         */
        override val itemType: Int
            get() = type

        /** A menu entry: aodAct is a ticket code or a screen name, icon a ticket_func_NN key, value an optional count. */
        class ChildList(
            var id: Int = 0,
            var name: String? = null,
            var value: String? = null,
            var icon: String = "",
            var aodAct: String = "",
        )
    }
}
