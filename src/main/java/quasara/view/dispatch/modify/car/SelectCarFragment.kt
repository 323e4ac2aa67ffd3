/*
 * Lets the user pick cars for the dispatch order being modified, and change the driver of one car
 * in a bottom sheet. The car groups come from SelectCarViewModel.data and are shown in a
 * data-bound RecyclerView, which sits inside a Compose ModalBottomSheetLayout. Each checkbox click
 * flips isSelect on the shared group and car objects. filterSelected then pushes every selected
 * car to the activity-scoped DispatchModifyViewModel as a temporary selection, which only the OK
 * button commits. The sheet follows the boolean modalBottomSheetState in the view model, which
 * onSubModify sets after recording the car and group to edit.
 */
package quasara.view.dispatch.modify.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import quasara.data.model.DispatchManageModel
import quasara.framework.app.AppFrameworkFragment
import quasara.framework.widget.BindingAdapter
import quasara.framework.widget.BindingViewHolder
import quasara.ui.components.Icon
import quasara.ui.components.Search
import quasara.ui.theme.AppColor
import quasara.view.dispatch.modify.DispatchModifyViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.DispatchModifySelectCarActivityBinding
import net.peldevia.bsms.databinding.DispatchModifySelectCarActivityListGroupBinding
import net.peldevia.bsms.databinding.DispatchModifySelectCarActivityListItemBinding

/**
 * Implements Presenter so the data-bound group and car layouts can call the click handlers below
 * with their item and position.
 */
class SelectCarFragment : AppFrameworkFragment(), Presenter {

    /**
     * Activity-scoped, so the order id and the chosen cars are shared with the modify screen and
     * survive this fragment being hidden.
     */
    private val ownViewModel: DispatchModifyViewModel by activityViewModels()
    /** The cars to choose from are those the order being modified may take. */
    internal val viewModel: SelectCarViewModel by viewModels {
        // A factory is needed because SelectCarViewModel takes the order id; ownViewModel.id is
        // read only when viewModel is first touched, in onCreate.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectCarViewModel(ownViewModel.id) as T
        }
    }
    /**
     * One adapter per fragment instance; the data collector below feeds it and the group click
     * handlers rebind its rows by position.
     */
    internal val mGroupAdapter = GroupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the view model to the base fragment in onCreate, before any view is built.
        setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: DispatchModifySelectCarActivityBinding =
            DispatchModifySelectCarActivityBinding.inflate(layoutInflater, container, false)
        binding.vm = viewModel
        binding.ownVM = ownViewModel
        binding.presenter = this
        binding.toolbar.setNavigationOnClickListener { hideSelf() }
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = mGroupAdapter
        }

        // Every emission of data is re-marked against the current selection and then resubmitted.
        lifecycleScope.launch {
            viewModel.data.collect {
                // Cars already chosen on the screen are marked again when the list reloads,
                // matched by carName.
                ownViewModel.selectCars.value.forEach { select ->
                    it.forEach { group ->
                        group.subList.forEach { car ->
                            if (car.carName.contentEquals(select.carName)) car.isSelect = 1
                        }
                    }
                }
                mGroupAdapter.submitList(it)
                // A full rebind follows submitList because the isSelect flags were changed on the
                // item objects themselves.
                mGroupAdapter.notifyDataSetChanged()
            }
        }
        // The fragment's view is a ComposeView; the data-binding layout built above is embedded as
        // the sheet's main content through AndroidView.
        return ComposeView(requireContext()).apply {
            setContent {
                val coroutineScope = rememberCoroutineScope()
                // The sheet state lives only in this composition; the view model flag drives it,
                // and a swipe to Hidden writes false back so both stay in step.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = {
                        // Only Hidden clears the flag; no state change is vetoed.
                        if (it == ModalBottomSheetValue.Hidden) viewModel.modalBottomSheetState.update { false }
                        true
                    }
                )
                // Each recomposition that reads the flag launches show or hide; for example
                // onSubModify sets true, the flag is collected anew and show() runs.
                if (viewModel.modalBottomSheetState.collectAsState().value) {
                    coroutineScope.launch { sheetState.show() }
                } else {
                    coroutineScope.launch { sheetState.hide() }
                }
                ModalBottomSheetLayout(
                    sheetContent = { BottomSheetDrivers() },
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(10.dp, 10.dp),
                    sheetBackgroundColor = AppColor.Common.background,
                    content = { AndroidView(factory = { binding.root }) }
                )
            }
        }
    }

    @Composable
    internal fun BottomSheetDrivers() {
        // Collected as state, so a new driver list from filterDriver recomposes the LazyColumn.
        val drivers by viewModel.drivers.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(color = AppColor.Common.background)
            ) {
                Text(
                    text = "修改驾驶员", modifier = Modifier.align(Alignment.Center),
                    color = AppColor.Text.ff43494e, fontSize = 18.sp
                )
                // Closing only clears the flag; the hide itself happens on the next recomposition
                // of the sheet host.
                IconButton(
                    onClick = { viewModel.modalBottomSheetState.value = false },
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = { Icon(textResId = R.string.icon_delete, colors = AppColor.Text.ff9a999e) }
                )
            }
            // Typing only stores the keyword; the list is filtered when the search action fires
            // filterDriver.
            Search(
                value = viewModel.driverKeyword.collectAsState().value,
                onValueChange = { viewModel.driverKeyword.value = it },
                onSearch = { viewModel.filterDriver() }
            )
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(space = 1.dp),
                content = DriverGroupsColumn(drivers = drivers, fragment = this@SelectCarFragment)
            )
        }

    }

    /**
     * Commits the temporary selection that filterSelected has been building, then hides the
     * picker.
     */
    override fun onOkButtonClick() {
        ownViewModel.updateSelectCars()
        hideSelf()
    }

    /**
     * Toggles the model's expand flag and rebinds just that group row.
     */
    override fun onGroupItemClick(item: DispatchManageModel.CarGroup, position: Int) {
        item.expand = !item.expand
        mGroupAdapter.notifyItemChanged(position)
    }

    /**
     * The click has already toggled the box; setting it back leaves the shown state to the rebind
     * from the model at notifyItemChanged.
     */
    override fun onGroupChecked(view: View, item: DispatchManageModel.CarGroup, position: Int) {
        //刷新状态
        (view as CompoundButton).isChecked = !view.isChecked
        var noDriverTip = false

        // A selected group clears all its cars. Otherwise each car with a userKey is selected and
        // keyless cars stay unselected. For example, three cars with one keyless gives two
        // selected and the tip.
        if (item.isSelect()) {
            item.subList.forEach {
                it.isSelect = 0
            }
            noDriverTip = false
        } else {
            item.subList.forEach {
                if (it.userKey.isNullOrEmpty()){
                    it.isSelect = 0
                    noDriverTip = true
                } else {
                    it.isSelect = 1
                }
            }
        }
        // One tip per click, however many cars lacked a driver.
        if (noDriverTip) viewModel.message.postValue("部分车辆未绑定驾驶员")
        mGroupAdapter.notifyItemChanged(position)
        filterSelected()
    }

    /**
     * A car with no userKey cannot be toggled: the method returns before any flag changes or
     * filterSelected runs, so the selection stays as it was.
     */
    override fun onSubChecked(view: View, item: DispatchManageModel.CarItem, groupPosition: Int) {
        (view as CompoundButton).isChecked = !view.isChecked
        //是否有驾驶员
        if (item.userKey.isNullOrEmpty()) {
            viewModel.message.postValue("此车辆未绑定驾驶员")
            return
        }
        //刷新状态
        if (item.isSelect == 0) {
            item.isSelect = 1
        } else {
            item.isSelect = 0
        }
        // Rebinds the whole group row, because car rows live in the group's nested list and are
        // rebuilt with it.
        mGroupAdapter.notifyItemChanged(groupPosition)
        filterSelected()
    }

    /**
     * Records which car and group the driver sheet edits before opening it, so the sheet never
     * opens without a target.
     */
    override fun onSubModify(item: DispatchManageModel.CarItem, groupPosition: Int) {
        viewModel.toModifyCar.value = item
        viewModel.toModifyGroupIndex.value = groupPosition
        viewModel.modalBottomSheetState.value = true
    }

    /**
     * Rebuilt from scratch over every group in data, collapsed ones included. For example, group A
     * with 2 selected cars and group B with 1 gives a list of 3.
     */
    private fun filterSelected() {
        val selectedList = arrayListOf<DispatchManageModel.CarItem>()
        viewModel.data.value.forEach { selectedList.addAll(it.subList.filter { item -> item.isSelect == 1 }) }
        ownViewModel.updateTempSelectCars(selectedList)
    }

    private fun hideSelf() {
        // Hidden, not removed: the modify screen shows this picker again with its selection.
        (requireActivity() as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .hide(this)
            .commit()
    }

    /** Car groups, each row listing its own cars in a nested list. */
    inner class GroupAdapter : BindingAdapter<DispatchManageModel.CarGroup, DispatchModifySelectCarActivityListGroupBinding>() {
        /**
         * Inflates with the fragment's layoutInflater.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(DispatchModifySelectCarActivityListGroupBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(groupHolder: BindingViewHolder<DispatchModifySelectCarActivityListGroupBinding>, position: Int) {
            val group = getItem(position)
            groupHolder.binding.apply {
                item = group
                vm = viewModel
                presenter = this@SelectCarFragment
                this.position = groupHolder.bindingAdapterPosition
                // Each bind creates a fresh layout manager and inner adapter fed the group's
                // subList, so any group rebind shows the latest car flags.
                recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
                recyclerview.adapter = object : BindingAdapter<DispatchManageModel.CarItem, DispatchModifySelectCarActivityListItemBinding>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        BindingViewHolder(DispatchModifySelectCarActivityListItemBinding.inflate(layoutInflater, parent, false))

                    override fun onBindViewHolder(holder: BindingViewHolder<DispatchModifySelectCarActivityListItemBinding>, position: Int) {
                        val car = getItem(position)
                        holder.binding.apply {
                            item = car
                            vm = viewModel
                            presenter = this@SelectCarFragment
                            // Read when the car row binds, so a car click reports its group's
                            // position as of that bind.
                            groupPosition = groupHolder.bindingAdapterPosition
                            // Coil shows the default avatar while loading, on error and when the
                            // URL is null, and crops the image to a circle.
                            ivAvatar.load(car.avatarFullImage) {
                                placeholder(R.drawable.default_avatar)
                                error(R.drawable.default_avatar)
                                fallback(R.drawable.default_avatar)
                                transformations(CircleCropTransformation())
                            }
                        }
                    }
                }.apply { submitList(group.subList) }
            }
        }
    }
}
