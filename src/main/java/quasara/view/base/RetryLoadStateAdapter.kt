/*
 * Paging footer adapter that shows a progress bar while a page loads. On error it shows a message
 * and a retry button, and the button calls the `retry` lambda given by the owner. Binding uses the
 * `LoadStateFooterBinding` layout inside a generic binding view holder.
 */
package quasara.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import quasara.data.network.ApiError
import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.LoadStateFooterBinding
import retrofit2.HttpException
import java.io.IOException

class RetryLoadStateAdapter(
        private val retry: () -> Unit
) : LoadStateAdapter<BindingViewHolder<LoadStateFooterBinding>>() {

    /**
     * Each bind sets the visibility of all three views, so a reused holder never keeps the state
     * from an earlier bind.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<LoadStateFooterBinding>, loadState: LoadState) {
        holder.binding.apply {
            // The listener is set again on every bind. It ignores the clicked view and just calls
            // `retry`.
            retryButton.setOnClickListener { onRetryClick(it) }
            val isError = loadState is LoadState.Error
            if (isError) {
                // ApiError gets a fixed failure text, HttpException and IOException get a fixed
                // network hint, and any other error shows its own localized message, which may be
                // null.
                errorMsg.text = (loadState as LoadState.Error).error.let {
                    when (it) {
                        is ApiError -> "糟糕！加载失败！"
                        is HttpException,
                        is IOException -> "网络不给力，请检查网络设置"
                        else -> it.localizedMessage

                    }
                }
            }
            // For NotLoading, all three views are hidden.
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = isError
            errorMsg.isVisible = isError
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder<LoadStateFooterBinding> =
            BindingViewHolder(
                    LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    // 重试按钮单击事件
    private fun onRetryClick(view: View) {
        retry()
    }

}
