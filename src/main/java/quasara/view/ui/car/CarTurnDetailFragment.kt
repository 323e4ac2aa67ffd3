/*
 * Shows a car's turn logs as a paged, filterable list, with bottom-sheet dialogs for picking a
 * status filter and a time range. onCreateView binds the view model and this fragment as
 * presenter, reads the plate number and title from the host activity's intent, then loads details
 * and starts collecting logs. Every filter, reset or refresh action first changes view model
 * state, then calls getLogs, which cancels the running collection and starts a new one into the
 * paging adapter. Tapping a row opens CarTrackLogActivity for that row's time range.
 */
package quasara.view.ui.car

import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.data.model.Car
import app.utils.dpToPx
import quasara.view.base.RetryLoadStateAdapter
import quasara.view.base.ViewModelFragment
import quasara.widget.recyclerview.BaseListAdapter
import quasara.widget.recyclerview.BindingViewHolder
import quasara.framework.widget.SpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.b
import com.github.gzuliyujiang.wheelpicker.impl.c
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import brameTra.carManger.view.CarTrackLogActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.CarTurnChooseStatusDialogBinding
import net.peldevia.bsms.databinding.CarTurnChooseTimeDialogBinding
import net.peldevia.bsms.databinding.CarTurnDetailFragmentBinding
import net.peldevia.bsms.databinding.CarTurnDetailFragmentItemBinding

class CarTurnDetailFragment
    : ViewModelFragment<CarTurnDetailFragmentBinding, CarTurnDetailViewModel>(R.layout.car_turn_detail_fragment),
    CarTurnDetailPresenter {

    override fun onInitViewModel(): Lazy<CarTurnDetailViewModel> = viewModels()

    // Built only on first use and then reused. Its binding gets the shared view model and this
    // fragment as presenter, so the dialog's layout can read filter state and call back into the
    // fragment.
    private val mChooseStatusDialog by lazy {
        BottomSheetDialog(requireContext()).also {
            val binding = CarTurnChooseStatusDialogBinding.inflate(it.layoutInflater)
            it.setContentView(binding.root)
            binding.viewModel = viewModel
            binding.presenter = this
        }
    }

    // Built on first use, which is either showTimeDialog or the dismiss call in confirmTime and
    // resetFilters. Building it also seeds the view model with the current time, so even
    // resetFilters can cause that seeding.
    private val mChooseTimeDialog by lazy {
        BottomSheetDialog(requireContext()).also {
            val binding = CarTurnChooseTimeDialogBinding.inflate(it.layoutInflater)
            it.setContentView(binding.root)
            binding.viewModel = viewModel
            binding.presenter = this
            val layout = binding.wheelLayout
            layout.setDateFormatter(DateSuffixFormatter())
            layout.setTimeFormatter(TimeSuffixFormatter())
            // selectable range: from 30 years back to 30 years ahead
            layout.q(DatimeEntity.yearOnFuture(-30), DatimeEntity.yearOnFuture(30))
            // Every wheel change is pushed to the view model at once, and the seconds value is
            // dropped. confirmTime only formats whatever was last pushed.
            layout.setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
                viewModel.setDateTimes(year, month, day, hour, minute)
            }
            // The wheel's default and the view model are given the same moment, so confirming
            // without scrolling uses the current time. The !! throws if now() returns null.
            val defDate = DatimeEntity.now()!!
            layout.setDefaultValue(defDate)
            viewModel.setDateTimes(
                defDate.date.year, defDate.date.month, defDate.date.day,
                defDate.time.hour, defDate.time.minute
            )
        }
    }

    private val logAdapter = TurnLogAdapter(TurnLogDiffCallback())

    // Holds the collection started by the last getLogs call so the next call can cancel it. It is
    // null until the first load.
    private var logsJob: Job? = null

    override fun onCreateView(binding: CarTurnDetailFragmentBinding) {
        super.onCreateView(binding)
        setToolbar(binding.toolbar, true)
        setHasOptionsMenu(true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        binding.presenter = this
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(dpToPx(6, resources).toInt()))
            // The footer shows the paging load state, and its retry action asks the adapter to
            // retry the failed load.
            adapter = logAdapter.withLoadStateFooter(RetryLoadStateAdapter {
                logAdapter.retry()
            })
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                getLogs()
            }
        }

        // The carNum extra sets the title only when present. A missing vkey becomes an empty plate
        // number rather than null.
        requireActivity().intent.apply {
            getStringExtra("carNum")?.let {
                binding.toolbar.title = it
            }
            viewModel.setPlateNumber(getStringExtra("vkey") ?: "")
        }

        // Both loads run each time the view is created, for example after returning from the back
        // stack.
        viewModel.loadDetails()
        getLogs()
    }

    override fun showStatusDialog() {
        mChooseStatusDialog.show()
    }

    override fun dismissStatusDialog() {
        mChooseStatusDialog.dismiss()
    }

    override fun showTimeDialog() {
        mChooseTimeDialog.show()
    }

    override fun dismissTimeDialog() {
        mChooseTimeDialog.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.car_turn_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Clears every filter, the status selection included, unlike resetFilters, which
            // leaves the status filter in place.
            R.id.action_menu_reset -> {
                viewModel.run {
                    setStartTime(null)
                    setEndTime(null)
                    mode.set(0)
                    empty.set(false)
                    setSelectedId(null)
                    loading2.set(false)
                }
                getLogs()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Only changes mode and does not reload. The list is refreshed later by confirmTime or by a
    // reset.
    override fun selectFilterOne() {
        viewModel.mode.set(1)
    }

    override fun selectFilterTwo() {
        viewModel.mode.set(2)
    }

    // Order matters: times are formatted before the dialog closes and getLogs rebuilds the query,
    // so the new range is in place when collection restarts.
    override fun confirmTime() {
        viewModel.formatTimes()
        viewModel.empty.set(true)
        mChooseTimeDialog.dismiss()
        getLogs()
    }

    // Opens the track log in time-query mode (is_query_by_time = 1), using this row's start and
    // end times and the current plate number.
    override fun openTrackLog(item: Car.TurnLog) {
        Intent(requireContext(), CarTrackLogActivity::class.java).also {
            it.putExtra("is_query_by_time", 1)
            it.putExtra("time_from", item.timeFrom)
            it.putExtra("time_to", item.timeTo)
            it.putExtra("vkey", viewModel.plateNumber)
            startActivity(it)
        }
    }

    // Clears only the time range and mode and keeps selectedId. Calling dismiss here builds the
    // time dialog if it does not exist yet.
    override fun resetFilters() {
        viewModel.run {
            setStartTime(null)
            setEndTime(null)
            mode.set(0)
            empty.set(false)
        }
        mChooseTimeDialog.dismiss()
        getLogs()
    }

    // Maps the checked button to a status id, for example btn_sbf gives 2 and btn_sbr gives 3, and
    // sets loading2. If no button is checked, the id becomes null and loading2 keeps its old
    // value.
    override fun onStatusChecked(button: MaterialButtonToggleGroup) {
        when (button.checkedButtonId) {
            R.id.btn_stop -> {
                viewModel.setSelectedId(1)
                viewModel.loading2.set(true)
            }
            R.id.btn_sbf -> {
                viewModel.setSelectedId(2)
                viewModel.loading2.set(true)
            }
            R.id.btn_sbr -> {
                viewModel.setSelectedId(3)
                viewModel.loading2.set(true)
            }
            else -> {
                viewModel.setSelectedId(null)
            }
        }
        mChooseStatusDialog.dismiss()
        getLogs()
    }

    // Unlike the no-selection branch of onStatusChecked, this also unchecks the group and resets
    // loading2 to false.
    override fun clearStatusFilter(button: MaterialButtonToggleGroup) {
        viewModel.setSelectedId(null)
        button.clearChecked()
        viewModel.loading2.set(false)
        mChooseStatusDialog.dismiss()
        getLogs()
    }

    private fun getLogs() {
        // Each call cancels the previous collector and launches a new one in the view's lifecycle
        // scope, so refresh, reset and filter changes keep a single collection of turnLogs.
        // collectLatest cancels a slow submitData when the next page data arrives.
        logsJob?.cancel()
        logsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.turnLogs
                .onStart {
                    // The spinner turns on when collection starts and turns off at the first
                    // PagingData emission, not when that page has finished loading.
                    binding.refreshLayout.isRefreshing = true
                }
                .collectLatest {
                    binding.refreshLayout.isRefreshing = false
                    logAdapter.submitData(it)
                }
        }
    }

    // Declared inner so each row's binding can hold a reference to the enclosing fragment.
    inner class TurnLogAdapter(
        diffCallback: DiffUtil.ItemCallback<Car.TurnLog>
    ) : BaseListAdapter<Car.TurnLog, CarTurnDetailFragmentItemBinding>(diffCallback) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<CarTurnDetailFragmentItemBinding> {
            return BindingViewHolder<CarTurnDetailFragmentItemBinding>(
                CarTurnDetailFragmentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<CarTurnDetailFragmentItemBinding>,
            position: Int
        ) {
            holder.binding.item = getItem(position)
            // Passes the fragment to the row, so the row layout can call this fragment's
            // callbacks.
            holder.binding.func = this@CarTurnDetailFragment
        }
    }

    // Rows are matched by id, and a matched row is redrawn only when Car.TurnLog's equals reports
    // a change.
    class TurnLogDiffCallback : DiffUtil.ItemCallback<Car.TurnLog>() {
        override fun areItemsTheSame(oldItem: Car.TurnLog, newItem: Car.TurnLog): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Car.TurnLog, newItem: Car.TurnLog): Boolean {
            return oldItem == newItem
        }

    }

    // Adds a unit character after the text the superclass produces for each date field, with a
    // different character for each field.
    class DateSuffixFormatter : b() {
        override fun b(year: Int): String {
            return super.b(year) + "年"
        }

        override fun a(month: Int): String {
            return super.a(month) + "月"
        }

        override fun c(day: Int): String {
            return super.c(day) + "日"
        }
    }

    // Adds a unit character after the superclass text for hour and for minute. Seconds are left
    // unchanged.
    class TimeSuffixFormatter : c() {
        override fun b(hour: Int): String {
            return super.b(hour) + "时"
        }

        override fun a(minute: Int): String {
            return super.a(minute) + "分"
        }
    }
}
