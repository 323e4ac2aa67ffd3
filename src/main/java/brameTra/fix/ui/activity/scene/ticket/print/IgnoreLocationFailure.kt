/*
 * A location-failure callback that does nothing, for cases where a failed fix should be ignored.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import kotlin.Unit

internal object IgnoreLocationFailure : Function0<Unit> {
    override fun invoke() {
        // 定位失败时不做任何处理
    }
}
