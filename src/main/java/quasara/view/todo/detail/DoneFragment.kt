package quasara.view.todo.detail

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import quasara.data.model.TodoModel
import quasara.framework.app.RecyclerViewFragment
import quasara.framework.widget.BindingSingleDiffAdapter
import quasara.framework.widget.BindingViewHolder
import quasara.framework.widget.SpaceItemDecoration
import quasara.utils.dip
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.TodoDetailDoneItemBinding

class DoneFragment : RecyclerViewFragment() {

    /**
     * Scoped to the hosting activity, so this fragment shares one view model instance with the
     * activity.
     */
    private val viewModel by activityViewModels<TodoDetailViewModel>()

    private val adapter = object :
        BindingSingleDiffAdapter<TodoModel.DetailParticipant, TodoDetailDoneItemBinding>(
            object : DiffUtil.ItemCallback<TodoModel.DetailParticipant>() {
                override fun areItemsTheSame(
                    oldItem: TodoModel.DetailParticipant,
                    newItem: TodoModel.DetailParticipant
                ): Boolean {
                    // Rows with equal matterId count as the same row, and only then are their
                    // contents compared.
                    return oldItem.matterId == newItem.matterId
                }

                override fun areContentsTheSame(
                    oldItem: TodoModel.DetailParticipant,
                    newItem: TodoModel.DetailParticipant
                ): Boolean {
                    // Uses equals(), so a row is rebound only when its participant compares
                    // unequal.
                    return oldItem == newItem
                }
            }
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TodoDetailDoneItemBinding> {
            // Not attached here, because the RecyclerView attaches item views itself.
            val inflate = TodoDetailDoneItemBinding.inflate(layoutInflater, parent, false)
            return BindingViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<TodoDetailDoneItemBinding>, position: Int) {
            holder.binding.item = getItem(position)
        }
    }

    override fun onCreateView(refresh: SwipeRefreshLayout, recyclerview: RecyclerView) {
        // Turned off because the list updates only from the flow.
        refresh.isEnabled = false
        // A 10 dp gap is converted to pixels and truncated to Int.
        recyclerview.addItemDecoration(SpaceItemDecoration(10.dip(resources).toInt()))
        recyclerview.adapter = adapter
        // The collection runs in the fragment's lifecycle scope and is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            viewModel.done().collect {
                adapter.submitList(it)
            }
        }
    }
}
