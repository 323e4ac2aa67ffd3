/*
 * Base activity that builds its view model lazily from the provider given by the subclass. It ties
 * the model's three LiveData fields to a toast and a loading dialog. Any error message shows a
 * toast, any loading value shows the dialog, and any completed value hides it.
 */
package quasara.view.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import brameTra.utils.HintToast
import net.peldevia.bsms.R

abstract class ViewModelActivity<VM : BaseViewModel> : BaseActivity() {

    /**
     * The first access runs `viewModelProvider()`. Because `onCreate` reads this field, the
     * provider must work by that point.
     */
    val viewModel: VM by lazy { viewModelProvider().value }

    /**
     * The dialog is created on first use with the loading style and layout, then reused.
     */
    private val loadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(this, R.style.App_Dialog_Loading)
                .setView(R.layout.app_dialog_loading)
                .create()
    }

    abstract fun viewModelProvider(): Lazy<VM>

    // 显示错误提示
    private fun showErrorToast(message: String?) {
        HintToast.showShort(this, message)
    }

    // 显示加载对话框
    private fun onLoadingShow(loading: Boolean?) {
        showLoadingDialog()
    }

    // 关闭加载对话框
    private fun onLoadingHide(loading: Boolean?) {
        dismissLoadingDialog()
    }

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The posted Boolean values are ignored: even false on `loading` shows the dialog, and
        // only `completed` hides it.
        viewModel.errorMessage.observe(this) { message -> showErrorToast(message) }
        viewModel.loading.observe(this) { loading -> onLoadingShow(loading) }
        viewModel.completed.observe(this) { loading -> onLoadingHide(loading) }
    }

}
