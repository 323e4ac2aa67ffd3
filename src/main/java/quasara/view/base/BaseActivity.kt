/*
 * Gives the data-binding screens an Up arrow that acts as Back.
 */
package quasara.view.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base for the data-binding screens: the action bar, when present, shows an Up arrow that goes back. */
abstract class BaseActivity : AppCompatActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Done in onPostCreate, so a toolbar set up in onCreate already exists.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes through the back dispatcher, so registered back callbacks can intercept Up as well.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
