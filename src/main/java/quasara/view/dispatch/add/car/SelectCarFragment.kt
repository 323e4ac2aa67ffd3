package quasara.view.dispatch.add.car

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.DispatchManageModel.CarGroup
import quasara.data.model.DispatchManageModel.CarItem
import quasara.framework.app.AppFrameworkFragment
import quasara.ui.components.Search
import quasara.ui.theme.AppColor
import quasara.view.dispatch.add.DispatchViewModel
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.DispatchAddSelectCarActivityBinding

class SelectCarFragment : AppFrameworkFragment(), Presenter {
    private val viewModel: SelectCarViewModel by viewModels()
    private val ownViewModel: DispatchViewModel by activityViewModels()
    private var mListener: ActionListener? = null
    internal val mGroupAdapter = GroupAdapter(this)


    fun setActionListener(listener: ActionListener?) {
        this.mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment's own view model with the framework base before any view is
        // built.
        setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val vdb: DispatchAddSelectCarActivityBinding =
            DispatchAddSelectCarActivityBinding.inflate(layoutInflater, container, false)
        vdb.vm = viewModel
        vdb.ownVM = ownViewModel
        vdb.presenter = this


        vdb.toolbar.setNavigationOnClickListener {
            hideSelf()
        }

        val recyclerview = vdb.recyclerview
        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.adapter = mGroupAdapter

        // The list is driven by the view model data flow for the fragment's lifecycle scope, not
        // the view's.
        lifecycleScope.launch {
            viewModel.data.collect(DataCollector(this@SelectCarFragment))
        }

        val composeView = ComposeView(requireContext())

        composeView.setContent {
            val scope = rememberCoroutineScope()
            // Gesture changes to the sheet state are filtered by StateConfirm, which keeps user
            // swipes in line with the view model flag.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmStateChange = StateConfirm(this)
            )

            // Sheet visibility follows modalBottomSheetState; show and hide are suspending, so
            // they run in the composition scope.
            val isModifyState = viewModel.modalBottomSheetState.collectAsState()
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
                ScreenContent(vdb)
            }
        }

        return composeView
    }

    @Composable
    fun BottomSheetDrivers() {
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

                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    onClick = { viewModel.modalBottomSheetState.value = false }
                ) {
                    SelectCarIcon()
                }
            }
            Search(
                searchKeyword = "",
                onSearchChange = { viewModel.driverKeyword.value = it },
                onSearchClick = { viewModel.filterDriver() }
            )
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                DriverItems(driverList = deverList.value, this@SelectCarFragment)
            }
        }
    }

    override fun onOkButtonClick() {

        ownViewModel.updateSelectCars()

        val result = mutableListOf<CarItem>()

        // Collects every car with isSelect == 1 from all groups in list order; groups with nothing
        // selected add nothing, so the result may be empty.
        viewModel.data.value.forEach { group ->
            result.addAll(group.subList.filter { item ->
                (item.isSelect == 1)
            })
        }

        // The listener is optional; with none set, the selection is still saved to the shared
        // model and the fragment still hides.
        if (mListener != null) {
            mListener!!.onSureClick(result)
        }

        // Hides rather than removes, so the fragment and its view model state stay in place for
        // the next time it is shown.
        hideSelf()
    }

    private fun filterSelected() {
        val result = mutableListOf<CarItem>()

        viewModel.data.value.forEach { group ->
            result.addAll(group.subList.filter { item ->
                (item.isSelect == 1)
            })
        }

        ownViewModel.updateTempSelectCars(result)
    }

    private fun hideSelf() {
        (requireActivity() as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .hide(this@SelectCarFragment)
            .commit()
    }


    interface ActionListener {
        fun onSureClick(mList: List<CarItem>)
    }

    override fun onGroupItemClick(item: CarGroup, position: Int) {
        // Only the expand flag flips; the row is rebound to show or hide its cars.
        item.expand = !item.expand
        mGroupAdapter.notifyItemChanged(position)
    }

    /**
     * Toggles the clicked box back from the automatic flip, since the shown check state is driven
     * by item data when the row is rebound, not by the raw click.
     */
    override fun onGroupChecked(view: View, item: CarGroup, position: Int) {
        (view as CompoundButton).isChecked = !view.isChecked
        var hasNoDriver = false
        // item.isSelect on the group is read as the state before this click: a selected group
        // clears every car, otherwise every car with a driver is selected.
        if (item.isSelect) {
            item.subList.forEach{
                it.isSelect = 0
            }
        } else {
            item.subList.forEach {
                // A car with no userKey is never selected here; it is forced to 0 and the user is
                // told that some cars were skipped.
                if (it.userKey.isNullOrEmpty()) {
                    hasNoDriver = true
                    it.isSelect = 0
                } else {
                    it.isSelect = 1
                }
            }
        }

        if (hasNoDriver) {
            viewModel.message.postValue("部分车辆未绑定驾驶员")

        }
        mGroupAdapter.notifyItemChanged(position)
        // Republishes the current selection to the shared activity model after every check change,
        // so it always matches the adapter data.
        filterSelected()
    }

    override fun onSubChecked(view: View, item: CarItem, groupPosition: Int) {
        (view as CompoundButton).isChecked = !view.isChecked
        // A car without a userKey cannot be checked: the message is posted and isSelect stays as
        // it was.
        if (item.userKey.isNullOrEmpty()) {
            viewModel.message.postValue("此车辆未绑定驾驶员")
            return
        }

        if (item.isSelect == 0) {
            item.isSelect = 1
        } else {
            item.isSelect = 0
        }

        mGroupAdapter.notifyItemChanged(groupPosition)
        filterSelected()
    }

    /**
     * Records the car and its group index before opening the sheet, so the driver picker knows
     * which row to update.
     */
    override fun onSubModify(item: CarItem, groupPosition: Int) {
        viewModel.toModifyCar.value = item
        viewModel.toModifyGroupIndex.value = groupPosition
        viewModel.modalBottomSheetState.value = true
    }
}
