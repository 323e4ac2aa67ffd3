package brameTra.fix.ui.activity.scene.ticket.print

import com.baidu.mapapi.model.LatLng

/** Location callback: delegates to addVotes with the resolved lat/lng. */
internal class AddVotesAtLocation(
    private val activity: TicketStockyardPrintActivity
) : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
        // Latitude comes first, matching the order addVotes takes.
        activity.addVotes(it.latitude, it.longitude)
    }
}
