package brameTra.fix.ui.activity.scene.ticket.print

import com.baidu.mapapi.model.LatLng

/** Location callback after the right button is clicked: delegates to addVotes. */
internal class AddVotesAtRightClickLocation(
    private val activity: TicketStockyardPrintActivity
) : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
        // Same call as AddVotesAtLocation; only the trigger differs.
        activity.addVotes(it.latitude, it.longitude)
    }
}
