/*
 * Binds each vehicle's maintenance cycle into a list row and lets the user edit it in place,
 * writing typed values straight into the MaintainCarInfoV2Bean objects held in the adapter's data.
 * A row's setDisplayType picks one of four layouts: one field for kilometres or days, or two
 * fields for hours and minutes or for years and months. Only the kilometre, hour and minute fields
 * are enabled. Each field's watcher is added when it gains focus, and clearTextChangedListeners is
 * called when it loses focus. Selection lives in each bean's isSelect flag, changed by
 * updateStatus and read back by getMaintainCarInfoList, while updateKm, updateHour and
 * updateMinute push one value to every row.
 */
package brameTra.maintain.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import com.dorrora.maintain.modei.MaintainCarInfoV2Bean
import com.dorrora.maintain.widget.MyEditTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.utils.CarIcon

import net.peldevia.bsms.R

class MaintainCarSetNewAdapter : BaseQuickAdapter<MaintainCarInfoV2Bean, BaseViewHolder>(R.layout.item_maintain_car_set_new) {

    /**
     * Taps on the selection circle and on the start-time text are not handled here; they go to the
     * child click listener the host sets on this adapter, along with the row position.
     */
    init {
        addChildClickViewIds(R.id.img_status,R.id.tv_start_time)
    }

    override fun convert(holder: BaseViewHolder, item: MaintainCarInfoV2Bean) {
        //车辆图标
        holder.setImageResource(R.id.img_car, CarIcon.getCarIcon(item.carIconId, 4))
        holder.setText(R.id.tv_car_name, item.carNum)
                .setText(R.id.tv_start_time, item.cycleWorkDate)

        // Values other than 1 to 4 match no branch, so neither layout's visibility nor any field
        // text is set, and the row keeps whatever its recycled view last showed.
        when (item.setDisplayType) {
            1 -> {
                holder.setText(R.id.tv_unit_01, context.getString(com.dorrora.scene.R.string.kilometer))
                        .setGone(R.id.ll_1, false)
                        .setGone(R.id.ll_2, true)

                // Types 1 and 3 share the single field et_num inside ll_1, so each bind sets its
                // input type, enabled state and text again, because the view may last have shown
                // the other type.
                val et_km = holder.getView<MyEditTextView>(R.id.et_num)
                //获取整数
                et_km.inputType = InputType.TYPE_CLASS_NUMBER
                et_km.isEnabled = true
                et_km.setText(item.cycleWorkKm.toString())
                val kmTextWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Empty text is stored as 0. The number-only input type keeps out letters,
                        // and a digit string too long for an Int keeps the previous value.
                        item.cycleWorkKm = if (p0.toString().isEmpty()) 0 else p0.toString().toIntOrNull() ?: item.cycleWorkKm
                    }
                }
                // A view holds one focus listener, so this replaces any listener left by an
                // earlier bind of the recycled view, and the watcher it adds writes into this
                // bind's item. The setText above runs before this bind adds any watcher.
                et_km.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et_km.addTextChangedListener(kmTextWatcher)
                    } else {
                        et_km.clearTextChangedListeners()
                    }

                }
            }
            // Type 2 shows the two-field layout ll_2, with et_hour and et_minute both enabled, and
            // keeps the same rules as the kilometre field: empty text becomes 0, and an Int
            // overflow keeps the old value.
            2 -> {
                holder.setText(R.id.tv_unit_02, context.getString(com.dorrora.scene.R.string.sign_hour))
                        .setText(R.id.tv_unit_03, context.getString(com.dorrora.scene.R.string.minutes))
                        .setGone(R.id.ll_1, true)
                        .setGone(R.id.ll_2, false)
                val et_hour = holder.getView<MyEditTextView>(R.id.et_hour)
                val et_minutes = holder.getView<MyEditTextView>(R.id.et_minute)
                //获取整数
                et_hour.inputType = InputType.TYPE_CLASS_NUMBER
                et_minutes.inputType = InputType.TYPE_CLASS_NUMBER
                et_hour.isEnabled = true
                et_minutes.isEnabled = true

                et_hour.setText(item.cycleWorkHour.toString())
                et_minutes.setText(item.cycleWorkMinutes.toString())

                val hourTextWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // For example, typing 1 and then 5 stores 1 and then 15, and deleting both
                        // digits stores 0.
                        item.cycleWorkHour = if (p0.toString().isEmpty()) 0 else p0.toString().toIntOrNull() ?: item.cycleWorkHour
                    }
                }
                et_hour.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et_hour.addTextChangedListener(hourTextWatcher)
                    } else {
                        et_hour.clearTextChangedListeners()
                    }
                }

                val minuteTextWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Typing 30 stores 30 in cycleWorkMinutes. The code applies no upper
                        // limit, so 75 is stored as typed.
                        item.cycleWorkMinutes = if (p0.toString().isEmpty()) 0 else p0.toString().toIntOrNull() ?: item.cycleWorkMinutes
                    }
                }
                et_minutes.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et_minutes.addTextChangedListener(minuteTextWatcher)
                    } else {
                        et_minutes.clearTextChangedListeners()

                    }
                }
            }
            // Type 3 shows days in the single field but disables it, so here the day count is only
            // displayed.
            3 -> {
                holder.setText(R.id.tv_unit_01, context.getString(com.dorrora.common.R.string.day))
                        .setGone(R.id.ll_1, false)
                        .setGone(R.id.ll_2, true)
                val et_day = holder.getView<MyEditTextView>(R.id.et_num)
                //获取整数
                et_day.inputType = InputType.TYPE_CLASS_NUMBER
                // Turning the field off matters on reuse: a view last bound as type 1 was enabled,
                // and this resets it.
                et_day.isEnabled = false
                et_day.setText(item.cycleWorkDay.toString())

                val dayTextWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        item.cycleWorkDay = if (p0.toString().isEmpty()) 0 else p0.toString().toInt()
                    }
                }
                et_day.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et_day.addTextChangedListener(dayTextWatcher)
                    } else {
                        et_day.clearTextChangedListeners()
                    }

                }
            }
            // Type 4 reuses the hour and minute views for years and months with fixed unit labels,
            // and disables both fields, so the row only displays them.
            4 -> {
                holder.setText(R.id.tv_unit_02, "年")
                        .setText(R.id.tv_unit_03, "月")
                        .setGone(R.id.ll_1, true)
                        .setGone(R.id.ll_2, false)
                val et_hour = holder.getView<MyEditTextView>(R.id.et_hour)
                val et_minutes = holder.getView<MyEditTextView>(R.id.et_minute)
                //获取整数
                et_hour.inputType = InputType.TYPE_CLASS_NUMBER
                et_minutes.inputType = InputType.TYPE_CLASS_NUMBER
                // Both fields are set to disabled on every type 4 bind, which turns off fields
                // that a type 2 bind had enabled.
                et_hour.isEnabled = false
                et_minutes.isEnabled = false
                et_hour.setText(item.cycleWorkYear.toString())
                et_minutes.setText(item.cycleWorkMonth.toString())

                val yearTextWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        item.cycleWorkYear = if (p0.toString().isEmpty()) 0 else p0.toString().toInt()
                    }
                }
                et_hour.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et_hour.addTextChangedListener(yearTextWatcher)
                    } else {
                        et_hour.clearTextChangedListeners()
                    }
                }

                val monthTextWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        item.cycleWorkMonth = if (p0.toString().isEmpty()) 0 else p0.toString().toInt()
                    }
                }
                et_minutes.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        et_minutes.addTextChangedListener(monthTextWatcher)
                    } else {
                        et_minutes.clearTextChangedListeners()
                    }
                }
            }
        }

        //是否选中
        holder.setImageResource(R.id.img_status, if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
    }

    /**
     * 选中的车辆
     */
    fun getMaintainCarInfoList(): MutableList<MaintainCarInfoV2Bean> {
        // Builds a new list holding the same bean objects whose isSelect is 1, so it includes
        // values typed into the fields; it is empty when no row is selected.
        val list = mutableListOf<MaintainCarInfoV2Bean>()
        data.forEach {
            if (it.isSelect == 1) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * The position must index data or the list access throws; only that row is rebound, which
     * redraws its selection circle from the new isSelect.
     */
    fun updateStatus(position: Int, isSelect: Int) {
        data[position].isSelect = isSelect
        notifyItemChanged(position)
    }

    /**
     * The bean at this position is replaced, and the rebind creates watchers and focus listeners
     * that write into the new bean instead of the old one.
     */
    fun updateItem(position: Int, bean: MaintainCarInfoV2Bean) {
        data[position] = bean
        notifyItemChanged(position)
    }

    /**
     * Sets the same kilometre value on every row, selected or not, then rebinds all rows so each
     * field shows it; for example, updateKm(5000) makes every row read 5000.
     */
    fun updateKm(km: Int) {
        data.forEach {
            it.cycleWorkKm = km
        }
        notifyDataSetChanged()
    }

    /**
     * Like updateKm but for cycleWorkHour, which type 2 rows show in et_hour.
     */
    fun updateHour(hour: Int) {
        data.forEach {
            it.cycleWorkHour = hour
        }
        notifyDataSetChanged()
    }

    /**
     * Like updateKm but for cycleWorkMinutes, which type 2 rows show in et_minute.
     */
    fun updateMinute(minute: Int) {
        data.forEach {
            it.cycleWorkMinutes = minute
        }
        notifyDataSetChanged()
    }
}
