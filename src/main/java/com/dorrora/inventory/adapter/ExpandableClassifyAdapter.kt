/*
 * Shows goods categories as a grouped, expandable list where each group has a header, a footer
 * and, while expanded, one row per subcategory, and lets the list be narrowed by a pinyin search.
 * Expand state lives on each GoodsClassifyBean, so getChildrenCount, the header arrow and the
 * background shapes all read it. The header's more button opens a popup menu whose picks go to
 * IOnOperaClickListener, while child status icons report to IOnChildImgClickListener.
 * MySearchFilter matches group and child pinyin names against a snapshot of the full data, and
 * publishResults rewrites mGroups and each group's subList.
 */
package com.dorrora.inventory.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.ext.setSearchData
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.GoodsClassifyBean.SubList
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.ClassifyEditBean
import com.dorrora.inventory.ui.activity.ClassifyManagerActivity
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class ExpandableClassifyAdapter(context: Context) : GroupedRecyclerViewAdapter(context), Filterable{

    /**
     * Groups currently shown; after a search it holds only the matching groups, each with its
     * subList cut down to the matching children.
     */
    private var mGroups: List<GoodsClassifyBean> = mutableListOf()
    private var mListener: IOnOperaClickListener? = null
    private var mChildImgListener: IOnChildImgClickListener? = null
    /**
     * One filter per adapter; the instance also serves as the lock around mOriginalList, since
     * performFiltering synchronizes on this same object.
     */
    private val mFilter by lazy { MySearchFilter() }
    /**
     * Snapshot of every group with its full child list, taken on the first filtering after data is
     * set and reused afterwards, so later searches always start from the complete data.
     */
    private var mOriginalList: Map<GoodsClassifyBean, List<SubList>>? = null


    /**
     * Setting data clears mOriginalList, so the next search takes a fresh snapshot of the new data.
     */
    var data: List<GoodsClassifyBean>
        get() = mGroups
        set(value) {
            // Clearing happens under the same lock performFiltering uses to read and build the
            // snapshot, so the two never touch mOriginalList at once.
            synchronized(mFilter) { mOriginalList = null }
            mGroups = value
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Collapsed groups report no children, so only their header and footer rows are laid out;
        // a null subList counts as zero.
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].subList?.size ?: 0
        } else {
            0
        }
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_classify_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_classify_footer
    }

    override fun getChildLayout(viewType: Int): Int {
       return R.layout.item_classify_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val groupBean = mGroups[groupPosition]
        holder.setText(R.id.tv_group_name, groupBean.name)

        val bgLayout = holder.get<LinearLayoutCompat>(R.id.bg_group)
        // The arrow sits at 0 degrees when expanded and 270 when collapsed. An expanded group with
        // children gets a top-rounded header that joins its child rows, whose last row carries the
        // bottom rounding; otherwise the header is rounded all round.
        holder.get<ImageView>(R.id.iv_state)?.run {
            if (groupBean.isExpand) {
                rotation = 0f
                if (groupBean.subList.isNullOrEmpty().not()) {
                    bgLayout.setBackgroundResource(R.drawable.bg_top_white_10)
                } else {
                    bgLayout.setBackgroundResource(R.drawable.bg_radius_white_10)
                }
            } else {
                rotation = 270f
                bgLayout.setBackgroundResource(R.drawable.bg_radius_white_10)
            }
        }
        // 获取view,是操作点击
        val img = holder.get<ImageView>(R.id.img_more)
        // groupPosition is captured when the row is bound, so the popup acts on the group at that
        // position.
        img.setOnClickListener {
            showPop(img, groupPosition)
        }
    }

    private fun showPop(viewMore: View, groupPosition: Int) {
        // The popup reads screen height through the activity's window manager, so with any other
        // context nothing is shown.
        if (mContext is ClassifyManagerActivity) {
            val location = IntArray(2)

            viewMore.getLocationOnScreen(location)
            // viewMore 在组成中的坐标
            val dm = DisplayMetrics()
            (mContext as ClassifyManagerActivity).windowManager.defaultDisplay.getMetrics(dm)
            // 高度的3/4
            val h: Int = 3 * dm.heightPixels / 4

            // Anchors lower than three quarters of the screen get the layout that opens upward;
            // for example with heightPixels 2400, h is 1800 and an anchor at y 1900 uses
            // view_classify_edit_top.
            val popView: View = if (location[1] > h) {
                View.inflate(mContext, R.layout.view_classify_edit_top, null)
            } else {
                View.inflate(mContext, R.layout.view_classify_edit, null)
            }

            val recyclerView = popView.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            val adapter = ClassifyEditAdapter()

            val list = mutableListOf<ClassifyEditBean>()
            // The ids 1 and 2 are what onOperaClick receives as clickId, so a listener tells the
            // two menu entries apart by them.
            list.add(ClassifyEditBean(1, mContext.getString(R.string.edit)))
            list.add(ClassifyEditBean(2, mContext.getString(R.string.text_9_0_0_380)))

            recyclerView.adapter = adapter

            adapter.setNewInstance(list)

            // -2 is WRAP_CONTENT for both sizes, and the true flag makes the popup focusable.
            val popupWindow = PopupWindow(popView, -2, -2, true)

            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.data[position] as ClassifyEditBean
                mListener?.onOperaClick(bean.id, groupPosition, mGroups[groupPosition])
                if (popupWindow.isShowing) popupWindow.dismiss()
            }

            // A background drawable together with isOutsideTouchable lets a touch outside the
            // popup close it.
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.isOutsideTouchable = true

            if (location[1] > h) {
                // 窗口居中
                popView.measure(0, 0)
                val measuredWidth = popView.measuredWidth
                val measuredHeight = popView.measuredHeight

                popupWindow.showAtLocation(
                    viewMore,
                    Gravity.NO_GRAVITY,
                    location[0] + viewMore.width / 2 - measuredWidth / 2 - DpUtil.dp2px(40),
                    location[1] - measuredHeight + DpUtil.dp2px(30)
                )
            } else {
                // In the upper three quarters the popup drops under the anchor, shifted 100 dp
                // left and 20 dp up.
                popupWindow.showAsDropDown(
                    viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(20), Gravity.START
                )
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val subList = mGroups[groupPosition].subList[childPosition]
        holder.setText(R.id.tv_name, subList.name)
        holder.get<ImageView>(R.id.img_status).setOnClickListener {
            mChildImgListener?.onChildImgClick(groupPosition, childPosition)
        }

        val bgLayout = holder.get<LinearLayoutCompat>(R.id.bg_child)
        // Only the last child gets the bottom-rounded shape that closes the group's card. The rest
        // are set to plain white on every bind, because rows are recycled.
        if (mGroups[groupPosition].subList.size - 1 == childPosition){
            bgLayout.setBackgroundResource(R.drawable.bg_bottom_white_10)
        }else{
            bgLayout.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.white))
        }
    }

    /**
     * 判断分组是否展开
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个组。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        // The flag is set before notifying so getChildrenCount already returns the new count;
        // animate picks item-level insert animations over a full refresh.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 收起一个组。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        // Mirrors expandGroup: once the flag is cleared the group reports no children.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 修改 parent
     */
    fun updateParentItem(groupPosition: Int, name: String) {
        mGroups[groupPosition].name = name
        notifyGroupChanged(groupPosition)
    }

    /**
     * 添加 child
     */
    fun addChildItem(groupPosition: Int, name: String) {
        val subList = GoodsClassifyBean.SubList().apply {
            this.name = name
        }
        // The new child goes at the end of the group's subList with only its name set.
        mGroups[groupPosition].subList.add(subList)
        notifyChildrenInserted(groupPosition)
    }

    /**
     * 修改 child
     */
    fun updateChildItem(groupPosition: Int, childPosition: Int, name: String) {
        mGroups[groupPosition].subList[childPosition].name = name
        notifyChildChanged(groupPosition, childPosition)
    }

    fun setOnOperaClickListener(listener: IOnOperaClickListener?) {
        mListener = listener
    }

    fun setOnChildImgClickListener(listener: IOnChildImgClickListener?) {
        mChildImgListener = listener
    }

    inner class MySearchFilter : Filter() {
        /**
         * Runs on the filter's worker thread and only reads data and writes pinYinName; subList
         * changes wait for publishResults.
         */
        override fun performFiltering(filterString: CharSequence?): FilterResults? {
            val results = FilterResults()
            // The first call after data is set records each group with its current child list. The
            // returned copy lets this run iterate without the shared map, though the lists inside
            // are the same objects.
            val originalData = synchronized(this) {
                if (mOriginalList == null) {
                    val map = LinkedHashMap<GoodsClassifyBean, List<SubList>>()
                    mGroups.forEach {
                        map[it] = (it.subList ?: emptyList())
                    }
                    mOriginalList = map
                }
                mOriginalList?.toMutableMap()
            }

            //拼音设置小写、无声调、带拼音v
            val format = HanyuPinyinOutputFormat()
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            format.vCharType = HanyuPinyinVCharType.WITH_V
            format.caseType = HanyuPinyinCaseType.LOWERCASE

            //生成的拼音str
            originalData?.forEach { map ->
                val group = map.key
                val child = map.value
                child.forEach { subList ->
                    val spelling = StringBuilder()
                    val firstLetters = StringBuilder()
                    // Child pinyin names are refreshed only when there is a query; group names are
                    // refreshed on every run.
                    if (!filterString.isNullOrEmpty()) {
                        subList.pinYinName = subList.name.setSearchData(
                            spelling, firstLetters, format
                        ).toString()
                    }
                }
                val spelling = StringBuilder()
                val firstLetters = StringBuilder()
                group.pinYinName = group.name.setSearchData(spelling, firstLetters, format)
                    .toString()
            }

            // An empty query returns the full snapshot, so publishResults restores every group
            // with all its children.
            if (filterString.isNullOrEmpty()) {
                results.values = originalData
                results.count = originalData?.size ?: 0
            } else {
                val originalStr = filterString.toString()

                val size: Int = originalData?.size ?: 0
                val nValues = LinkedHashMap<GoodsClassifyBean, List<SubList>>(size)

                // A group whose pinYinName contains the query, ignoring case, keeps all its
                // children. Otherwise it keeps only its matching children, and it is dropped if
                // none match. For example, a group with children c1, c2 and c3 where only c2
                // matches is shown with [c2]. The LinkedHashMap keeps the snapshot's group order.
                originalData?.forEach { map ->
                    val group = map.key
                    val child = map.value
                    // 拼音匹配一级父类
                    if (group.pinYinName?.contains(
                            originalStr, true
                        ) == true
                    ) {
                        // 合并找到的
                        nValues[group] = child
                    } else {
                        // 拼音合并找到的二级子类
                        val nResultList = mutableListOf<SubList>()
                        child.forEach { subList ->
                            if (subList.pinYinName?.contains(originalStr, true) == true) {
                                nResultList.add(subList)
                            }
                        }
                        if (nResultList.isNullOrEmpty().not()) {
                            // 存在才合并找到的
                            nValues[group] = nResultList
                        }
                    }
                }

                results.values = nValues
                results.count = nValues.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // The full child lists go back on the shared groups here, on the UI thread, not in the
            // filter's worker thread, so the shown lists never change under the list view.
            mOriginalList?.forEach { (group, list) -> group.subList = list }
            val results = filterResults.values as Map<GoodsClassifyBean, List<SubList>>

            // Each shown group gets the narrowed list and selectCount set to its length, 1 in the
            // example above. Groups left out keep their restored full lists but are no longer in
            // mGroups.
            results.forEach {
                val resultList = it.value
                it.key.apply {
                    selectCount = resultList.size
                    subList = resultList
                }
            }

            mGroups = results.keys.toList()
            notifyDataChanged()
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    interface IOnOperaClickListener {
        fun onOperaClick(clickId: Int, groupPosition: Int, mGroupBean: GoodsClassifyBean)
    }

    interface IOnChildImgClickListener {
        fun onChildImgClick(groupPosition: Int, childPosition: Int)
    }

}
