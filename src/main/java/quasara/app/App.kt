/*
 * Runs the process-wide start-up in onCreate. It publishes the App in a static field and loads the
 * saved user. Only when BaseUser.isFirst is set does it queue the push, database, map and picture
 * tasks on LauncherStarter and record that in haveInit.
 */
package quasara.app

import brameTra.base.BaseApp
import com.dorrora.common.model.BaseUser
import com.smartzheng.launcherstarter.LauncherStarter

/**
 * The application class (manifest android:name). It is a BaseApp and so also a CommonApp, which
 * keeps both legacy statics working. Push, database, map and picture SDKs start only once the user
 * has accepted the terms (BaseUser.isFirst, kept in preferences); on the launch where that happens
 * LoginInternationalActivity runs the same tasks.
 */
class App : BaseApp() {

    /** True once the start-up tasks have run in this process. */
    var haveInit = false

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run by the tasks can read App.instance. The property is lateinit, so
        // any read before this line throws.
        App.instance = this
        BaseUser.getUserInfos()
        if (BaseUser.isFirst) {
            LauncherStarter.init(this)
            LauncherStarter.createInstance()
                .addTask(InitPushTask(this))
                .addTask(InitDbTask(this))
                .addTask(InitMapTask(this))
                .addTask(InitPicTask(this))
                .start()
            haveInit = true
        }
    }

    companion object {
        lateinit var instance: App
    }
}
