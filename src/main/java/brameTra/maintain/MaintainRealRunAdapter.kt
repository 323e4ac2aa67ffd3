/*
 * Binds a list of car maintenance entries to rows that show the car icon, name and a selection
 * circle, plus number fields that write their edits straight back into the bound bean. The
 * constructor's unit sets the mode for every row: the mileage field when it is 1, hour and minute
 * fields otherwise. Taps on the status image are reported as child clicks, updateStatus sets one
 * row's selection flag, and getMaintainCarInfoList returns only the entries whose isSelect is 1.
 * The bulk setters overwrite one field on every item and then rebind the whole list.
 */
package brameTra.maintain

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.dorrora.maintain.modei.MaintainCarInfoBean
import com.dorrora.maintain.widget.MyEditTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.utils.CarIcon
import net.peldevia.bsms.R

class MaintainRealRunAdapter(private var unit: Int?) : BaseQuickAdapter<MaintainCarInfoBean,
        BaseViewHolder>(R.layout.item_maintain_real_run) {
    init {
        // Registers img_status so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.img_status)
    }
    override fun convert( holder: BaseViewHolder, item: MaintainCarInfoBean) {
        // carIconId must be non-null here, because the !! throws a NullPointerException when it is
        // null.
        holder.setImageResource(R.id.img_car,CarIcon.getCarIcon(item.carIconId!!,4))
        // The status label is visible only when isSetMaintItem is exactly 1.
        holder.setVisible(R.id.tv_status,item.isSetMaintItem==1)
        holder.setText(R.id.tv_car_name,item.carNum)
        // Unit 1 edits mileage; anything else edits hours and minutes
        if (unit==1){
            val et_num = holder.getView<MyEditTextView>(R.id.et_num)
            et_num.inputType = InputType.TYPE_CLASS_NUMBER
            // The field is filled from the bean on every bind, so a rebind after the bean changes
            // shows the new value.
            et_num.setText(item.cycleWorkMil.toString())

            // Shows the mileage block and hides the hour block, because the row layout holds both.
            holder.setGone(R.id.ll_mil,false)
            holder.setGone(R.id.ll_hour,true)
            val textWatcher =
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Empty text stores 0. Text that does not fit an Int, such as
                        // "99999999999", makes toInt throw a NumberFormatException.
                        item.cycleWorkMil = if (s.toString().isEmpty()) 0 else s.toString().toInt()
                    }

                }

            // The watcher is attached only while focused so recycled views don't write into other items
            et_num.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    et_num.addTextChangedListener(textWatcher)
                } else {
                    et_num.clearTextChangedListeners()
                }
            }
        }else {
            val et_hour = holder.getView<MyEditTextView>(R.id.et_hour)
            val et_minute = holder.getView<MyEditTextView>(R.id.et_minute)
            et_hour.inputType = InputType.TYPE_CLASS_NUMBER
            et_minute.inputType = InputType.TYPE_CLASS_NUMBER
            et_hour.setText(item.cycleWorkHour.toString())
            et_minute.setText(item.cycleWorkMinutes.toString())

            holder.setGone(R.id.ll_mil,true)
            holder.setGone(R.id.ll_hour,false)
            val textWatcherHour =
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Same rule as for mileage: empty text gives 0 hours, and any other text
                        // goes through toInt.
                        item.cycleWorkHour = if (s.toString().isEmpty()) 0 else s.toString().toInt()                    }

                }

            // Uses the same attach-on-focus and clear-on-blur pattern as the mileage field.
            et_hour.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    et_hour.addTextChangedListener(textWatcherHour)
                } else {
                    et_hour.clearTextChangedListeners()
                }
            }

            val textWatcherMinute =
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.cycleWorkMinutes = if (s.toString().isEmpty()) 0 else s.toString().toInt()
                    }

                }

            // The minute field follows the same focus pattern, with its own watcher, so the hour
            // and minute edits reach separate bean fields.
            et_minute.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    et_minute.addTextChangedListener(textWatcherMinute)
                } else {
                    et_minute.clearTextChangedListeners()
                }
            }
        }
        // An isSelect of 1 draws the filled circle, and any other value draws the empty one.
        holder.setImageResource(R.id.img_status,if(item.isSelect==1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)

    }

    /**
     * Clears the selection on entries whose isSetMaintItem is 1, so a later getMaintainCarInfoList
     * leaves them out.
     */
    fun updateItem() {
        for (d in data){
            if(d.isSetMaintItem==1){
                d.isSelect = 0
            }
        }
        notifyDataSetChanged()
    }

    fun updateStatus(position: Int, isSelect:Int) {
        // position indexes data directly, so a value out of range throws an
        // IndexOutOfBoundsException. Only that one row is rebound.
        data[position].isSelect = isSelect
        notifyItemChanged(position)
    }

    fun getMaintainCarInfoList(): List<MaintainCarInfoBean>{
        // Builds a new list, which is empty when no item has isSelect equal to 1.
        return data.filter { it.isSelect ==1 }
    }

    /**
     * Sets every item, selected or not. For example, updateKm(5000) leaves all entries at 5000,
     * and the full rebind refills each visible field.
     */
    fun updateKm(value:Int) {
        for (d in data){
            d.cycleWorkMil = value
        }
        notifyDataSetChanged()
    }

    /**
     * Hours are overwritten for every entry, with the same full rebind as updateKm.
     */
    fun updateHour(value:Int) {
        for (d in data){
            d.cycleWorkHour = value
        }
        notifyDataSetChanged()
    }

    /**
     * Minutes are overwritten for every entry, and the rows are then redrawn.
     */
    fun updateMinute(value:Int) {
        for (d in data){
            d.cycleWorkMinutes = value
        }
        notifyDataSetChanged()
    }

}
