package quasara.view.unload.point.manage

import android.content.Context
import android.content.Intent

import quasara.data.model.UnloadPointModel

import brameTra.bsManger.view.UnloadingSiteActivity

internal class OpenUnloadingSiteAction(
    private val context: Context,
    private val item: UnloadPointModel
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, UnloadingSiteActivity::class.java)
        // The extras are read back by key in the target activity, so these key strings must match
        // there exactly.
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.unloadingSite)
        intent.putExtra("status", item.status)
        context.startActivity(intent)
    }
}
