/*
 * Base activity that inflates a toolbar after any setContentView call and shows a loading dialog
 * driven by a view model. The toolbar's up button finishes the activity. setViewModel turns the
 * model's messages into toasts and its start and completion signals into onLoading calls.
 */
package quasara.framework.app

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ViewStubCompat
import com.google.android.material.appbar.MaterialToolbar
import com.dorrora.common.ext.ToastUtil
import quasara.framework.viewmodel.AppViewModel
import net.peldevia.bsms.R

abstract class AppFrameworkActivity : AppCompatActivity(), AppViewState {

    /**
     * Built on the first onLoading call and reused by every later one.
     */
    private val mLoadingDialog by lazy {
        AlertDialog.Builder(this, R.style.App_Dialog_Loading)
            .setView(R.layout.app_dialog_loading)
            .create()
    }

    private fun ensureAppToolbar() {
        // An inflated stub leaves the view tree, so later setContentView calls find null and skip
        // this block. The layout's root must be a MaterialToolbar, or the cast throws.
        findViewById<ViewStubCompat>(com.dorrora.scene.R.id.action_mode_bar_stub)?.let {
            it.layoutResource = R.layout.framework_app_toolbar
            setSupportActionBar(it.inflate() as MaterialToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in ensureAppToolbar arrives with this id.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        ensureAppToolbar()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        ensureAppToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        ensureAppToolbar()
    }

    /**
     * Each call registers new observers bound to this activity, so call it once per view model.
     */
    fun setViewModel(viewModel: AppViewModel) {

        viewModel.message.observe(this) {
            ToastUtil.showText(this, it, 1)
        }

        viewModel.onStart.observe(this) {
            onLoading(true)
        }

        viewModel.onCompletion.observe(this) {
            onLoading(false)
        }
    }

    override fun onLoading(isLoading: Boolean) {
        // These checks stop repeated signals from showing or dismissing the dialog twice.
        if (isLoading && !mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        } else if (!isLoading && mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
