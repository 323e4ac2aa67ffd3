/*
 * Wraps a bottom sheet dialog in a fixed frame with a toolbar. The constructor installs the frame
 * and wires the toolbar's close item to dismiss the dialog. setTitle forwards titles to the
 * toolbar. Both setContentView overloads place caller content inside the frame's content container
 * instead of replacing the frame.
 */
package quasara.framework.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.peldevia.bsms.R

class AppBottomDialog : BottomSheetDialog {
    private var toolbar: MaterialToolbar? = null


    constructor(context: Context) : this(context, 0)

    constructor(context: Context, theme: Int) : super(context, theme) {
        // Calls super directly because the overridden setContentView below would only add into the
        // not-yet-existing content container.
        super.setContentView(R.layout.framework_app_bottom_dialog)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.close) {
                this.dismiss()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }


    override fun setTitle(title: CharSequence?) {
        toolbar?.title = title
    }

    override fun setTitle(@StringRes titleId: Int) {
        toolbar?.setTitle(titleId)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        val view = layoutInflater.inflate(layoutResID, null)
        this.setContentView(view)
    }


    override fun setContentView(view: View) {
        findViewById<FrameLayout>(R.id.bottom_dialog_content)?.addView(view)
    }


}
