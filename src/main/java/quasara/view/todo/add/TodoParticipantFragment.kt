package quasara.view.todo.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.TodoModel
import quasara.framework.app.AppFrameworkFragment
import quasara.framework.widget.BindingSingleDiffAdapter
import quasara.framework.widget.BindingViewHolder
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.TodoAddParticipantChildItemBinding
import net.peldevia.bsms.databinding.TodoAddParticipantGroupItemBinding
import net.peldevia.bsms.databinding.TodoParticipantFragmentBinding

@Suppress("LeakingThis")
class TodoParticipantFragment : AppFrameworkFragment() {

    /**
     * Scoped to the activity, so the selection made here stays readable by other fragments of the
     * same activity after this one is popped.
     */
    private val viewModel by activityViewModels<TodoViewModel>()

    /**
     * 人员（部门）列表
     */
    private val mGroupAdapter = object : BindingSingleDiffAdapter<TodoModel.ParticipantGroup, TodoAddParticipantGroupItemBinding>(
        object : DiffUtil.ItemCallback<TodoModel.ParticipantGroup>() {
            // Groups are matched by authUserGroupId, so a group keeps its row across list updates
            // even if its members change.
            override fun areItemsTheSame(
                oldItem: TodoModel.ParticipantGroup,
                newItem: TodoModel.ParticipantGroup
            ): Boolean {
                return oldItem.authUserGroupId == newItem.authUserGroupId
            }

            // Full equality means any changed field, including the nested subList, rebinds the
            // group row.
            override fun areContentsTheSame(
                oldItem: TodoModel.ParticipantGroup,
                newItem: TodoModel.ParticipantGroup
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<TodoAddParticipantGroupItemBinding> {
            // Uses the fragment's own inflater; rows are only bound after the fragment's view
            // exists.
            return BindingViewHolder(
                TodoAddParticipantGroupItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<TodoAddParticipantGroupItemBinding>,
            position: Int
        ) {
            val item = getItem(position)
            holder.binding.item = item
            holder.binding.vm = viewModel
            // This index is the same value the nested users carry as groupPosition and that
            // notifyItem later posts back.
            holder.binding.position = position
            // A new ChildAdapter is built on every bind because its groupPosition is fixed at
            // construction; reusing one from a recycled holder would leave its users tied to the
            // previous group.
            val mAdapter = ChildAdapter(position, viewModel)
            holder.binding.recyclerview.apply {
                layoutManager = LinearLayoutManager(context)

                adapter = mAdapter
            }

            mAdapter.submitList(item.subList)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        val binding = TodoParticipantFragmentBinding.inflate(inflater).also {
            it.vm = viewModel

            // The action bar hidden on entry is shown again on every exit path, including the
            // system back button.
            it.toolbar.setNavigationOnClickListener {
                (requireActivity() as AppCompatActivity).supportActionBar?.show()
                requireActivity().onBackPressed()
            }
        }

        lifecycleScope.launch {
            // Each emission is diffed against the current list using the callbacks above, so only
            // changed groups are rebound.
            viewModel.participants.collect {
                mGroupAdapter.submitList(it)
            }
        }

        binding.recyclerview.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
            )
            it.adapter = mGroupAdapter
        }
        // The emitted value is a group index; rebinding that row recreates its ChildAdapter, which
        // redraws every user in the group.
        viewModel.notifyItem.observe(viewLifecycleOwner) {
            mGroupAdapter.notifyItemChanged(it)
        }

        binding.btnChooseOk.setOnClickListener {
            // The selection is committed to the shared view model before the back press removes
            // this fragment.
            viewModel.selectParticipantOk()

            (requireActivity() as AppCompatActivity).supportActionBar?.show()
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    /**
     * Runs after onCreateView has returned, so the collector and adapter are already in place when
     * the query starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 查询参与人
        viewModel.queryParticipants()
    }

    override fun onDestroyView() {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        super.onDestroyView()
    }

    /*
    ---------------------------------------------------------------------------------------------
    人员（用户）列表
    ---------------------------------------------------------------------------------------------
    */
    class ChildAdapter(
        private val groupPosition: Int,
        private val viewModel: TodoViewModel
    ) :
        BindingSingleDiffAdapter<TodoModel.Participant, TodoAddParticipantChildItemBinding>(
            object : DiffUtil.ItemCallback<TodoModel.Participant>() {
                override fun areItemsTheSame(
                    oldItem: TodoModel.Participant,
                    newItem: TodoModel.Participant
                ): Boolean {
                    // Users are matched by id within one group's list.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: TodoModel.Participant,
                    newItem: TodoModel.Participant
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<TodoAddParticipantChildItemBinding> {
            // A nested class has no access to the fragment, so the inflater comes from the parent
            // view's context.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = TodoAddParticipantChildItemBinding.inflate(layoutInflater, parent, false)
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<TodoAddParticipantChildItemBinding>,
            position: Int
        ) {
            val item = getItem(position)
            holder.binding.item = item
            holder.binding.vm = viewModel
            // Together with the item, this lets each user row identify both itself and the group
            // it belongs to.
            holder.binding.groupPosition = groupPosition

            holder.binding.ivAvatar.apply {
                val iconUrl = item.avatarFullImage
                val imageView = this

                // Loaded asynchronously: the placeholder shows until the avatar arrives, and the
                // result is cropped to a circle.
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).apply {
                    crossfade(true)
                    placeholder(R.drawable.default_avatar)
                    transformations(CircleCropTransformation())
                    data(iconUrl)
                    target(imageView)
                }.build())
            }
        }

    }
}
