/*
 * Fragment counterpart of the view-model activity base, built on the binding fragment. It creates
 * the view model lazily in `onCreate` and shows toasts and a loading dialog when the model's
 * LiveData changes. As in the activity, the Boolean values only trigger the dialog and are not
 * checked.
 */
package quasara.view.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import brameTra.utils.HintToast
import net.peldevia.bsms.R

abstract class ViewModelFragment<VB : ViewBinding, VM : BaseViewModel>(layoutId: Int) : BaseBindingFragment<VB>(layoutId) {

    /**
     * Resolved on first access, which is `onCreate` at the latest. The subclass provider must be
     * usable before the view exists.
     */
    val viewModel: VM by lazy { viewModelProvider().value }

    /**
     * Uses `requireContext()`, so the dialog can only be built while the fragment is attached.
     */
    private val loadingDialog by lazy {
        AlertDialog.Builder(requireContext(), R.style.App_Dialog_Loading)
                .setView(R.layout.app_dialog_loading)
                .create()
    }

    abstract fun viewModelProvider(): Lazy<VM>

    // 显示错误提示
    private fun showErrorToast(message: String?) {
        HintToast.showShort(context, message)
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

        // The observers are registered in `onCreate` with the fragment as the lifecycle owner, so
        // they live until the fragment is destroyed rather than its view.
        viewModel.errorMessage.observe(this) { message -> showErrorToast(message) }
        viewModel.loading.observe(this) { loading -> onLoadingShow(loading) }
        viewModel.completed.observe(this) { loading -> onLoadingHide(loading) }
    }

}
