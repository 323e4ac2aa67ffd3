/*
 * Binds each form field to one of seven row layouts chosen by the field's id, so subclasses only
 * pass a different layout array. convert fills whichever views the chosen layout contains and
 * writes edits and radio choices straight back into the FieldList item. That item holds the form's
 * state. After a pick, the screen calls one of the updateItem overloads, which changes the item
 * and rebinds only its row.
 */
package brameTra.fix.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.widget.doAfterTextChanged
import brameTra.fix.widget.CarApplyCommonView
import brameTra.fix.widget.MyEditTextView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.carapply.model.CarApplyHeadBean.FieldList
import com.dorrora.common.model.FundType
import net.peldevia.bsms.R

/**
 * The rows of a car-use application form, one per process field, laid out by the field id: a person typed
 * or picked (1 car user, 5 driver), a picked item or time, the estimated distance (typed when isInput is 1)
 * with one way or round trip, a place typed or located (11, 12), a text (8, 15, others) and the reserve
 * fund (999). Picks go through the child clicks btn_select, cac and btn_locate.
 */
open class CarApplyAddEditAdapter(
    private val layouts: IntArray = intArrayOf(
        R.layout.item_car_apply_add_edit_type_01, R.layout.item_car_apply_add_edit_type_02,
        R.layout.item_car_apply_add_edit_type_03, R.layout.item_car_apply_add_edit_type_04,
        R.layout.item_car_apply_add_edit_type_05, R.layout.item_car_apply_add_edit_type_06,
        R.layout.item_car_apply_add_edit_type_07
    )
) : BaseQuickAdapter<FieldList, BaseViewHolder>(0) {

    /**
     * Reports edits that the child clicks cannot carry.
     */
    interface ActionListener {
        /** The car user was typed by hand: the picked group no longer holds. */
        fun onUserChanged()
    }

    /**
     * Null until setOnActionListener is called; onUserChanged is skipped while it is null.
     */
    private var listener: ActionListener? = null

    init {
        // Taps on these ids, in any row layout that has them, are reported through the adapter's
        // item-child-click listener.
        addChildClickViewIds(R.id.btn_select, R.id.cac, R.id.btn_locate)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Returns a type from 1 to 7. For example, id 13 with isInput 1 gives 3, id 13 with isInput 0
     * gives 7, and ids not listed give 2.
     */
    override fun getDefItemViewType(position: Int): Int = when (data[position].id) {
        1, 5 -> 1
        11, 12 -> 4
        13 -> if (data[position].isInput == 1) 3 else 7
        999 -> 6
        8, 15 -> 5
        else -> 2
    }

    /**
     * The type is 1-based, so type 3 uses layouts[2]; the array must hold seven layouts in this
     * order.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts[viewType - 1])

    override fun convert(holder: BaseViewHolder, item: FieldList) {
        // Every view is looked up with getViewOrNull because the seven layouts hold different
        // views; a view a layout lacks is skipped.
        holder.getViewOrNull<View>(R.id.tv_title)?.let { holder.setText(R.id.tv_title, item.name) }
        // The required hint shows only when required is exactly 1.
        holder.getViewOrNull<View>(R.id.tv_tips)?.let { holder.setGone(R.id.tv_tips, item.required != 1) }
        holder.getViewOrNull<CarApplyCommonView>(R.id.cac)?.apply {
            setTitle(item.name)
            setTipsGone(item.required)
            // For the fund row (999), the fund names are joined with 、 and a null name becomes
            // empty; a null list gives null. Every other row shows value.
            setData(if (item.id == 999) item.fundList?.joinToString("、") { it.name ?: "" } else item.value)
        }
        holder.getViewOrNull<MyEditTextView>(R.id.et_input)?.let { input(it, item) }
        holder.getViewOrNull<MyEditTextView>(R.id.et_place)?.let { input(it, item) }
        // tv_mil shows the item's valueKey, not its value.
        holder.getViewOrNull<View>(R.id.tv_mil)?.let { holder.setText(R.id.tv_mil, item.valueKey) }
        // Each click records the choice in isSingle and unchecks the other button by hand.
        // setOnClickListener replaces the listener from the last bind, so a recycled row writes to
        // its current item.
        holder.getViewOrNull<RadioButton>(R.id.rb_d)?.let { single ->
            val round = holder.getView<RadioButton>(R.id.rb_s)
            single.isChecked = item.isSingle
            round.isChecked = !item.isSingle
            single.setOnClickListener { item.isSingle = true; round.isChecked = false }
            round.setOnClickListener { item.isSingle = false; single.isChecked = false }
        }
        // Works like the trip buttons, and also shows or hides ll_fund to match isHasFund.
        holder.getViewOrNull<RadioButton>(R.id.rb_yes)?.let { yes ->
            val no = holder.getView<RadioButton>(R.id.rb_no)
            val fund = holder.getView<View>(R.id.ll_fund)
            yes.isChecked = item.isHasFund
            no.isChecked = !item.isHasFund
            fund.visibility = if (item.isHasFund) View.VISIBLE else View.GONE
            yes.setOnClickListener { item.isHasFund = true; no.isChecked = false; fund.visibility = View.VISIBLE }
            no.setOnClickListener { item.isHasFund = false; yes.isChecked = false; fund.visibility = View.GONE }
        }
    }

    private fun input(view: MyEditTextView, item: FieldList) {
        // The old watchers are cleared before setText and before the new watcher is added, so this
        // item's text is not written into an item bound earlier.
        view.clearTextChangedListeners()
        view.setText(item.value)
        view.doAfterTextChanged {
            val text = it?.toString()
            // Text equal to the stored value leaves value, valueKey and the listener untouched.
            if (text == item.value) return@doAfterTextChanged
            item.value = text
            // A typed person is not the picked one any more.
            if (item.id == 1 || item.id == 5) item.valueKey = null
            // Only the car user (id 1) notifies the screen; the driver (5) only loses its key.
            if (item.id == 1) listener?.onUserChanged()
        }
    }

    /** A picked item: what the row shows and its key. */
    fun updateItem(position: Int, value: String?, valueKey: String?) {
        data[position].value = value
        data[position].valueKey = valueKey
        // Rebinds only this row.
        notifyItemChanged(position)
    }

    /** A located place: its name and coordinates. */
    fun updateItem(position: Int, value: String?, location: LatLng) {
        // The place's key is left as it was; only its name and coordinates change.
        data[position].value = value
        data[position].lat = location.latitude
        data[position].lng = location.longitude
        notifyItemChanged(position)
    }

    /** The picked reserve fund types. */
    fun updateItem(position: Int, list: List<FundType>?) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // item; null clears the funds.
        data[position].fundList = list?.toMutableList()
        notifyItemChanged(position)
    }

    fun updateItem() {
        // Rebinds every row, for changes made to items outside the other overloads.
        notifyDataSetChanged()
    }
}
