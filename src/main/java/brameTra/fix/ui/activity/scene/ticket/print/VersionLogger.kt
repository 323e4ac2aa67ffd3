package brameTra.fix.ui.activity.scene.ticket.print

import brameTra.http.L

/** Logs the reported printer version. */
internal object VersionLogger : (String) -> Unit {
    override fun invoke(it: String) {
        // Logged at error level so the version shows up in filtered logs.
        L.e("onGetVersion--->$it")
    }
}
