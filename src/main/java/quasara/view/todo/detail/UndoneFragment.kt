package quasara.view.todo.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import quasara.data.model.TodoModel
import quasara.framework.app.RecyclerViewFragment
import quasara.framework.dialog.AppBottomDialog
import quasara.framework.widget.BindingSingleDiffAdapter
import quasara.framework.widget.BindingViewHolder
import quasara.framework.widget.SpaceItemDecoration
import quasara.utils.dip
import quasara.view.todo.remind.TodoRemindPresenter
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.TodoDetailUndoneFragmentBinding
import net.peldevia.bsms.databinding.TodoDetailUndoneItemBinding
import net.peldevia.bsms.databinding.TodoRemindDialogBinding

class UndoneFragment : RecyclerViewFragment(), TodoRemindPresenter {
    /**
     * Scoped to the host activity, so state such as checked and isAlert outlives this fragment's
     * view.
     */
    private val viewModel by activityViewModels<TodoDetailViewModel>()

    private val adapter = object : BindingSingleDiffAdapter<TodoModel.DetailParticipant, TodoDetailUndoneItemBinding>(
        diffCallback = object : DiffUtil.ItemCallback<TodoModel.DetailParticipant>() {
            override fun areItemsTheSame(
                oldItem: TodoModel.DetailParticipant,
                newItem: TodoModel.DetailParticipant
            ): Boolean {
                // Rows are matched by matterId, so a participant whose fields change keeps its row
                // and is rebound rather than removed and reinserted.
                return oldItem.matterId == newItem.matterId
            }

            override fun areContentsTheSame(
                oldItem: TodoModel.DetailParticipant,
                newItem: TodoModel.DetailParticipant
            ): Boolean {
                // Uses equals, so any difference that equals detects triggers a rebind of that
                // row.
                return oldItem == newItem
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<TodoDetailUndoneItemBinding> {
            return BindingViewHolder(
                TodoDetailUndoneItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BindingViewHolder<TodoDetailUndoneItemBinding>, position: Int) {
            holder.binding.item = getItem(position)
            // Every row binds the same shared view model alongside its own participant.
            holder.binding.vm = viewModel
        }
    }

    /**
     * Built lazily on first show, since requireContext() needs an attached fragment; later taps
     * reuse this same dialog.
     */
    private val mRemindDialog by lazy {
        AppBottomDialog(requireContext()).apply {
            val binding = TodoRemindDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.vm = viewModel
            // The fragment acts as presenter, so the dialog's confirm action lands in
            // onRemindDialogOk.
            binding.presenter = this@UndoneFragment
            setTitle(getString(R.string.text_9_0_0_134))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TodoDetailUndoneFragmentBinding.inflate(inflater, container, false).apply {
            val group = root as ViewGroup
            // Index 0 places the inherited list first among the root's children, before views such
            // as btnAlert in drawing order.
            group.addView(super.onCreateView(inflater, group, savedInstanceState), 0)
            vm = viewModel
            btnAlert.setOnClickListener {
                // The dialog opens only when alert mode is on and at least one participant is
                // checked; for example, a first tap with isAlert false calls alert() instead.
                if (!viewModel.isAlert.get() || viewModel.checked.isEmpty()) {
                    viewModel.alert()
                } else {
                    mRemindDialog.show()
                }
            }
        }.root
    }

    override fun onCreateView(refresh: SwipeRefreshLayout, recyclerview: RecyclerView) {
        // Pull-to-refresh is off; the list changes only through the undone() flow.
        refresh.isEnabled = false
        recyclerview.addItemDecoration(
            SpaceItemDecoration(
                10.dip(resources).toInt()
            )
        )
        recyclerview.adapter = adapter
        // Collects in the fragment's lifecycleScope, not the view's, so it runs until the fragment
        // itself is destroyed.
        lifecycleScope.launch {
            viewModel.undone().collect {
                adapter.submitList(it)
            }
        }
    }

    override fun onRemindDialogOk() {
        // The dialog closes before remind() starts, and a toast appears for every value its flow
        // emits.
        mRemindDialog.dismiss()
        lifecycleScope.launch {
            viewModel.remind().collect {
                ToastUtil.showText(requireContext(), getString(R.string.text_9_0_0_775), 1)
            }
        }
    }
}
