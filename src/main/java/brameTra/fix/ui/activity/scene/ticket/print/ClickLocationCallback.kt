/*
 * Takes a picked location and adds the ticket kind that matches the activity's current print info
 * type, passing on the point's latitude and longitude.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.baidu.mapapi.model.LatLng

class ClickLocationCallback(private val activity: TicketPrintNewActivity) : (LatLng) -> Unit {

    override fun invoke(location: LatLng) {
        // This needs mTicketPrintInfoBean to be set, or !! throws; a type other than 1, 2 or 3
        // does nothing.
        when (activity.mTicketPrintInfoBean!!.type) {
            1 -> {
                activity.addFreightVotes(location.latitude, location.longitude)
            }

            2 -> {
                activity.addDumpingVotes(location.latitude, location.longitude)
            }

            3 -> {
                activity.addUnloadVotes(location.latitude, location.longitude)
            }
        }
    }
}
