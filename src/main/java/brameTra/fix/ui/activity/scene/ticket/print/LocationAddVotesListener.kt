/*
 * Forwards a located point's latitude and longitude to the activity's addVotes.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import com.baidu.mapapi.model.LatLng

private class LocationAddVotesListener(private val activity: TicketPrintWorkShiftNewActivity) : Function1<LatLng, Unit> {
    override fun invoke(p1: LatLng) {
        activity.addVotes(p1.latitude, p1.longitude)
    }
}
