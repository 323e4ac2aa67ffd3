/*
 * Registers GalleryFinal's global configuration as a LauncherStarter task.
 */
package quasara.app

import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ThemeConfig
import com.smartzheng.launcherstarter.task.Task

/**
 * Sets up the GalleryFinal photo picker, loading its thumbnails with Coil; it must run before any
 * screen opens the picker.
 */
class InitPicTask(private val context: App) : Task() {
    override fun run() {
        // Builds the config from the App passed in, not from an Activity, so the picker's setup is
        // not tied to any one screen.
        GalleryFinal.init(CoreConfig.Builder(context, CoilImageLoader(), ThemeConfig.DEFAULT).build())
    }
}
