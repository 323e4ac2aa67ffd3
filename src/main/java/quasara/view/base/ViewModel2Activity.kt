/*
 * Non-Compose activity base that gets its view model from the subclass's Lazy and, from onCreate,
 * toasts its error messages and shows or hides one shared loading dialog.
 */
package quasara.view.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dorrora.common.ext.ToastUtil
import kotlin.Lazy
import net.peldevia.bsms.R

/**
 * 这个是非compose的activity
 */
abstract class ViewModel2Activity<out VM:BaseViewModel>: Base2Activity() {

    abstract fun onInitViewModel(): Lazy<VM>

    val viewModel: VM by lazy { onInitViewModel().value }

    private val mLoadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(this, R.style.App_Dialog_Loading)
            .setView(R.layout.app_dialog_loading)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.errorMessage.observe(this) {
            ToastUtil.showText(this, it)
        }
        // Any value emitted on loading shows the dialog; only completed hides it.
        viewModel.loading.observe(this) {
            showLoadingDialog()
        }
        viewModel.completed.observe(this) {
            dismissLoadingDialog()
        }
    }

    fun showLoadingDialog(){
        mLoadingDialog.show()
    }

    fun dismissLoadingDialog(){
        // Guarded so a completed event with no dialog showing is harmless.
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

}
