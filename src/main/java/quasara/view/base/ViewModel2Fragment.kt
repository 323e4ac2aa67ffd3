/*
 * Extends BaseFragment with a view model obtained once from a subclass-supplied Lazy, and a
 * loading dialog built on first use.
 */
package quasara.view.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import net.peldevia.bsms.R

abstract class ViewModel2Fragment<VB: ViewBinding, VM: BaseViewModel>(@LayoutRes contentLayoutId: Int) : BaseFragment<VB>(contentLayoutId) {
    val viewModel: VM by lazy { onInitViewModel().value }

    abstract fun onInitViewModel(): Lazy<VM>

    /**
     * Built on first access, including from dismissLoadingDialog, so requireContext needs the
     * fragment attached at that point.
     */
    private val mLoadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext(), R.style.App_Dialog_Loading)
            .setView(R.layout.app_dialog_loading)
            .create()
    }

    fun showLoadingDialog() {
        mLoadingDialog.show()
    }

    fun dismissLoadingDialog() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
