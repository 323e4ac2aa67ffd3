/*
 * Binds each check item to its name, a normal/abnormal radio group, a remark and a three-column
 * picture grid, and writes choices and text straight into the CheckProjectBean. Each bind builds a
 * new VehicleSpotCheckPicAdapter over the item's pics. Picture taps and child clicks are passed,
 * together with that adapter, to the screen's ActionListener, which then changes the row's
 * pictures through it.
 */
package brameTra.fix.adapter

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioGroup
import brameTra.fix.widget.MyEditTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.upload.UploadBean
import net.peldevia.bsms.R

/**
 * The items of a vehicle spot check: each row takes normal (status 1) or abnormal (2), a remark and
 * up to six pictures; picture taps and deletes go to the screen.
 */
class VehicleSpotCheckSetAdapter :
    BaseQuickAdapter<CheckProjectBean, BaseViewHolder>(R.layout.item_vehicle_spot_check_set) {

    interface ActionListener {
        fun onPicItemClickListener(bean: UploadBean, position: Int, adapter: VehicleSpotCheckPicAdapter)
        fun onDeletePicClickListener(bean: UploadBean, position: Int, adapter: VehicleSpotCheckPicAdapter)
    }

    private var listener: ActionListener? = null

    fun setOnActionListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CheckProjectBean) {
        holder.setText(R.id.tv_project_name, item.name)

        val group = holder.getView<RadioGroup>(R.id.rg_status)
        // Removed first so that check() below cannot fire the listener left from the previous item
        // and overwrite that item's status.
        group.setOnCheckedChangeListener(null)
        // Any status other than 2, including an unset 0, is stored as 1, so every item starts as
        // normal.
        if (item.status != 2) {
            item.status = 1
        }
        group.check(if (item.status == 1) R.id.rb_normal else R.id.rb_abnormal)
        group.setOnCheckedChangeListener { _, checkedId ->
            item.status = if (checkedId == R.id.rb_abnormal) 2 else 1
        }

        val remark = holder.getView<MyEditTextView>(R.id.et_remark)
        // Old watchers are cleared before setText, so this remark is not written into the item
        // bound before.
        remark.clearTextChangedListeners()
        remark.setText(item.remark)
        remark.doAfterTextChanged { item.remark = it?.toString() }

        val picAdapter = VehicleSpotCheckPicAdapter()
        holder.getView<RecyclerView>(R.id.rv_pic).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = picAdapter
        }
        // setNewInstance keeps the given list rather than copying it, so changes made through
        // picAdapter change item.pics itself.
        picAdapter.setNewInstance(item.pics)
        // position is an index into picAdapter, not into this adapter.
        picAdapter.setOnItemClickListener { _, _, position ->
            listener?.onPicItemClickListener(picAdapter.data[position], position, picAdapter)
        }
        picAdapter.setOnItemChildClickListener { _, _, position ->
            listener?.onDeletePicClickListener(picAdapter.data[position], position, picAdapter)
        }
    }
}
