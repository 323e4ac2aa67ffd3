package quasara.view.unload.point.manage

import android.content.Context
import quasara.data.model.UnloadPointModel
import quasara.view.unload.point.confirm.UnloadPointConfirmActivity

/**
 * 描述：未确认卸点确认页跳转动作。
 */
class OpenConfirmAction(
    private val context: Context,
    private val item: UnloadPointModel
) : () -> Unit {

    /**
     * 功能：打开未确认卸货点确认页。
     * 输入：无。
     * 输出：无，直接跳转到卸点确认页面。
     */
    override fun invoke() {
        // The confirm page gets the id, site name, address and coordinates taken straight from
        // this item.
        val intent = UnloadPointConfirmActivity.getIntent(
            context,
            item.id,
            item.unloadingSite,
            item.address,
            item.lat,
            item.lng
        )
        // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, and none is added here.
        context.startActivity(intent)
    }
}
