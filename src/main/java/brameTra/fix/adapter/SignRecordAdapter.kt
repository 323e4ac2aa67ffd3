/*
 * Feeds a grouped RecyclerView with sign records. Each SignRecordBean in mGroups becomes one group
 * with a header and a footer, and it shows one child row per entry in its info list only while its
 * isExpand flag is true. Assigning data replaces the list and refreshes everything. expandGroup
 * and collapseGroup flip the flag and then notify, so getChildrenCount reports the new count.
 * onBindChildViewHolder builds styled work-time and mileage text and fills in names, times and
 * check counts. It resolves each sign-in and sign-out address from a fence icon and park name, or
 * through setWgs84Address with the shared SearchEngine and Geocoder.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.location.Geocoder
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.model.SignRecordBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

/**
 * desc   : 打卡管理adapter
 */
class SignRecordAdapter @Throws(InstantiationErrorException::class) constructor(context: Context) :
    GroupedRecyclerViewAdapter(context) {
    /**
     * Receives repair and check taps from child rows; while it is unset those taps do nothing.
     */
    private var mListener: ActionListener? = null
    /**
     * Created once and passed to every setWgs84Address call, so all rows share one engine; its
     * constructor can throw InstantiationErrorException, which is why the class constructor
     * declares it.
     */
    private var mSearchEngine: SearchEngine
    /**
     * Built with the application instance from CommonApp and the device default locale, not with
     * the adapter's context.
     */
    private var mGeocoder: Geocoder
    /**
     * Each element is one group; its isExpand flag and info list decide which children are shown.
     */
    private var mGroups: List<SignRecordBean> = ArrayList()

    init {
        mSearchEngine = SearchEngine()
        mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())
    }

    /**
     * Setting this stores the given list as is and rebuilds every row through notifyDataChanged.
     */
    var data: List<SignRecordBean>
        get() = mGroups
        set(groups) {
            mGroups = groups
            notifyDataChanged()
        }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    /**
     * Every group has a header and a footer whatever its expansion state, so a collapsed group
     * still shows its month row.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        //分组收起时不显示子项，实现展开收起
        return if (isExpand(groupPosition)) {
            // A null info list counts as zero children.
            mGroups[groupPosition].info?.size ?: 0
        } else 0
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_sign_record_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_classify_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_sign_record_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val bean = mGroups[groupPosition]

        // The day text is 打卡, then total, then the R.string.day text, e.g. total 12 gives 打卡12
        // followed by that string.
        holder.setText(R.id.tv_group_name, bean.monthTxt)
            .setText(R.id.tv_day, "打卡" + bean.total + mContext.getString(R.string.day))
        val imageView = holder.get<ImageView>(R.id.iv_state)
        // The arrow is rotated to 0° for an expanded group and 180° for a collapsed one; if
        // iv_state is not found, this step is skipped.
        imageView?.let {
            if (bean.isExpand) {
                it.rotation = 0f
            } else {
                it.rotation = 180f
            }
        }
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The info list is force-unwrapped; this is reached only for children that
        // getChildrenCount reported, and it returns 0 when info is null.
        val info = mGroups[groupPosition].info!![childPosition]!!

        // Both stay 0 when workTimes is null, which selects the zero-duration text below.
        var hours = 0L
        var mins = 0L
        // 工作时长
        if (info.workTimes != null) {
            // DateUtil splits the same workTimes value into whole hours and remaining minutes; the
            // unit is defined there.
            hours = DateUtil.getHours(info.workTimes!!.toLong())
            mins = DateUtil.getMins(info.workTimes!!.toLong())
        }

        // Text is the R.string.only_hours label, a colon, then only the non-zero parts, e.g. hours
        // 2 and mins 5 give label:2时5分, mins 5 alone gives label:5分, and both 0 give label:0分.
        val workTimeText = mContext.getString(R.string.only_hours)
        val workTimeSpannableStringBuilder: SpannableStringBuilder
        if(hours == 0L && mins == 0L){
            workTimeSpannableStringBuilder  = SpannableStringBuilder(
                workTimeText +
                        ":0"+ "分"
            )
        } else if (hours == 0L && mins > 0L) {
            workTimeSpannableStringBuilder  = SpannableStringBuilder(
                workTimeText +
                        ":"+ mins+ "分"
            )
        } else if (hours > 0L && mins == 0L){
            workTimeSpannableStringBuilder  = SpannableStringBuilder(
                workTimeText +
                        ":"+ hours + "时"
            )
        } else {
            workTimeSpannableStringBuilder = SpannableStringBuilder(
                workTimeText +
                        ":"+ hours + "时" + mins +"分"
            )
        }

        // Each branch styles only the digits, starting just after the colon at label length + 1,
        // so these branches must match the text branches above one for one.
        if(hours == 0L && mins == 0L){
            // The lone 0 is one character, so the span runs from label length + 1 to label length
            // + 2.
            workTimeSpannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    mContext,
                    R.style.text_style
                ),
                workTimeText.length +1 , workTimeText.length +2, 33
            )
        } else if (hours == 0L && mins > 0L) {
            workTimeSpannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    mContext,
                    R.style.text_style
                ),
                workTimeText.length +1 , workTimeText.length +1 + mins.toString().length, 33
            )
        } else if (hours > 0L && mins == 0L){
            workTimeSpannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    mContext,
                    R.style.text_style
                ),
                workTimeText.length +1 , workTimeText.length +1 + hours.toString().length, 33
            )
        } else {
            // Styles the hour digits, then skips the one-character 时 to style the minute digits;
            // e.g. a 2-character label with hours 12 and mins 5 gives spans 3..5 and 6..7.
            workTimeSpannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    mContext,
                    R.style.text_style
                ),
                workTimeText.length +1 , workTimeText.length +1 + hours.toString().length,33
            )
            workTimeSpannableStringBuilder.setSpan(
                TextAppearanceSpan(
                mContext,
                    R.style.text_style
                ),
                workTimeText.length +1 + hours.toString().length + 1,
                workTimeText.length +1 + hours.toString().length + 1 +mins.toString().length,
                33
            )
        }

        //里程数
        val km = info.km
        // Mileage reads label:<km>km, and only the km value between the colon and the trailing km
        // is styled, because the span length comes from km itself.
        val kmName = mContext.getString(R.string.mil)
        val milStr = (kmName
                + ":"
                + km + "km")
        val spannableStringBuilder = SpannableStringBuilder(milStr)
        //指定数值的样式区域
        spannableStringBuilder.setSpan(
            TextAppearanceSpan(
                mContext,
                R.style.text_style
            ),
            kmName.length + 1, kmName.length + 1 + km!!.length, 33
        )

        // 打卡方式：1 app，3 指纹，其余显示工卡
        val type: String = when (info.type) {
            1 -> "APP"
            3 -> "指纹"
            else -> mContext.getString(R.string.work_card)
        }

        // tv_link is shown only for non-APP records whose userName is null or empty.
        if(info.type == 1){
            holder.setVisible(R.id.tv_link,false)
        } else {
            if (info.userName.isNullOrEmpty()){
                holder.setVisible(R.id.tv_link,true)
            }else {
                holder.setVisible(R.id.tv_link,false)
            }
        }

        // tv_type_1 shows only when isIn is 0. The sign-in and sign-out times are blank when null
        // or empty; otherwise they get the 上班 or 下班 prefix. The abnormal count turns #EF5A5A when
        // it is non-zero and #43494E otherwise.
        holder.setText(R.id.tv_name,  info.userName)
            .setText(R.id.tv_car_num,  info.carNum)
            .setText(R.id.tv_type, type)
            .setVisible(R.id.tv_type_1, info.isIn == 0)
            .setText(R.id.tv_work,  info.shiftTitle)
            .setText(R.id.tv_work_length,workTimeSpannableStringBuilder)
            .setText(R.id.tv_work_mil, spannableStringBuilder)
            .setText(R.id.tv_work_time,
                if (info.signInTime.isNullOrEmpty()) "" else "上班：" +
                        DateUtil.stringToDateHm3(info.signInTime!!)
            )
            .setText(R.id.tv_not_work_time,
                if (info.signOutTime.isNullOrEmpty()) "" else "下班：" +
                        DateUtil.stringToDateHm3(info.signOutTime!!)
            )
            .setVisible(R.id.ll_project, info.isCheck == 1)
            .setVisible(R.id.btn_repair,info.isShowRepair == 1)
            .setText(R.id.tv_dj_common,"点检项目：正常${info.normalCount}个；")
            .setText(R.id.tv_dj_not_common,
                mContext.getString(R.string.text_8_2_08) +
                        "${info.abNormalCount}个"
            )
            .setTextColor(R.id.tv_dj_not_common,
                Color.parseColor(if(info.abNormalCount == 0) "#43494E" else"#EF5A5A")
            )

        // A fence icon of 0 or more shows that icon with the park name. A null or negative value
        // hides the icon and looks up the address from lat and lng instead.
        if (info.inFenceIcon != null) {
            if (info.inFenceIcon!! < 0) {
                holder.setVisible(R.id.img_work, false)
                setWgs84Address(
                    R.id.tv_work_address,
                    holder,
                    info.lat,
                    info.lng,
                    mSearchEngine,
                    mGeocoder
                )
            } else {
                holder.setImageResource(R.id.img_work, fenceIcon(info.inFenceIcon!!))
                    .setVisible(R.id.img_work, true)
                    .setText(R.id.tv_work_address, info.signInPark)
            }
        } else {
            holder.setVisible(R.id.img_work, false)
            setWgs84Address(R.id.tv_work_address, holder, info.lat, info.lng, mSearchEngine, mGeocoder)
        }
        // Same rule for sign-out, using outFenceIcon, signOutPark and the latOut and lngOut
        // coordinates.
        if (info.outFenceIcon != null) {
            if (info.outFenceIcon!! < 0) {
                holder.setVisible(R.id.img_not_work, false)
                setWgs84Address(
                    R.id.tv_not_work_address,
                    holder,
                    info.latOut,
                    info.lngOut,
                    mSearchEngine,
                    mGeocoder
                )
            } else {
                holder.setImageResource(R.id.img_not_work, fenceIcon(info.outFenceIcon!!))
                    .setVisible(R.id.img_not_work, true)
                    .setText(R.id.tv_not_work_address, info.signOutPark)
            }
        } else {
            holder.setVisible(R.id.img_not_work, false)
            setWgs84Address(R.id.tv_not_work_address, holder, info.latOut, info.lngOut, mSearchEngine, mGeocoder)
        }

        // Listeners are reattached on every bind, so the captured group and child positions always
        // match the row now shown in a reused view.
        holder.itemView.findViewById<TextView>(R.id.btn_repair).setOnClickListener {
            mListener?.onRepairClick(groupPosition,childPosition)
        }

        holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_project).setOnClickListener {
            mListener?.onCheckClick(groupPosition,childPosition)
        }
    }

    /**
     * The footer uses only its fixed layout; nothing is bound to it.
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    /**
     * The flag is stored on the bean, so after data is replaced, expansion follows whatever the
     * new beans carry.
     */
    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * 展开一个分组。
     * @param groupPosition  分组位置。
     * @param animate       是否显示动画。
     */
    fun expandGroup(groupPosition: Int, animate: Boolean=false) {
        // The flag is set before notifying, so getChildrenCount already returns the info size.
        // With animate true, children are announced as inserted; otherwise the whole list is
        // refreshed.
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }
    /**
     * 收起一个分组。
     * @param groupPosition  分组位置。
     * @param animate       是否显示动画。
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean=false) {
        // The flag is cleared before notifying, the same way as in expandGroup, so
        // getChildrenCount then returns 0 for this group.
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Maps fence codes 1 to 12 to their drawables; any other value, including 0, falls back to
     * ic_other.
     */
    private fun fenceIcon(fenceIcon: Int): Int {
        var icon = R.drawable.ic_other
        when (fenceIcon) {
            1 -> icon = R.drawable.ic_wei
            2 -> icon = R.drawable.ic_repair_factory
            3 -> icon = R.drawable.ic_gasstation
            4 -> icon = R.drawable.ic_family
            5 -> icon = R.drawable.ic_school
            6 -> icon = R.drawable.ic_hospital
            7 -> icon = R.drawable.ic_company
            8 -> icon = R.drawable.ic_railway_station
            9 -> icon = R.drawable.ic_wharf
            10 -> icon = R.drawable.ic_airport
            11 -> icon = R.drawable.ic_paringlot
            12 -> icon = R.drawable.ic_checkpoint
        }
        return icon
    }

    /**
     * The host implements this to handle a child row's repair button and check area; each call
     * gets the group and child positions captured at bind time.
     */
    interface ActionListener{
        fun onRepairClick(groupPosition: Int, childPosition: Int)
        fun onCheckClick(groupPosition: Int, childPosition: Int)
    }

}
