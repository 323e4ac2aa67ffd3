/*
 * Startup task that brings up the map, location and places SDKs in order: privacy consent is
 * recorded before each SDK initializes, the app-wide location service is created only if absent,
 * and Places takes its key from manifest meta-data.
 */
package quasara.app

import android.content.pm.PackageManager
import com.baidu.LocationService
import com.baidu.lbsapi.BMapManager
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.google.android.libraries.places.api.Places
import com.smartzheng.launcherstarter.task.Task
import brameTra.fix.ext.initializeHERESDK

class InitMapTask(private val context: App) : Task() {
    override fun run() {
        SDKInitializer.setAgreePrivacy(this.context, true)
        SDKInitializer.initialize(context)


        val manager: BMapManager = BMapManager(context)
        manager.setAgreePrivacy(context, true)
        manager.init {
        }


        LocationClient.setAgreePrivacy(true)
        // Keeps an existing service, so running the task again does not replace it.
        if (context.locationService == null) {
            context.locationService = LocationService(context = context)
        }

        initializeHERESDK(context)
        if (!Places.isInitialized()) {
            try {
                val info = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // A missing or empty key leaves Places uninitialized without error.
                val key = info.metaData.getString("com.google.android.geo.API_KEY")
                if (!key.isNullOrEmpty()) {
                    Places.initialize(context, key)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // If the app's own package cannot be found, the task aborts with an unchecked
                // exception.
                throw RuntimeException(e)
            }
        }
    }
}
