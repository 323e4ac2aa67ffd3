/*
 * Sends a located point to the freight, dumping or unload add method, chosen by the activity's
 * print info type.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.baidu.mapapi.model.LatLng

class RightClickVotesCallback(private val activity: TicketPrintNewActivity) : (LatLng) -> Unit {

    override fun invoke(it: LatLng) {
        // mTicketPrintInfoBean must be non-null here, and any other type value is ignored.
        when (activity.mTicketPrintInfoBean!!.type) {
            1 -> {
                activity.addFreightVotes(it.latitude, it.longitude)
            }

            2 -> {
                activity.addDumpingVotes(it.latitude, it.longitude)
            }

            3 -> {
                activity.addUnloadVotes(it.latitude, it.longitude)
            }
        }
    }
}
