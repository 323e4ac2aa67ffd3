/*
 * Turns a located LatLng into a call to the activity's addVotes, passing latitude then longitude.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.baidu.mapapi.model.LatLng

import kotlin.Unit

internal class AddVotesOnLocation(private val activity: TicketPrintWorkShiftNewActivity) :
    Function1<LatLng, Unit> {
    override fun invoke(it: LatLng) {
        activity.addVotes(it.latitude, it.longitude)
    }
}
