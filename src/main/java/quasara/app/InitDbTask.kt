/*
 * Startup task that initializes ActiveAndroid on database cgj.db at version 1 with MessageEntity
 * as its only model; run it before any MessageEntity query or save.
 */
package quasara.app

import com.activeandroid.ActiveAndroid
import com.activeandroid.Configuration
import com.smartzheng.launcherstarter.task.Task
import brameTra.sql.MessageEntity

class InitDbTask(private val context: App) : Task() {
    override fun run() {
        ActiveAndroid.initialize(
            Configuration.Builder(context).setDatabaseName("cgj.db")
                .addModelClass(MessageEntity::class.java)
                .setDatabaseVersion(1)
                .create()
        )
    }
}
