/*
 * Shows stock-out goods as expandable groups, one GoodsCommitBean per batch, each with a header
 * for choosing a batch and entering serials, a list of serial rows and an empty footer. Header
 * clicks go to the scan and batch listeners or to addSerial. updateGroupItem replaces a group's
 * rows once a batch is chosen, and delete clicks go to the action listener with the bound
 * positions. The row lists built here start with a placeholder row, which binding, counting and
 * committing skip by comparing serialNumber with the text_9_0_0_323 string. getTotalNum and
 * finalCommitList walk the groups in order and stop at the first group without a batch number.
 */
package com.dorrora.inventory.adapter

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.dorrora.common.ext.ToastUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.BatchBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.maintain.widget.MyEditTextView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class BatchAndSerialOutAdapter (context: Context) : GroupedRecyclerViewAdapter(context) {
    private var mListener: IOnScanClickListener?=null
    private var mBatchListener: IOnBatchClickListener?=null
    private var mDeleteListener: ActionListener?=null
    /**
     * Holds the same list object the caller passes to setData, so getData returns a live reference
     * and any edit made through it changes what is shown.
     */
    private var mGroups = ArrayList<GoodsCommitBean>()

    fun getData():ArrayList<GoodsCommitBean>{
        return mGroups
    }
    fun setData(groups:ArrayList<GoodsCommitBean>){
        this.mGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report no children, and a null row list also counts as zero.
        return if (isExpand(groupPosition)) mGroups[groupPosition].list?.size ?: 0 else 0
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_serial_and_batch_group_out
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_classify_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_serial_and_batch_child
    }


    /**
     * Listeners are attached again on every bind and capture groupPosition, so each acts on the
     * group this header was last bound to.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean: GoodsCommitBean = mGroups[groupPosition]
        val mBtnAddSerial =  holder.get<LinearLayoutCompat>(R.id.btn_add_serial)
        val mScanCode =  holder.get<ImageView>(R.id.btn_scan_code)
        val mBatchCode =  holder.get<TextView>(R.id.tv_batch_num)
        val mEtSerial =  holder.get<MyEditTextView>(R.id.et_code)

        mBatchCode.setOnClickListener {
            mBatchListener?.onBatchClick(groupPosition,mBatchCode)
        }
        mBatchCode.text = bean.batchNumber

        mBtnAddSerial.setOnClickListener {
            addSerial(groupPosition,mEtSerial)
            // The event carries the group bean itself, and it is posted after addSerial has run.
            EventBus.getDefault().post(bean)
        }
        mScanCode.setOnClickListener {
            mListener?.onScanClick(groupPosition,mEtSerial)
        }
    }

    interface IOnScanClickListener{
        fun onScanClick(groupPosition: Int,mEtSerial: EditText)
    }
    interface IOnBatchClickListener{
        fun onBatchClick(groupPosition: Int,mEtSerial:TextView)
    }

    fun setOnScanClickListener(listener: IOnScanClickListener){
        mListener = listener
    }
    fun setOnBatchClickListener(listener: IOnBatchClickListener){
        this.mBatchListener = listener
    }

    /**
     * Example: choosing batch B with two sub-entries gives the rows [placeholder, s1, s2]. With a
     * null or empty mSubList the method returns early and the group's old rows stay, though a null
     * list is first turned into an empty one.
     */
    fun updateGroupItem(
        groupPosition: Int,
        batchNumber: String,
        mEtSerial: TextView,
        mSubList: List<BatchBean.SubList>?
    ) {
        mGroups[groupPosition].batchNumber = batchNumber
        mEtSerial.text = batchNumber
        notifyGroupChanged(groupPosition)
        val list = ArrayList<StockOutSerialBean>()
        // The new list starts with the placeholder row whose serial text is the text_9_0_0_323
        // string; that row never shows a delete button and never counts or gets submitted.
        if(mGroups[groupPosition].list == null || mGroups[groupPosition].list.isNullOrEmpty()){
            mGroups[groupPosition].list = ArrayList()
        }
        list.add(StockOutSerialBean(0,1.0,"",mContext.getString(R.string.text_9_0_0_323)))

        if(mSubList.isNullOrEmpty()){
            return
        }
        mSubList.forEach {subList->
            list.add(StockOutSerialBean(0,1.0,subList.batchNumber,subList.serialNumber))

        }
        mGroups[groupPosition].list = list

        // The group's rows are reported as removed and then inserted, rather than changed, because
        // the row count may differ.
        notifyChildrenRemoved(groupPosition)
        notifyChildrenInserted(groupPosition)
    }

    /**
     * Both checks stop with a toast: a group needs a batch number before serials are added, and
     * blank or whitespace-only input is rejected. The trimmed text is stored, so " A1 " becomes
     * "A1".
     */
    fun addSerial(groupPosition: Int,mEtSerial: EditText) {
        if(mGroups[groupPosition].batchNumber.isNullOrEmpty()){
            ToastUtil.showText(mContext, mContext.getString(R.string.text_9_0_0_540), 3)
            return
        }
        if(mEtSerial.text.toString().trim().isEmpty()){
            ToastUtil.showText(mContext, mContext.getString(R.string.text_9_0_0_331), 3)
            return
        }
        val bean = mGroups[groupPosition]
        // An empty group gets the placeholder first, which keeps it at index 0 ahead of the first
        // real serial.
        if(bean.list.size == 0){
            bean.list.add(StockOutSerialBean(0,1.0,"",mContext.getString(R.string.text_9_0_0_323)))
            bean.list.add(StockOutSerialBean(0,1.0,"",mEtSerial.text.toString().trim()))
        } else{
            mGroups[groupPosition].list.add(StockOutSerialBean(0,1.0,"",mEtSerial.text.toString().trim()))

        }
        mEtSerial.setText("")
        notifyChildrenRemoved(groupPosition)
        notifyChildrenInserted(groupPosition)


    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
         val bean: StockOutSerialBean = mGroups[groupPosition].list!![childPosition]
        holder.setText(R.id.tv_name, bean.serialNumber)
        val bgChild: LinearLayoutCompat =  holder.get<LinearLayoutCompat>(R.id.bg_child)
        // The last row gets rounded bottom corners, the first gets rounded top corners and the
        // others are plain white. A group with one row counts as last. Example: three rows give
        // top, white, bottom.
        if (childPosition == mGroups[groupPosition].list.size - 1) {
            bgChild.setBackgroundResource(R.drawable.bg_bottom_white_10)
        } else  if (childPosition == 0) {
            bgChild.setBackgroundResource(R.drawable.bg_top_white_10)
        } else{
            bgChild.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white))
        }
        val btnDelete =  holder.get<ImageView>(R.id.btn_delete)
        // Only the placeholder row hides its delete button.
        if(mContext.getString(R.string.text_9_0_0_323) != getData()[groupPosition].list[childPosition].serialNumber){
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener {
                mDeleteListener?.onDeleteClick(groupPosition,childPosition)
            }
        } else{
            btnDelete.visibility = View.GONE
        }
    }
    interface ActionListener {
        fun onDeleteClick(groupPosition: Int,childPosition: Int)
    }
    fun setOnActionListener(mDeleteListener: ActionListener) {
        this.mDeleteListener = mDeleteListener
    }

    /**
     * 分类标题是否展开
     *
     * @param groupPosition 组元素位置
     */
    fun isExpand(groupPosition: Int) = mGroups[groupPosition].isExpand
    /**
     * Appends an empty group and redraws the whole list.
     */
    fun addItems() {
        mGroups.add(GoodsCommitBean())
        notifyDataSetChanged()
    }
    fun removeChildItem(groupPosition: Int, childPosition: Int) {
        // Out-of-range positions or a null list do nothing.
        if(groupPosition < mGroups.size && mGroups[groupPosition].list != null && childPosition < mGroups[groupPosition].list.size){
            mGroups[groupPosition].list.removeAt(childPosition)
            notifyChildRemoved(groupPosition, childPosition)
            // When only one row remains, the row at index 0 is removed too, so [placeholder, A]
            // minus A leaves an empty list.
            if (mGroups[groupPosition].list.size == 1) {
                mGroups[groupPosition].list.removeAt(0)
                notifyChildRemoved(groupPosition, 0)
            }
            notifyDataSetChanged()
        }
    }

    fun getDataSize(): Int {
        return mGroups.size
    }

    /**
     * Counts real serial rows across the groups in order. The return inside forEach leaves the
     * whole method, so groups after the first one without a batch number are not counted. Example:
     * [B1: placeholder, A, B], [no batch], [B3: placeholder, C] gives 2. It also copies each
     * group's batch number onto its rows.
     */
    fun getTotalNum(): Int {
        val list = ArrayList<StockOutSerialBean>()
        mGroups.indices.forEach breaking@{ n ->
            val parBean = mGroups[n]

            if(parBean.batchNumber.isNullOrEmpty()){
                return list.size
            }
            mGroups[n].list.indices.forEach { j ->
                val bean = parBean.list[j]
                if(mContext.getString(R.string.text_9_0_0_323) != bean.serialNumber){
                    bean.batchNumber = parBean.batchNumber
                    list.add(bean)
                }
            }
        }
        return list.size
    }

    /**
     *变红
     */
    fun updateRed(mRepeatList: List<String>) {
        // In every group, each row whose serial equals a repeated entry gets isRed = 1 and is
        // redrawn. A serial listed twice is marked twice.
        mRepeatList.forEach {

            getData().indices.forEach breaking@{ n ->
                val parBean = getData()[n]

                parBean.list.indices.forEach breaking@{ j ->
                    val bean = parBean.list[j]
                    if(bean.serialNumber == it){
                        bean.isRed = 1
                        notifyChildChanged(n,j)
                    }
                }
            }
        }
    }



    /**
     * 最终提交的列表
     */
    fun finalCommitList(): ArrayList<StockOutSerialBean> {
        // Follows the same walk as getTotalNum but returns the row objects themselves, each given
        // its group's batch number, and stops at the first group that has no batch number.
        val list = ArrayList<StockOutSerialBean>()
        mGroups.indices.forEach breaking@{ n ->
            val parBean = mGroups[n]

            if(parBean.batchNumber.isNullOrEmpty()){
                return list
            }
            mGroups[n].list!!.indices.forEach { j ->
                val bean = parBean.list[j]
                if(mContext.getString(R.string.text_9_0_0_323) != bean.serialNumber){
                    bean.batchNumber = parBean.batchNumber
                    list.add(bean)
                }
            }
        }
        return list
    }

    /**
     * Every group shows a header and a footer, and the footer needs no binding.
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }
}
