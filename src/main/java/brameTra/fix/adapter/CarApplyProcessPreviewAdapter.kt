/*
 * Drives a looping banner where each page is one CarApplyProcessPreviewBean, and the bean's `type`
 * decides which of six page layouts and holders is used. getItemViewType turns the banner position
 * into that type, onCreateHolder inflates the matching layout, and onBindView passes the bean to
 * that holder's setData. Every holder inherits the dismiss-button wiring, which calls the one
 * listener stored on the adapter. Pages 01 and 02 rebuild a field list into a nested RecyclerView,
 * 03, 05 and 06 hand listData to their nested adapters, and 04 fills four TextViews directly.
 */
package brameTra.fix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.model.CarApplyHeadBean
import com.dorrora.carapply.model.CarApplyProcessPreviewBean
import com.youth.banner.adapter.BannerAdapter
import net.peldevia.bsms.R

class CarApplyProcessPreviewAdapter(mList: List<CarApplyProcessPreviewBean>?, private val mContext: Context) :
        BannerAdapter<CarApplyProcessPreviewBean, RecyclerView.ViewHolder>(mList) {

    /**
     * A bean's `type` must equal one of these constants for its page to get a holder; any other
     * value makes onCreateHolder return null.
     */
    companion object {
        // 各页面的 viewType
        private const val CAR_APPLY_TYPE_01 = 1
        private const val CAR_APPLY_TYPE_02 = 2
        private const val CAR_APPLY_TYPE_03 = 3
        private const val CAR_APPLY_TYPE_04 = 4
        private const val CAR_APPLY_TYPE_05 = 5
        private const val CAR_APPLY_TYPE_06 = 6
    }

    /**
     * The only callback, fired when the dismiss button on any page is tapped.
     */
    interface ActionListener {
        fun onDismissClick()
    }

    /**
     * Read at click time, not when holders are built, so it can be set before or after pages
     * exist; while it is null, dismiss taps do nothing.
     */
    private var mListener: ActionListener? = null

    override fun getItemViewType(position: Int): Int {
        // The banner's looping adapter position is mapped to the page's own index. A null entry
        // maps to view type 0, which onCreateHolder does not handle, so it returns no holder.
        return getRealData(position)?.type ?: 0
    }

    /**
     * Dispatches on the holder's class, which maps one-to-one to a view type, so each holder gets
     * the whole bean and picks its own fields; a holder of any other class is left unbound, and
     * position and size are unused.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: CarApplyProcessPreviewBean?, position: Int, size: Int) {
        when (holder) {
            is BannerType01Holder -> holder.setData(data)
            is BannerType02Holder -> holder.setData(data)
            is BannerType03Holder -> holder.setData(data)
            is BannerType04Holder -> holder.setData(data)
            is BannerType05Holder -> holder.setData(data)
            is BannerType06Holder -> holder.setData(data)
        }
    }

    /**
     * Inflates with the parent but attachToRoot false, so the parent's layout params apply while
     * the RecyclerView does the attaching itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            CAR_APPLY_TYPE_01 -> BannerType01Holder(LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_process_type_01, parent, false))
            CAR_APPLY_TYPE_02 -> BannerType02Holder(LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_process_type_02, parent, false))
            CAR_APPLY_TYPE_03 -> BannerType03Holder(LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_process_type_03, parent, false))
            CAR_APPLY_TYPE_04 -> BannerType04Holder(LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_process_type_04, parent, false))
            CAR_APPLY_TYPE_05 -> BannerType05Holder(LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_process_type_05, parent, false))
            CAR_APPLY_TYPE_06 -> BannerType06Holder(LayoutInflater.from(mContext).inflate(R.layout.item_car_apply_process_type_06, parent, false))
            else -> null
        }
    }

    fun setOnActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    /**
     * Inner and open so that all six page holders share this dismiss wiring and can reach the
     * adapter's mListener.
     */
    open inner class BannerTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Every page layout must contain this id, otherwise the lookup yields null and the
            // setOnClickListener call throws.
            itemView.findViewById<TextView>(com.dorrora.maintain.R.id.btn_dismiss).setOnClickListener {
                mListener?.onDismissClick()
            }
        }

    }

    inner class BannerType01Holder(itemView: View) : BannerTypeHolder(itemView) {
        private var mRv: RecyclerView? = null
        private val mAdapter = CarApplyPreviewAdapter()

        init {
            mRv = itemView.findViewById(R.id.rv_content)
            mRv?.layoutManager = LinearLayoutManager(mContext)
            mRv?.adapter = mAdapter
        }

        /**
         * Builds a new list each bind, so a reused holder never keeps rows from its previous page;
         * a null bean or empty fieldLists gives an empty list.
         */
        fun setData(bean: CarApplyProcessPreviewBean?) {
            val list: MutableList<CarApplyHeadBean.FieldList> = ArrayList()
            if (!bean?.fieldLists.isNullOrEmpty()) {
                bean?.fieldLists?.forEach {
                    // Each source entry is copied field by field into a fresh FieldList; fundList
                    // is assigned directly rather than copied.
                    val temp = CarApplyHeadBean.FieldList()
                    temp.id = it.id
                    temp.name = it.name
                    temp.value = it.value
                    temp.valueKey = it.valueKey
                    temp.required = it.required
                    temp.lat = it.lat
                    temp.lng = it.lng
                    temp.isHasFund = it.isHasFund
                    temp.isInput = it.isInput
                    temp.isSingle = it.isSingle
                    temp.fundList = it.fundList
                    list.add(temp)
                }
            }
            mAdapter.setNewInstance(list)
        }
    }

    inner class BannerType02Holder(itemView: View) : BannerTypeHolder(itemView) {
        private var mRv: RecyclerView? = null
        private val mAdapter = CarApplyPreviewPassAdapter()

        init {
            mRv = itemView.findViewById(R.id.rv_content)
            mRv?.layoutManager = LinearLayoutManager(mContext)
            mRv?.adapter = mAdapter
            // Keeps this inner list out of nested scrolling with the enclosing view.
            mRv?.isNestedScrollingEnabled = false
        }

        fun setData(bean: CarApplyProcessPreviewBean?) {
            val list: MutableList<CarApplyHeadBean.FieldList> = ArrayList()
            // Becomes true at the first entry with id 999; for ids [1, 999, 5, 999] the list shown
            // is [1, 999, 5].
            var isDisplayCarGroup = false
            if (!bean?.fieldLists2.isNullOrEmpty()) {
                bean?.fieldLists2?.forEach {
                    // id 为 999 的字段只保留第一个
                    if (it.id == 999) {
                        if (!isDisplayCarGroup) {
                            val temp = CarApplyHeadBean.FieldList()
                            temp.id = it.id
                            temp.name = it.name
                            temp.value = it.value
                            temp.valueKey = it.valueKey
                            temp.required = it.required
                            temp.lat = it.lat
                            temp.lng = it.lng
                            temp.isHasFund = it.isHasFund
                            temp.isInput = it.isInput
                            temp.isSingle = it.isSingle
                            temp.fundList = it.fundList
                            list.add(temp)
                        }
                        // Set after the first 999 entry is added, so every later 999 entry is
                        // skipped while other ids still pass.
                        isDisplayCarGroup = true
                    } else {
                        val temp = CarApplyHeadBean.FieldList()
                        temp.id = it.id
                        temp.name = it.name
                        temp.value = it.value
                        temp.valueKey = it.valueKey
                        temp.required = it.required
                        temp.lat = it.lat
                        temp.lng = it.lng
                        temp.isHasFund = it.isHasFund
                        temp.isInput = it.isInput
                        temp.isSingle = it.isSingle
                        temp.fundList = it.fundList
                        list.add(temp)
                    }
                }
            }
            mAdapter.setNewInstance(list)
        }
    }

    inner class BannerType03Holder(itemView: View) : BannerTypeHolder(itemView) {
        private var mRv: RecyclerView? = null
        private var mAdapter: CarApplyPreviewType03Adapter? = null

        init {
            mRv = itemView.findViewById(R.id.rv_list)
            mRv?.layoutManager = LinearLayoutManager(mContext)
            mAdapter = CarApplyPreviewType03Adapter()
            mRv?.adapter = mAdapter
        }

        fun setData(bean: CarApplyProcessPreviewBean?) {
            // listData is passed straight through, null included.
            mAdapter?.setNewInstance(bean?.listData)
        }
    }

    inner class BannerType04Holder(itemView: View) : BannerTypeHolder(itemView) {
        private var mTvUseTips: TextView? = null
        private var mTvUse: TextView? = null
        private var mTvDelayTips: TextView? = null
        private var mTvDelay: TextView? = null

        init {
            mTvUseTips = itemView.findViewById(R.id.tv_use_tips)
            mTvUse = itemView.findViewById(R.id.tv_use)
            mTvDelayTips = itemView.findViewById(R.id.tv_delay_tips)
            mTvDelay = itemView.findViewById(R.id.tv_delay)
        }

        /**
         * Only the labels for id 2 and id 8 come from fieldLists; if several entries share an id,
         * the last one wins, and if none matches, that label keeps the text it already had.
         */
        fun setData(bean: CarApplyProcessPreviewBean?) {
            if (!bean?.fieldLists.isNullOrEmpty()) {
                bean?.fieldLists?.forEach {
                    if (it.id == 2) {
                        mTvUseTips?.text = it.name
                    }
                    if (it.id == 8) {
                        mTvDelayTips?.text = it.name
                    }
                }
            }
            // These two values are set on every bind, even when the bean is null.
            mTvUse?.text = bean?.purpose
            mTvDelay?.text = bean?.delayReson
        }
    }

    inner class BannerType05Holder(itemView: View) : BannerTypeHolder(itemView) {
        private var mRv: RecyclerView? = null
        /**
         * Shares the page 03 adapter class, so pages 03 and 05 show listData the same way.
         */
        private var mAdapter: CarApplyPreviewType03Adapter? = null

        init {
            mRv = itemView.findViewById(R.id.rv_list)
            mRv?.layoutManager = LinearLayoutManager(mContext)
            mAdapter = CarApplyPreviewType03Adapter()
            mRv?.adapter = mAdapter
        }

        fun setData(bean: CarApplyProcessPreviewBean?) {
            mAdapter?.setNewInstance(bean?.listData)
        }
    }

    inner class BannerType06Holder(itemView: View) : BannerTypeHolder(itemView) {
        private var mRv: RecyclerView? = null
        private var mAdapter: CarApplyPreviewType06Adapter? = null

        init {
            mRv = itemView.findViewById(R.id.rv_list)
            mRv?.layoutManager = LinearLayoutManager(mContext)
            mAdapter = CarApplyPreviewType06Adapter()
            mRv?.adapter = mAdapter
        }

        fun setData(bean: CarApplyProcessPreviewBean?) {
            // Returning early leaves the nested adapter's earlier rows in place when this page has
            // no listData.
            if (bean?.listData.isNullOrEmpty()) return
            // 只显示第一条
            mAdapter?.setNewInstance(bean?.listData?.subList(0, 1))
        }
    }
}
