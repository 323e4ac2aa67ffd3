/*
 * Startup task that starts the push SDK, calling preInit before initialize on the shared
 * PushManager.
 */
package quasara.app

import com.igexin.sdk.PushManager
import com.smartzheng.launcherstarter.task.Task

class InitPushTask(private val context: App) : Task() {
    override fun run() {
        PushManager.getInstance().preInit(context)
        PushManager.getInstance().initialize(context)

    }
}
