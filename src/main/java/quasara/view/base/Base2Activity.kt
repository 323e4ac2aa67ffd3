/*
 * Adds a helper that wraps one click listener in a single NoneDoubleClick instance and sets that
 * same instance on every given view.
 */
package quasara.view.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorrora.common.ext.NoneDoubleClick

abstract class Base2Activity: AppCompatActivity() {

    fun setOnClick(views: Array<View>, listener: (View) -> Unit) {
        val noDoubleClick = NoneDoubleClick(listener) //避免快速重复点击
        views.forEach { view ->
            view.setOnClickListener(noDoubleClick)
        }
    }

}
