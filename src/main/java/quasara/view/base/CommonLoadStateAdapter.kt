/*
 * Footer adapter for a paged list that shows a spinner while loading and, on failure, a message
 * and a retry button that call the given retry function.
 */
package quasara.view.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import quasara.data.network.ApiError
import quasara.widget.recyclerview.BindingViewHolder
import net.peldevia.bsms.databinding.AppCommonLoadStateFooterViewItemBinding
import retrofit2.HttpException
import java.io.IOException

class CommonLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<BindingViewHolder<AppCommonLoadStateFooterViewItemBinding>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<AppCommonLoadStateFooterViewItemBinding>, loadState: LoadState) {
        // Set on every bind, so a recycled holder always calls this adapter's retry.
        holder.binding.retryButton.setOnClickListener { retry() }

        // ApiError is checked first, then network-level HttpException or IOException; anything
        // else shows its own localized message, which may be null and leaves the text empty.
        if (loadState is LoadState.Error) {
            holder.binding.errorMsg.text = if (loadState.error is ApiError) {
        //加载失败
                "糟糕！加载失败！"
            } else if (loadState.error is HttpException || loadState.error is IOException) {
        //当网络质量过差或没有网络时，
                "网络不给力，请检查网络设置"
            } else {
                loadState.error.localizedMessage
            }
        }

        // For NotLoading all three views are hidden; the old error text stays set but invisible.
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.retryButton.isVisible = loadState is LoadState.Error
        holder.binding.errorMsg.isVisible = loadState is LoadState.Error
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        BindingViewHolder(
            AppCommonLoadStateFooterViewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
