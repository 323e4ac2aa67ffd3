/*
 * Holds the data classes for to-do items: one to-do being saved, the rows and page counters of a
 * list, one item's detail and its participants, and groups of people to pick from. Only
 * ParticipantGroup and Participant carry state that changes after creation. Their selection and
 * expansion flags sit in the class body. A group's checked state is derived from its members'
 * flags, so setting a participant's isChecked changes what its group reports.
 */
package quasara.data.model

class TodoModel {
    /**
     * 待办事项
     */
    data class Todo(
            val id: String?,
            val detail: String?,
            val endTime: String?,
            val level: Int?,
            val matter: String?,
            val participantKeys: String?,
            val remindMethod: String?,
            val remindTime: String?
    )

    /**
     * 待办事项list
     */
    data class Item(
            val createTime: String,
            val createUserName: String,
            val detail: String,
            val endTime: String,
            val id: Int,
            val isHaveFinshButton: Int,
            val isOverDue: Int,
            val level: Int,
            val matter: String,
            val matterFinishTime: String,
            val participantName: String,
            val status: Int,
            val isDisplayUpdate: Int
    )

    /**
     * 待办事项list:extra
     */
    data class Extra(
            val completedNum: Int,
            val countTotal: Int,
            val gpsType: Int,
            val master: Boolean,
            val myCreateNum: Int,
            val myToDoNum: Int,
            val page: Int,
            val pageMax: Int,
            val size: Int,
            val toBeCompletedNum: Int
    )

    /**
     * 待办事项列表详情
     */
    data class Detail(
            val detail: String,
            val endTime: String,
            val remindTime: String,
            val id: Int,
            val level: Int,
            val matter: String,
            val participantKeys: String,
            val remindMethod: String
    )

    /**
     * 待办事项列表详情:参与人
     */
    data class DetailParticipant(
            val matterId: Int,
            val status: Int,
            val ukey: String,
            val userName: String,
            val userFinishTime: String
    )

    /**
     * Equality is decided by the constructor fields alone; subList can be replaced or set to null,
     * and the derived isChecked reads it.
     */
    data class ParticipantGroup(
            val authName: String,
            var pinYinName: String?,
            val authUserGroupId: Int,
            var isSelect: Int,
            var subList: MutableList<Participant>?,
            var userCount: Int
    ) {
        // Starts true, so each new group is shown expanded; as a body property it is left out of
        // equals, hashCode and toString, and a copy() starts at true again.
        var isExpand: Boolean = true

        // Recomputed on every read; a null subList gives false, while an empty list gives true
        // because all() on no elements is true. Members [true, false] give false.
        val isChecked: Boolean
            get() = subList != null && subList!!.all { it.isChecked }
    }

    data class Participant(
            val id: Int,
            val authUserGroupId: Int,
            val userKey: String,
            val mobile: String,
            val userMasterName: String,
            val userName: String,
            val avatarFullImage: String?,
            val carGroupId: Int,
            val status: Int,
            val carGroupName: String?,
            var isSelect: Int,
            var pinYinName: String?
    ) {
        /**
         * Starts false and is left out of equals and copy(), so a copied participant starts
         * unchecked; ParticipantGroup.isChecked reads this flag.
         */
        var isChecked: Boolean = false
    }
}
