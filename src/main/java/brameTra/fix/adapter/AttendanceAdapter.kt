/*
 * Shows attendance records as expandable groups. Each header shows the group's type and sign
 * count, and an expanded group lists its sublist entries as child rows with avatar, hours, times
 * and addresses looked up from coordinates. Expansion state lives on each group bean, so the child
 * count, the header arrow and the expand and collapse methods all share one isExpand flag. One
 * search engine and one geocoder are created per adapter and passed to setWgs84Address for every
 * bound row.
 */
package brameTra.fix.adapter

import android.content.Context
import android.location.Geocoder
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.model.AttendanceBean
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.ArrayList
import java.util.Locale

class AttendanceAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())
    private var mGroups: List<AttendanceBean> = ArrayList()

    fun getData(): List<AttendanceBean> = mGroups

    fun setData(groups: List<AttendanceBean>) {
        mGroups = groups
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    /**
     * A collapsed group reports zero children, so only its header is laid out. An expanded group
     * with a null sublist also yields zero.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            mGroups[groupPosition].sublist?.size ?: 0
        } else {
            0
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_attendance_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_attendance_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val group = mGroups[groupPosition]
        // Example: a group with type Late and signCount 3 shows Late(3).
        holder.setText(R.id.tv_group_name, "${group.type}(${group.signCount})")
        (holder.get(R.id.iv_state) as ImageView?)?.let {
            // The arrow sits at 0 degrees when expanded and turns 180 when collapsed. Both
            // branches set it, so a recycled header does not keep an old rotation.
            if (group.isExpand) {
                it.rotation = 0f
            } else {
                it.rotation = 180f
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int,
    ) {
        // childPosition is bounded by getChildrenCount, which equals the sublist size only while
        // the group is expanded.
        val child = mGroups[groupPosition].sublist[childPosition]
        (holder.itemView.findViewById(R.id.avatar) as ImageView).load(child.avatar) {
            crossfade(true)
            // Placeholder, error and fallback all use the default avatar, so a row that is
            // loading, has failed or has a null URL shows the same image.
            placeholder(R.mipmap.icon_default_avatar)
            error(R.mipmap.icon_default_avatar)
            fallback(R.mipmap.icon_default_avatar)
            transformations(CircleCropTransformation())
        }
        val workBasis = mContext.getString(R.string.working_hours)
        val workHour = SpannableStringBuilder("$workBasis:${child?.workHour}h").apply {
            // Only the hours value is styled: the span starts one past the colon and stops before
            // the trailing h. For example, a 5-character label with workHour 8.5 covers indices 6
            // to 9.
            setSpan(
                TextAppearanceSpan(mContext, R.style.text_style),
                workBasis.length + 1,
                workBasis.length + "${child?.workHour}".length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Each time line is empty when its time string is null or empty; otherwise it shows the
        // label followed by the time reformatted by DateUtil.stringToDateHm3.
        holder.setText(R.id.tv_name, child?.userName)
            .setText(R.id.tv_work_length, workHour)
            .setText(
                R.id.tv_work_time,
                if (!child?.signInTime.isNullOrEmpty()) mContext.getString(com.dorrora.common.R.string.work_shift_time) + DateUtil.stringToDateHm3(
                    child?.signInTime
                ) else ""
            )
            .setText(
                R.id.tv_not_work_time,
                if (!child?.signOutTime.isNullOrEmpty()) mContext.getString(R.string.closing_time_1) + DateUtil.stringToDateHm3(
                    child?.signOutTime
                ) else ""
            )

        // An address lookup runs only when both coordinates are present; otherwise the view is
        // cleared.
        if (child?.lat != null && child.lng != null) {
            setWgs84Address(
                R.id.tv_work_address,
                holder,
                child.lat,
                child.lng,
                mSearchEngine,
                mGeocoder
            )
        } else {
            holder.setText(R.id.tv_work_address, "")
        }
        // The sign-out pair is checked on its own, so a record with sign-in coordinates but no
        // sign-out coordinates shows only the first address.
        if (child?.latOut != null && child.lngOut != null) {
            setWgs84Address(
                R.id.tv_not_work_address,
                holder,
                child.latOut,
                child.lngOut,
                mSearchEngine,
                mGeocoder
            )
        } else {
            holder.setText(R.id.tv_not_work_address, "")
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].isExpand
    }

    /**
     * The flag is set before notifying because getChildrenCount reads it. With animate, the
     * children are inserted as a range; otherwise the whole adapter is refreshed.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * Mirrors expandGroup: with animate, the group's child range is removed; otherwise a full
     * refresh runs.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean = false) {
        mGroups[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

}
