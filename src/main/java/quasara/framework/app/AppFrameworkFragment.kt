/*
 * Fragment counterpart of the activity base: setViewModel maps messages to toasts and start and
 * completion signals to onLoading, which toggles one lazily built dialog.
 */
package quasara.framework.app

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import quasara.framework.viewmodel.AppViewModel
import com.dorrora.common.ext.ToastUtil
import net.peldevia.bsms.R

abstract class AppFrameworkFragment : Fragment(), AppViewState {

    private val mLoadingDialog by lazy {
        // requireContext throws when the fragment is detached, so the first onLoading call must
        // come while it is attached.
        AlertDialog.Builder(requireContext(), R.style.App_Dialog_Loading)
            .setView(R.layout.app_dialog_loading)
            .create()
    }

    fun setViewModel(viewModel: AppViewModel) {

        // The observers use the fragment itself as lifecycle owner.
        viewModel.message.observe(this) {
            ToastUtil.showText(requireContext(), it, 1)
        }

        viewModel.onStart.observe(this) {
            onLoading(true)
        }

        viewModel.onCompletion.observe(this) {
            onLoading(false)
        }
    }

    override fun onLoading(isLoading: Boolean) {
        // show loading dialog
        if (isLoading && !mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        } else if (!isLoading && mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
