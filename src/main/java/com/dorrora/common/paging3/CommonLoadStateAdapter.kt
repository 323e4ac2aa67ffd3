/*
 * Renders the Paging 3 footer row: a spinner while loading, and an error message with a retry
 * button on failure. LoadStateAdapter shows the row only for Loading and Error states by default.
 * The retry lambda comes from the owner.
 */
package com.dorrora.common.paging3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import net.peldevia.bsms.databinding.AppCommonLoadStateFooterViewItemBinding as CommonLoadStateFooterViewBinding
import com.dorrora.common.ext.ApiError
import com.dorrora.common.ext.BindingViewHolder
import java.io.IOException
import retrofit2.HttpException

/**
 * 分页 Footer
 */
class CommonLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<BindingViewHolder<CommonLoadStateFooterViewBinding>>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder<CommonLoadStateFooterViewBinding>,
        loadState: LoadState
    ) {
        // The listener is set again on every bind, so a reused holder always calls this adapter's
        // retry.
        holder.binding.retryButton.setOnClickListener { retry() }
        val isError = loadState is LoadState.Error
        // The error text depends on its type. ApiError gets a load-failed message, and HTTP or I/O
        // failures get a check-the-network message. Anything else shows its own localized message,
        // which may be null.
        if (isError) holder.binding.errorMsg.text =
            when ((loadState as LoadState.Error).error) {
                is ApiError -> "糟糕！加载失败！"
                is HttpException,is IOException-> "网络不给力，请检查网络设置"
                else -> loadState.error.localizedMessage
            }
        // Each view's visibility is set on every bind because holders are reused. NotLoading hides
        // all three views.
        holder.binding.progressBar.isVisible =
            loadState is LoadState.Loading
        holder.binding.retryButton.isVisible = isError
        holder.binding.errorMsg.isVisible =
            isError
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): BindingViewHolder<CommonLoadStateFooterViewBinding> {
        return BindingViewHolder(
            CommonLoadStateFooterViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
