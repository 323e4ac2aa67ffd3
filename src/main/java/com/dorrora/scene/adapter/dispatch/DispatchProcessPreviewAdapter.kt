/*
 * Supplies the pages of a banner carousel that previews dispatch processes, one page per
 * DispatchProcessPreviewBean. getItemViewType reads each bean's type, onCreateHolder inflates one
 * of five layouts for that type, and onBindView hands the bean to the matching holder's setData.
 * Type 1 pages show the fields as labelled rows and hide each row whose field is empty. Types 2 to
 * 5, and any other type value, share BannerTypeDataHolder, which packs the same fields into
 * summary lines and an address list. Every page has a dismiss button that calls the ActionListener
 * stored through setOnActionListener.
 */
package com.dorrora.scene.adapter.dispatch

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.model.DispatchProcessPreviewBean
import com.youth.banner.adapter.BannerAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * mList goes to BannerAdapter, and this class reads the items back through the inherited mDatas.
 */
class DispatchProcessPreviewAdapter(mList: List<DispatchProcessPreviewBean>, private val mContext: Context)
    : BannerAdapter<DispatchProcessPreviewBean, RecyclerView.ViewHolder>(mList) {

    /**
     * Stays null until setOnActionListener is called, and dismiss taps before then do nothing
     * because of the safe call.
     */
    private var mListener: ActionListener? = null

    /**
     * These values are compared with DispatchProcessPreviewBean.type in onCreateHolder, where type
     * 5 is covered by the else branch together with every unknown type.
     */
    companion object {
        private const val DISPATCH_PROCESS_TYPE_01 = 1
        private const val DISPATCH_PROCESS_TYPE_02 = 2
        private const val DISPATCH_PROCESS_TYPE_03 = 3
        private const val DISPATCH_PROCESS_TYPE_04 = 4
        private const val DISPATCH_PROCESS_TYPE_05 = 5
    }

    /**
     * A null item or a null type maps to 0, which no constant matches, so such pages get the type
     * 05 layout and BannerType05Holder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position]?.type ?: 0
    }

    /**
     * Each layout is inflated with attachToRoot false because the RecyclerView attaches the item
     * view itself, and parent is passed only so the layout params resolve.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DISPATCH_PROCESS_TYPE_01 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_dispatch_process_type_01, parent, false)
                BannerType01Holder(view)
            }
            DISPATCH_PROCESS_TYPE_02 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_dispatch_process_type_02, parent, false)
                BannerType02Holder(view)
            }
            DISPATCH_PROCESS_TYPE_03 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_dispatch_process_type_03, parent, false)
                BannerType03Holder(view)
            }
            DISPATCH_PROCESS_TYPE_04 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_dispatch_process_type_04, parent, false)
                BannerType04Holder(view)
            }
            else -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_dispatch_process_type_05, parent, false)
                BannerType05Holder(view)
            }
        }
    }

    /**
     * The holders read the listener when a tap happens, not when they are built, so pages created
     * earlier also use a listener set later.
     */
    fun setOnActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onDismissClick()
    }

    /**
     * Row-style page for type 1: each optional field has a container (mLl...) that is hidden or
     * shown, plus a TextView inside it for the value.
     */
    inner class BannerType01Holder(itemView: View): BannerTypeHolder(itemView) {

        private var mLlCustom: LinearLayoutCompat? = null
        private var mTvPerson: TextView? = null
        private var mLlMobile: LinearLayoutCompat? = null
        private var mTvMobile: TextView? = null
        private var mLlStartLocation: LinearLayoutCompat? = null
        private var mTvStartLocation: TextView? = null
        private var mLlRoute: LinearLayoutCompat? = null
        private var mRvRoute: RecyclerView? = null
        private var mAdapter: DispatchRoutePreviewAdapter? = null
        private var mTvEndLocation: TextView? = null
        private var mLlStartTime: LinearLayoutCompat? = null
        private var mTvStartTime: TextView? = null
        private var mLlEndTime: LinearLayoutCompat? = null
        private var mTvEndTime: TextView? = null
        private var mLlGoodsName: LinearLayoutCompat? = null
        private var mTvGoodsName: TextView? = null
        private var mLlWeight: LinearLayoutCompat? = null
        private var mTvWeight: TextView? = null
        private var mTvVolume: TextView? = null
        private var mTvNumber: TextView? = null
        private var mTvTaskNum: TextView? = null
        private var mTvSelectCar: TextView? = null
        private var mTvRemark: TextView? = null

        /**
         * All lookups run once per holder, and a missing id leaves the field null, so the later
         * safe calls skip that view.
         */
        init {
            mLlCustom = itemView.findViewById(R.id.ll_custom)
            mTvPerson = itemView.findViewById(R.id.et_person)
            mLlMobile = itemView.findViewById(R.id.ll_mobile)
            mTvMobile = itemView.findViewById(R.id.et_mobile)
            mLlStartLocation = itemView.findViewById(R.id.ll_start_location)
            mTvStartLocation = itemView.findViewById(R.id.et_start_location)
            mLlRoute = itemView.findViewById(R.id.ll_route)
            mRvRoute = itemView.findViewById(R.id.rv_route)
            // The nested route list gets its own layout manager and adapter instance, so recycled
            // pages never share route data.
            mRvRoute?.layoutManager = LinearLayoutManager(mContext)
            mAdapter = DispatchRoutePreviewAdapter()
            mRvRoute?.adapter = mAdapter
            mTvEndLocation = itemView.findViewById(R.id.et_end_location)
            mLlStartTime = itemView.findViewById(R.id.ll_start_time)
            mTvStartTime = itemView.findViewById(R.id.tv_start_time)
            mLlEndTime = itemView.findViewById(R.id.ll_end_time)
            mTvEndTime = itemView.findViewById(R.id.tv_end_time)
            mLlGoodsName = itemView.findViewById(R.id.ll_goods_name)
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name)
            mLlWeight = itemView.findViewById(R.id.ll_weight)
            mTvWeight = itemView.findViewById(R.id.tv_weight)
            mTvVolume = itemView.findViewById(R.id.tv_volume)
            mTvNumber = itemView.findViewById(R.id.tv_number)
            mTvTaskNum = itemView.findViewById(R.id.tv_task_num)
            mTvSelectCar = itemView.findViewById(R.id.tv_select_car)
            mTvRemark = itemView.findViewById(R.id.tv_remark)
        }

        /**
         * Every branch sets visibility explicitly in both directions, because a recycled holder
         * may still show rows hidden or shown for a previous bean.
         */
        fun setData(bean: DispatchProcessPreviewBean?) {
            //客户
            if (bean?.customer.isNullOrEmpty()) {
                mLlCustom?.visibility = View.GONE
            } else {
                mLlCustom?.visibility = View.VISIBLE
                mTvPerson?.text = bean?.customer
            }
            //联系电话
            if (bean?.mobile.isNullOrEmpty()) {
                mLlMobile?.visibility = View.GONE
            } else {
                mLlMobile?.visibility = View.VISIBLE
                mTvMobile?.text = bean?.mobile
            }
            //起始点
            if (bean?.departure.isNullOrEmpty()) {
                mLlStartLocation?.visibility = View.GONE
            } else {
                mLlStartLocation?.visibility = View.VISIBLE
                mTvStartLocation?.text = bean?.departure
            }
            //途径点
            if (bean?.passStr.isNullOrEmpty()) {
                mLlRoute?.visibility = View.GONE
            } else {
                mLlRoute?.visibility = View.VISIBLE
                // passStr is shown as a single entry and is not split; setNewInstance replaces
                // whatever list the previous bean left.
                val mPassList = mutableListOf<String>()
                mPassList.add(bean?.passStr!!)
                mAdapter?.setNewInstance(mPassList)
            }
            //终点
            mTvEndLocation?.text = bean?.destination
            //装货时间
            if (bean?.appointmentTime.isNullOrEmpty()) {
                mLlStartTime?.visibility = View.GONE
            } else {
                mLlStartTime?.visibility = View.VISIBLE
                mTvStartTime?.text = bean?.appointmentTime
            }
            //卸货时间
            if (bean?.finishTime.isNullOrEmpty()) {
                mLlEndTime?.visibility = View.GONE
            } else {
                mLlEndTime?.visibility = View.VISIBLE
                mTvEndTime?.text = bean?.finishTime
            }
            //货物名称
            if (bean?.shipment.isNullOrEmpty()) {
                mLlGoodsName?.visibility = View.GONE
            } else {
                mLlGoodsName?.visibility = View.VISIBLE
                mTvGoodsName?.text = bean?.shipment
            }
            //重量：体积:件数
            if (bean?.shipmentUnitAndNum.isNullOrEmpty()) {
                mLlWeight?.visibility = View.GONE
            } else {
                mLlWeight?.visibility = View.VISIBLE
                // shipmentUnitAndNum must be three comma-separated parts in the order weight,
                // volume, count, for example "12,30,5" giving 12, 30 and 5. With any other count,
                // the row stays visible and the three views keep the text they already had.
                val result = bean?.shipmentUnitAndNum?.split(",")
                if (result?.size == 3) {
                    mTvWeight?.text = result[0]
                    mTvVolume?.text = result[1]
                    mTvNumber?.text = result[2]
                }
            }
            //派单数量
            mTvTaskNum?.text = "${bean?.useCarNum}"
            //选择的车辆
            mTvSelectCar?.text = bean?.carNum
            //派单备注
            mTvRemark?.text = bean?.remark
        }
    }

    /**
     * Types 2 to 5 add nothing to BannerTypeDataHolder; only their inflated layouts differ, and
     * each of those layouts needs a btn_dismiss view for BannerTypeHolder.
     */
    inner class BannerType02Holder(itemView: View): BannerTypeDataHolder(itemView) {

    }

    inner class BannerType03Holder(itemView: View): BannerTypeDataHolder(itemView) {

    }

    inner class BannerType04Holder(itemView: View): BannerTypeDataHolder(itemView) {

    }

    inner class BannerType05Holder(itemView: View): BannerTypeDataHolder(itemView) {

    }

    /**
     * Compact page: contact, goods and times become single lines, and the addresses go into a
     * nested list of DispatchProcessPreviewAddressBean entries.
     */
    open inner class BannerTypeDataHolder(itemView: View): BannerTypeHolder(itemView) {

        private var mTvLink: TextView? = null
        private var mTvOrderContent: TextView? = null
        private var mTvOrderNum: TextView? = null
        private var mTvTaskEndTime: TextView? = null
        private var mRvAddress: RecyclerView? = null
        private var mAdapter: DispatchProcessPreviewAddressAdapter? = null
        private var mTvTime1: TextView? = null
        private var mTvTime2: TextView? = null
        private var mTvTips: TextView? = null

        init {
            mTvLink = itemView.findViewById(R.id.tv_link)
            mTvOrderContent = itemView.findViewById(R.id.tv_order_content)
            mTvOrderNum = itemView.findViewById(R.id.tv_order_num)
            mTvTaskEndTime = itemView.findViewById(R.id.tv_task_end_time)
            mRvAddress = itemView.findViewById(R.id.rv_address)
            mTvTime1 = itemView.findViewById(R.id.tv_time_1)
            mTvTime2 = itemView.findViewById(R.id.tv_time_2)
            mTvTips = itemView.findViewById(R.id.tv_tips)

            mRvAddress?.layoutManager = LinearLayoutManager(mContext)
            mAdapter = DispatchProcessPreviewAddressAdapter()
            mRvAddress?.adapter = mAdapter
        }

        /**
         * Four cases decide the contact line: both customer and mobile empty hides it, one empty
         * shows the other alone, and both present passes customer, a four-space separator and
         * mobile to StringUtil.contact.
         */
        fun setData(bean: DispatchProcessPreviewBean?) {
            //联系人信息
            if (bean?.customer.isNullOrEmpty() && bean?.mobile.isNullOrEmpty()) {
                mTvLink?.visibility = View.GONE
            } else if (bean?.customer.isNullOrEmpty()) {
                mTvLink?.visibility = View.VISIBLE
                mTvLink?.text = bean?.mobile
            } else if (bean?.mobile.isNullOrEmpty()) {
                mTvLink?.visibility = View.VISIBLE
                mTvLink?.text = bean?.customer
            } else {
                mTvLink?.visibility = View.VISIBLE
                mTvLink?.text = StringUtil.contact(bean?.customer, "    ", bean?.mobile)
            }
            //货物信息
            if (bean?.shipmentUnitAndNum.isNullOrEmpty()) {
                mTvOrderContent?.visibility = View.GONE
            } else {
                mTvOrderContent?.visibility = View.VISIBLE
                // With parts "12,30,5", the text is built from shipment, then 12 with the ton
                // string, 30 with dispatch_35 and 5 with dispatch_36, with " | " between the
                // pieces. Any other part count leaves the previous text in a visible view.
                val result = bean?.shipmentUnitAndNum?.split(",")
                if (result?.size == 3) {
                    mTvOrderContent?.text = StringUtil.contact(bean?.shipment, " | ", result[0], mContext.getString(R.string.ton), " | ", result[1], mContext.getString(
                        R.string.dispatch_35), " | ", result[2], mContext.getString(R.string.dispatch_36))
                }
            }
            //地址
            val mutableList = mutableListOf<DispatchProcessPreviewAddressBean>()
            // The address list is ordered departure, pass point, destination and tagged 1, 3 and
            // 2. Coordinates are fixed at 0.0, empty fields are skipped, and a bean with none of
            // the three gives an empty list.
            if (!TextUtils.isEmpty(bean?.departure)) {
                mutableList.add(DispatchProcessPreviewAddressBean(1, bean?.departure, 0.0, 0.0))
            }
            if (!TextUtils.isEmpty(bean?.passStr)) {
                mutableList.add(DispatchProcessPreviewAddressBean(3, bean?.passStr, 0.0, 0.0))
            }
            if (!TextUtils.isEmpty(bean?.destination)) {
                mutableList.add(DispatchProcessPreviewAddressBean(2, bean?.destination, 0.0, 0.0))
            }
            // Replacing the whole list drops the addresses of whichever bean this holder showed
            // before.
            mAdapter?.setNewInstance(mutableList)
            //运单号
            mTvOrderNum?.text = StringUtil.contact(mContext.getString(R.string.order_number_point), bean?.orderNum)
            //任务结束时间
            if (!bean?.finishTime.isNullOrEmpty()) {
                // The !! holds because of the emptiness check just above. finishTime and the
                // string from DateUtil.getCurrentTime must both parse with the "yyyy-MM-dd HH:mm"
                // pattern in showTimeInterval, or parse throws.
                mTvTaskEndTime?.text = showTimeInterval(mContext, bean?.finishTime!!, DateUtil.getCurrentTime())
            } else {
                // The text is cleared rather than left alone, so a recycled page cannot show
                // another bean's interval.
                mTvTaskEndTime?.text = ""
            }
            //装货时间
            if (bean?.appointmentTime.isNullOrEmpty()) {
                mTvTime1?.visibility = View.GONE
            } else {
                mTvTime1?.visibility = View.VISIBLE
                mTvTime1?.text = StringUtil.contact(mContext.getString(R.string.dispatch_61), bean?.appointmentTime)
            }
            //卸货时间
            if (bean?.finishTime.isNullOrEmpty()) {
                mTvTime2?.visibility = View.GONE
            } else {
                mTvTime2?.visibility = View.VISIBLE
                mTvTime2?.text = StringUtil.contact(mContext.getString(R.string.dispatch_62), bean?.finishTime)
            }
            //派单备注
            mTvTips?.text = bean?.remark
        }
    }

    /**
     * Base of every holder: it wires btn_dismiss, which findViewById must find, because
     * setOnClickListener is called on the result without a null check.
     */
    open inner class BannerTypeHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.btn_dismiss).setOnClickListener {
                mListener?.onDismissClick()
            }
        }
    }

    /**
     * Both strings are parsed to minute precision, and the millisecond difference is split into
     * whole days, hours, minutes and seconds, each taken by integer division after removing the
     * larger units.
     */
    private fun showTimeInterval(context: Context, date1: String, date2: String): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val d1: Date = (dateFormat.parse(date1) as Date)
        val d2: Date = (dateFormat.parse(date2) as Date)
        // 毫秒ms
        val diff = if (d1.time >= d2.time) d1.time - d2.time else d2.time - d1.time
        // Example: a difference of 183,900,000 ms gives 183,900,000 / 86,400,000 = 2 days, then 51
        // hours minus 48 = 3 hours, then 3065 minutes minus 2880 minus 180 = 5 minutes.
        val dayDiff = diff / (24 * 60 * 60 * 1000)
        val hourDiff = diff / (60 * 60 * 1000) - dayDiff * 24
        val minDiff = diff / (60 * 1000) - dayDiff * 24 * 60 - hourDiff * 60
        val secDiff =
            diff / 1000 - dayDiff * 24 * 60 * 60 - hourDiff * 60 * 60 - minDiff * 60
        val result = StringBuilder()
        // Zero units are left out, so the example above gives only days, hours and minutes, and a
        // zero difference leaves just the dispatch_67 suffix.
        if (dayDiff != 0L) result.append(dayDiff).append(context.getString(R.string.day))
        if (hourDiff != 0L) result.append(hourDiff).append(context.getString(R.string.hour))
        if (minDiff != 0L) result.append(minDiff).append(context.getString(R.string.minute))
        if (secDiff != 0L) result.append(secDiff).append(context.getString(R.string.second_time))
        return StringUtil.contact(result.toString(), context.getString(R.string.dispatch_67))
    }

    /**
     * Dispatch goes by the holder's runtime class; the branches for types 2 to 5 all reach
     * BannerTypeDataHolder.setData, and a null holder matches no branch, so nothing is bound.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: DispatchProcessPreviewBean?, position: Int, size: Int) {
        if (holder is BannerType01Holder) {
            holder.setData(data)
        } else if (holder is BannerType02Holder) {
            holder.setData(data)
        } else if (holder is BannerType03Holder) {
            holder.setData(data)
        } else if (holder is BannerType04Holder) {
            holder.setData(data)
        } else if (holder is BannerType05Holder) {
            holder.setData(data)
        }
    }
}
