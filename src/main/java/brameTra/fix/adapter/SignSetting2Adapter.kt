/*
 * Shows fence entries from SignSetting2Bean in a single-layout list, each with a selection mark.
 * Selection lives in each bean's isChecked flag. updateItem, selectAll and unSelectAll change that
 * flag before refreshing, and getTotalCheckItemNum counts it. convert draws the mark, the title
 * and the creation date, looks up the address through setWgs84Address with the shared SearchEngine
 * and Geocoder, and shows the go-work and off-work labels according to signLimit.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.location.Geocoder
import android.view.View
import android.widget.TextView
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.SignSetting2Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

class SignSetting2Adapter :
    BaseQuickAdapter<SignSetting2Bean, BaseViewHolder>(R.layout.item_sign_setting_2) {

    private var mListener: ActionListener? = null
    private var mSearchEngine: SearchEngine
    private var mGeocoder: Geocoder

    init {
        // Registers check_item so that taps on the selection mark reach the base adapter's
        // child-click callback.
        addChildClickViewIds(R.id.check_item)
        mSearchEngine = SearchEngine()
        mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SignSetting2Bean) {
        holder.setText(R.id.tv_title, item.fenceName)
            .setText(
                R.id.tv_date,
                StringUtil.contact(context.getString(R.string.text_8_6_46),item.createTime)
            )

        holder.setImageResource(
            R.id.check_item,
            if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
        )

        setWgs84Address(R.id.tv_address, holder, item.lat, item.lng, mSearchEngine, mGeocoder)

        val goTurnTv = holder.getView<TextView>(R.id.tv_go_work)
        val offWorkTurnTv = holder.getView<TextView>(R.id.tv_off_work)
        // signLimit 0 hides both labels, 1 shows only go-work, 2 only off-work and 3 both; any
        // other value leaves the visibility the recycled view already had.
        when (item.signLimit) {
            0 -> {
                goTurnTv.visibility = View.GONE
                offWorkTurnTv.visibility = View.GONE
            }
            1 -> {
                goTurnTv.visibility = View.VISIBLE
                offWorkTurnTv.visibility = View.GONE
            }
            2 -> {
                goTurnTv.visibility = View.GONE
                offWorkTurnTv.visibility = View.VISIBLE
            }
            3 -> {
                goTurnTv.visibility = View.VISIBLE
                offWorkTurnTv.visibility = View.VISIBLE
            }
        }

    }

    fun setActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * Stores the inverse of the state passed in, e.g. passing true unchecks the item, then redraws
     * only that row.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * Counts the isChecked flags across all loaded items; an empty list gives 0.
     */
    fun getTotalCheckItemNum(): Int {
        var num = 0
        data.forEach {
            if (it.isChecked) {
                num++
            }
        }
        return num
    }

    /**
     * Marks every bean as checked and redraws the whole list; unSelectAll below does the reverse.
     */
    fun selectAll() {
        data.forEach {
            it.isChecked = true
        }
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        data.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }

    interface ActionListener {
        fun onWorkSwitchClick(position: Int)
    }

}
