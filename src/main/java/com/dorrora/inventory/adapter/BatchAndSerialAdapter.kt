/*
 * Holds a list of batch groups, each with a typed batch number and a list of serials. Each group
 * shows as a header, its serials when expanded, and an empty footer. Header edits are written
 * straight into the group bean and posted on EventBus with that bean. Serials are added from the
 * header's input, deleted by the screen through ActionListener, marked red from a list of repeats,
 * and collected by finalCommitList, which takes only batches that have a number.
 */
package com.dorrora.inventory.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.maintain.widget.MyEditTextView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * Stock-in batches with their serial numbers: each group is a batch whose number is typed in its
 * header, its children the serials added under it (typed or scanned). The stock-out screen's
 * [BatchAndSerialOutAdapter] is the same list with the batch picked instead of typed.
 */
class BatchAndSerialAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {
    private var mListener: IOnScanClickListener? = null
    private var mDeleteListener: ActionListener? = null
    private var mGroups = ArrayList<GoodsCommitBean>()

    /**
     * Returns the list the adapter itself uses, so changes made by the caller show after the next
     * notify.
     */
    fun getData(): ArrayList<GoodsCommitBean> = mGroups

    fun setData(groups: ArrayList<GoodsCommitBean>) {
        // Keeps the caller's list itself.
        mGroups = groups
        notifyDataChanged()
    }

    /** Every group as it stands, for the caller to reopen this screen with. */
    fun allData(): ArrayList<GoodsCommitBean> = mGroups

    override fun getGroupCount(): Int = mGroups.size

    /**
     * A collapsed group, or one with no list yet, shows no children.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        if (mGroups[groupPosition].isExpand) mGroups[groupPosition].list?.size ?: 0 else 0

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun hasFooter(groupPosition: Int): Boolean = true

    override fun getHeaderLayout(viewType: Int): Int = R.layout.item_serial_and_batch_group

    override fun getFooterLayout(viewType: Int): Int = R.layout.item_classify_footer

    override fun getChildLayout(viewType: Int): Int = R.layout.item_serial_and_batch_child

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mGroups[groupPosition]
        val etBatch = holder.get<MyEditTextView>(R.id.et_batch_num)
        val etSerial = holder.get<MyEditTextView>(R.id.et_code)
        // A recycled header drops the watcher of the batch it showed before
        etBatch.clearTextChangedListeners()
        // The text is set before the new watcher is attached, so filling the field neither writes
        // back nor posts.
        etBatch.setText(bean.batchNumber)
        etBatch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank input becomes an empty string, which finalCommitList treats like no batch
                // number.
                bean.batchNumber = s?.toString()?.trim()
                // The screen recounts on this event
                EventBus.getDefault().post(bean)
            }
        })
        holder.get<LinearLayoutCompat>(R.id.btn_add_serial).setOnClickListener {
            // The event is posted even when addSerial only showed a message and added nothing.
            addSerial(groupPosition, etSerial)
            EventBus.getDefault().post(bean)
        }
        holder.get<ImageView>(R.id.btn_scan_code).setOnClickListener {
            mListener?.onScanClick(groupPosition, etSerial)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val bean = mGroups[groupPosition].list[childPosition]
        holder.setText(R.id.tv_name, bean.serialNumber)
        holder.get<TextView>(R.id.tv_name).setTextColor(
            ContextCompat.getColor(mContext, if (bean.isRed == 1) R.color.color1_ef5a5a else R.color.color_43494E)
        )
        val btnDelete = holder.get<ImageView>(R.id.btn_delete)
        btnDelete.visibility = View.VISIBLE
        // The positions are those at bind time, and the delete handler receives them as they were
        // then.
        btnDelete.setOnClickListener { mDeleteListener?.onDeleteClick(groupPosition, childPosition) }
    }

    /**
     * Adds the typed serial under the batch; a batch without a number or a blank serial only shows
     * a message.
     */
    fun addSerial(groupPosition: Int, mEtSerial: EditText) {
        val bean = mGroups[groupPosition]
        val serial = mEtSerial.text.toString().trim()
        // The batch number is checked before the serial, so a batch without a number shows its
        // message first. Nothing checks whether the serial is already in the list.
        if (bean.batchNumber.isNullOrEmpty()) {
            ToastUtil.showText(mContext, mContext.getString(R.string.text_9_0_0_540), 3)
            return
        }
        if (serial.isEmpty()) {
            ToastUtil.showText(mContext, mContext.getString(R.string.text_9_0_0_331), 3)
            return
        }
        if (bean.list == null) bean.list = ArrayList()
        bean.list.add(StockOutSerialBean(0, 1.0, serial, bean.batchNumber))
        // Clearing the field readies it for the next entry or scan.
        mEtSerial.setText("")
        // Removing and then inserting the group's children rebinds them all after the list grew.
        notifyChildrenRemoved(groupPosition)
        notifyChildrenInserted(groupPosition)
    }

    fun addItems() {
        mGroups.add(GoodsCommitBean())
        notifyDataChanged()
    }

    fun removeChildItem(groupPosition: Int, childPosition: Int) {
        // An unknown group or a position past the end is ignored.
        val list = mGroups.getOrNull(groupPosition)?.list ?: return
        if (childPosition < list.size) {
            list.removeAt(childPosition)
            notifyDataChanged()
        }
    }

    /** Number of batches. */
    fun getDataSize(): Int = mGroups.size

    /** Number of serials, one piece each, under batches that have a number. */
    fun getTotalNum(): Int = finalCommitList().size

    /** Marks the serials the server reports as already in stock. */
    fun updateRed(mRepeatList: List<String>) {
        // Only ever sets the mark, so a serial stays red when a later call leaves it out. Each
        // match refreshes just its own row.
        mGroups.forEachIndexed { n, group ->
            group.list?.forEachIndexed { j, bean ->
                if (bean.serialNumber in mRepeatList) {
                    bean.isRed = 1
                    notifyChildChanged(n, j)
                }
            }
        }
    }

    /** The serials to commit, each carrying its batch's number; batches without a number are left out. */
    fun finalCommitList(): ArrayList<StockOutSerialBean> {
        val list = ArrayList<StockOutSerialBean>()
        // Example: a batch B1 with 2 serials and a batch with no number holding 3 serials give a
        // list of 2.
        mGroups.filter { !it.batchNumber.isNullOrEmpty() }.forEach { group ->
            group.list?.forEach { bean ->
                bean.batchNumber = group.batchNumber
                list.add(bean)
            }
        }
        return list
    }

    interface IOnScanClickListener {
        fun onScanClick(groupPosition: Int, mEtSerial: EditText)
    }

    fun setOnScanClickListener(listener: IOnScanClickListener) {
        mListener = listener
    }

    interface ActionListener {
        fun onDeleteClick(groupPosition: Int, childPosition: Int)
    }

    fun setOnActionListener(listener: ActionListener) {
        mDeleteListener = listener
    }
}
