/*
 * Shows cars in groups so the user can pick some for a dispatch, and lets the driver of a single
 * car be changed in a bottom sheet. Car groups come from the fragment-scoped
 * SelectCarViewModel.data. Earlier picks held in the activity-scoped DispatchViewModel are marked
 * on them, and they feed GroupAdapter, which nests one car list inside each group row. Data-bound
 * rows call the Presenter callbacks here. These set isSelect on the shared model objects, redraw
 * group rows by position and copy the current picks back into DispatchViewModel. The list is
 * hosted inside a ComposeView whose ModalBottomSheetLayout follows modalBottomSheetState.
 * Confirming passes the picked cars to the ActionListener and hides the fragment.
 */
package quasara.view.dispatch.add.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import android.view.ViewGroup as AndroidViewGroup
import quasara.data.model.DispatchManageModel
import quasara.data.model.DispatchManageModel.CarGroup
import quasara.data.model.DispatchManageModel.CarItem
import quasara.framework.app.AppFrameworkFragment
import quasara.framework.widget.BindingAdapter
import quasara.framework.widget.BindingViewHolder
import quasara.ui.components.AppIcon
import quasara.ui.components.Search
import quasara.ui.theme.AppColor
import quasara.view.dispatch.add.DispatchViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityBinding
import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityListGroupBinding
import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityListItemBinding

class SelectCarFragment : AppFrameworkFragment(), Presenter {
    /**
     * Scoped to this fragment, so the car and driver lists are its own; ownViewModel is shared
     * with the activity and keeps the picks across hide and show.
     */
    private val viewModel: SelectCarViewModel by viewModels()
    private val ownViewModel: DispatchViewModel by activityViewModels()
    /**
     * Optional; when null, a confirmed selection is not delivered anywhere, though the fragment
     * still hides.
     */
    private var mListener: ActionListener? = null
    /**
     * One adapter instance for the fragment's life; every refresh here goes through it by group
     * position.
     */
    internal val mGroupAdapter = GroupAdapter()


    /**
     * Whatever listener was set last is used when OK is pressed.
     */
    fun setActionListener(listener: ActionListener?) {
        this.mListener = listener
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
        val vdb: DispatchAddSelectCarActivityBinding =
            DispatchAddSelectCarActivityBinding.inflate(layoutInflater, container, false)
        // These binding variables let layout expressions reach both view models and the Presenter
        // callbacks below.
        vdb.vm = viewModel
        vdb.ownVM = ownViewModel
        vdb.presenter = this


        // Back navigation only hides the fragment, so it stays in the fragment manager with its
        // state.
        vdb.toolbar.setNavigationOnClickListener {
            hideSelf()
        }

        val recyclerview = vdb.recyclerview
        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.adapter = mGroupAdapter

        // Runs in the fragment's lifecycleScope, and each emission of data is marked and submitted
        // again.
        lifecycleScope.launch {
            viewModel.data.collect {
                // Marks isSelect = 1 on every car whose name matches an already selected car, so
                // selections survive a reload. Matching is by carName only, so cars sharing a name
                // are all marked.
                if (ownViewModel.selectCars.value.isNotEmpty()) {
                    ownViewModel.selectCars.value.forEach { select ->
                        it.iterator().forEach {
                            it.subList.forEach {
                                if (it.carName.contentEquals(select.carName)) {
                                    it.isSelect = 1
                                }
                            }
                        }
                    }
                    //同步到界面上
                    ownViewModel.selectCarCount.set(ownViewModel.selectCars.value.size)
                }

                // Forces every group row to rebind so the isSelect flags just set in place are
                // shown, whatever submitList itself redraws.
                mGroupAdapter.submitList(it)
                mGroupAdapter.notifyDataSetChanged()
            }
        }

        // The returned view is this ComposeView, which wraps the inflated binding root so the
        // bottom sheet can slide over the list.
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            val scope = rememberCoroutineScope()
            // When the sheet moves to Hidden, for example by a swipe or a tap on the scrim, false
            // is written back so the flag and the sheet agree; returning true always allows the
            // change.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = {
                    if (it == ModalBottomSheetValue.Hidden) {
                        viewModel.modalBottomSheetState.update { false }
                    }
                    true
                }
            )

            val isModifyState = viewModel.modalBottomSheetState.collectAsState()
            // Each recomposition caused by the flag launches show or hide; onSubModify setting
            // true leads to show(), and the first composition calls hide on the already hidden
            // sheet.
            if (isModifyState.value) {
                scope.launch {
                    sheetState.show()
                }
            } else {
                scope.launch {
                    sheetState.hide()
                }
            }

            val shape =
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)

            ModalBottomSheetLayout(
                sheetContent = {
                    BottomSheetDrivers()
                },
                sheetState = sheetState,
                sheetShape = shape,
                sheetBackgroundColor = AppColor.Common.background,
            ) {
                // The factory returns the binding root inflated above, so the same views and
                // adapters are what appear on screen.
                AndroidView(factory = { vdb.root })
            }
        }

        return composeView
    }

    @Composable
    fun BottomSheetDrivers() {
        // The sheet recomposes whenever the drivers flow emits, for example after filterDriver.
        val deverList = viewModel.drivers.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(AppColor.Common.background)) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = "修改驾驶员",
                    fontSize = 18.sp,
                    color = AppColor.Text.ff43494e
                )

                // Clearing the flag here makes the composition in onCreateView hide the sheet.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    onClick = { viewModel.modalBottomSheetState.value = false }
                ) {
                    AppIcon(painter = painterResource(R.drawable.ic_close))
                }
            }
            val keyword = viewModel.driverKeyword.collectAsState()
            // Typing only stores the keyword; the driver list is filtered when the search action
            // fires.
            Search(
                value = keyword.value,
                onValueChange = { viewModel.driverKeyword.value = it },
                onSearch = { viewModel.filterDriver() }
            )
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                driverItems(deverList.value)
            }
        }
    }

    /**
     * Fills the list with one sticky header per driver group, followed by that group's drivers.
     * A null or empty list adds no items.
     */
    @OptIn(ExperimentalFoundationApi::class)
    private fun androidx.compose.foundation.lazy.LazyListScope.driverItems(
        drivers: List<DispatchManageModel.DriverGroup>?
    ) {
        if (!drivers.isNullOrEmpty())
            drivers.forEach {
                // The group's name stays pinned at the top while its drivers scroll beneath it.
                stickyHeader {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White)
                            .clickable { }
                            .padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it.authName, color = AppColor.Text.ff43494e,
                            fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                items(it.subList, key = null) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White)
                            .clickable {
                                // The Boolean from changeDriver decides the outcome; on false the
                                // sheet stays open and no row is redrawn.
                                if (viewModel.changeDriver(item)) {
                                    viewModel.modalBottomSheetState.update { false }
                                    // Redraws only the group row at toModifyGroupIndex so it shows
                                    // the newly chosen driver.
                                    mGroupAdapter.notifyItemChanged(viewModel.toModifyGroupIndex.value)
                                }
                            }
                            .padding(start = 32.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.userName + " " + item.mobile, color = AppColor.Text.ff43494e,
                            fontSize = 16.sp
                        )
                    }
                }
            }
    }

    /**
     * An inner class so rows can reach layoutInflater, viewModel and this fragment as presenter.
     */
    inner class GroupAdapter :
        BindingAdapter<CarGroup, DispatchAddSelectCarActivityListGroupBinding>() {
        override fun onCreateViewHolder(
            parent: AndroidViewGroup,
            viewType: Int
        ): BindingViewHolder<DispatchAddSelectCarActivityListGroupBinding> {
            return BindingViewHolder(
                DispatchAddSelectCarActivityListGroupBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(
            groupHolder: BindingViewHolder<DispatchAddSelectCarActivityListGroupBinding>,
            position: Int
        ) {
            // Groups with a null or empty subList skip the inner setup and clear any inner
            // adapter left on a recycled row.
            val group = getItem(position)
            groupHolder.binding.apply {
                item = group
                vm = viewModel
                presenter = this@SelectCarFragment
                // The row's own adapter position is bound so Presenter callbacks get the index
                // that notifyItemChanged needs.
                this.position = groupHolder.bindingAdapterPosition

                if (!group.subList.isNullOrEmpty()) {
                    recyclerview.apply {
                        // Every bind creates a fresh layout manager and inner adapter from
                        // group.subList, so redrawing a group row also redraws all of its cars.
                        layoutManager = LinearLayoutManager(context)
                        adapter = object :
                            BindingAdapter<CarItem, DispatchAddSelectCarActivityListItemBinding>() {
                            override fun onCreateViewHolder(
                                parent: AndroidViewGroup,
                                viewType: Int
                            ): BindingViewHolder<DispatchAddSelectCarActivityListItemBinding> {
                                return BindingViewHolder(
                                    DispatchAddSelectCarActivityListItemBinding.inflate(
                                        layoutInflater, parent, false
                                    )
                                )
                            }

                            override fun onBindViewHolder(
                                holder: BindingViewHolder<DispatchAddSelectCarActivityListItemBinding>,
                                position: Int
                            ) {
                                val item = getItem(position)
                                holder.binding.apply {
                                    this.item = item
                                    this.vm = viewModel
                                    presenter = this@SelectCarFragment
                                    // Read from the outer holder when the inner row binds, so it
                                    // reflects the group row's current slot.
                                    groupPosition = groupHolder.bindingAdapterPosition

                                    // Coil loads the avatar as a circle; default_avatar shows
                                    // while loading, on error and when the URL is null.
                                    ivAvatar.load(item.avatarFullImage) {
                                        crossfade(true)
                                        placeholder(R.drawable.default_avatar)
                                        error(R.drawable.default_avatar)
                                        fallback(R.drawable.default_avatar)
                                        transformations(CircleCropTransformation())
                                    }
                                }
                            }
                        }.apply {
                            submitList(group.subList)
                        }
                    }
                } else {
                    recyclerview.adapter = null
                }
            }
        }
    }

    /**
     * The shared view model is updated first; the result is then built from this fragment's data.
     */
    override fun onOkButtonClick() {

        ownViewModel.updateSelectCars()

        val result = mutableListOf<CarItem>()

        // Selected cars are gathered group by group in list order; if group A has cars 1 and 2
        // picked and group B has car 3, the result is [1, 2, 3].
        viewModel.data.value.forEach { group ->
            result.addAll(group.subList.filter { item ->
                (item.isSelect == 1)
            })
        }

        if (mListener != null) {
            mListener!!.onSureClick(result)
        }

        // Hides whether or not a listener was set.
        hideSelf()
    }

    /**
     * Does the same scan as onOkButtonClick but stores the result as a temporary selection; each
     * checkbox handler calls it, so DispatchViewModel always holds the current picks.
     */
    private fun filterSelected() {
        val result = mutableListOf<CarItem>()

        viewModel.data.value.forEach { group ->
            result.addAll(group.subList.filter { item ->
                (item.isSelect == 1)
            })
        }

        ownViewModel.updateTempSelectCars(result)
    }

    /**
     * Casts the host to AppCompatActivity, which throws if it is any other activity; commit()
     * applies the hide asynchronously.
     */
    private fun hideSelf() {
        (requireActivity() as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .hide(this@SelectCarFragment)
            .commit()
    }


    interface ActionListener {
        fun onSureClick(mList: MutableList<CarItem>)
    }

    /**
     * Flips expand and redraws only that group row.
     */
    override fun onGroupItemClick(item: CarGroup, position: Int) {
        item.expand = !item.expand
        mGroupAdapter.notifyItemChanged(position)
    }

    override fun onGroupChecked(view: View, item: CarGroup, position: Int) {
        (view as CompoundButton).isChecked = !view.isChecked
        var hasNoDriver = false
        // A selected group clears every car. Otherwise each car with a userKey is set to 1, and
        // each car without one is set to 0. For example, an unselected group of three cars with
        // one missing a userKey ends with two selected and posts the message once.
        if (item.isSelect()) {
            item.subList.forEach{
                it.isSelect = 0
            }
        } else {
            item.subList.forEach {
                if (it.userKey.isNullOrEmpty()) {
                    hasNoDriver = true
                    it.isSelect = 0
                } else {
                    it.isSelect = 1
                }
            }
        }

        // postValue lets the message be posted from any thread; it is sent at most once per group
        // click.
        if (hasNoDriver) {
            viewModel.message.postValue("部分车辆未绑定驾驶员")

        }
        mGroupAdapter.notifyItemChanged(position)
        filterSelected()
    }

    override fun onSubChecked(view: View, item: CarItem, groupPosition: Int) {
        (view as CompoundButton).isChecked = !view.isChecked
        // A car without a userKey is not toggled, redrawn or copied to the shared selection; the
        // checkbox flip was already undone above.
        if (item.userKey.isNullOrEmpty()) {
            viewModel.message.postValue("此车辆未绑定驾驶员")
            return
        }

        // Any value other than 0 counts as selected and becomes 0.
        if (item.isSelect == 0) {
            item.isSelect = 1
        } else {
            item.isSelect = 0
        }

        // Redraws the whole group row, because its car rows are rebuilt when the group binds.
        mGroupAdapter.notifyItemChanged(groupPosition)
        filterSelected()
    }

    override fun onSubModify(item: CarItem, groupPosition: Int) {
        // The car and its group index are kept so the click in BottomSheetDrivers can apply
        // changeDriver and redraw that group row; setting the flag then opens the sheet.
        viewModel.toModifyCar.value = item
        viewModel.toModifyGroupIndex.value = groupPosition
        viewModel.modalBottomSheetState.value = true
    }
}
