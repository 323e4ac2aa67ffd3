/*
 * Lists park entries from SignSettingBean, each with go-work and off-work checkboxes backed by the
 * bean's isWorkSel and isOffSel fields, where 1 means selected. convert first writes the bean
 * values into the checkboxes. It then attaches listeners that write the user's changes back to the
 * bean and report the row position to the ActionListener. updateItemOn and updateItemOff set one
 * field across all items, and isAllWorkChecked and isAllOffWorkChecked check whether every item
 * has that field set.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.location.Geocoder
import android.widget.CheckBox
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.SignSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R

class SignSettingAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<SignSettingBean, BaseViewHolder>(R.layout.item_sign_setting) {

    private var mListener: ActionListener? = null
    /**
     * Created once here and shared by every address lookup in convert; its constructor can throw
     * InstantiationErrorException, which this constructor declares.
     */
    private var mSearchEngine: SearchEngine
    private var mGeocoder: Geocoder

    init {
        mSearchEngine = SearchEngine()
        mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SignSettingBean) {
        holder.setText(R.id.tv_title, item.parkName)
            .setText(
                R.id.tv_date,
                StringUtil.contact(context.getString(R.string.text_8_6_46),item.modifyTime)
            )

        val goTurnTv = holder.getView<CheckBox>(R.id.cb_go_work)
        val offWorkTurnTv = holder.getView<CheckBox>(R.id.cb_off_work)

        // Listeners are removed before isChecked is set, because a recycled view still holds the
        // previous row's listener, and setting the state would fire it and write into the wrong
        // bean.
        goTurnTv.setOnCheckedChangeListener(null)
        offWorkTurnTv.setOnCheckedChangeListener(null)
        // Only the value 1 checks a box; 0, or any other number, leaves it unchecked.
        goTurnTv.isChecked = item.isWorkSel == 1
        offWorkTurnTv.isChecked = item.isOffSel == 1

        goTurnTv.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                item.isWorkSel = 1
            } else {
                item.isWorkSel = 0
            }
            // The position is read when the box changes, not at bind time, and the bean field is
            // already updated when the listener is called.
            mListener?.onWorkSwitchClick(holder.layoutPosition)
        }

        offWorkTurnTv.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                item.isOffSel = 1
            } else {
                item.isOffSel = 0
            }
            mListener?.onOffWorkSwitchClick(holder.layoutPosition)
        }

        setWgs84Address(R.id.tv_address, holder, item.lat, item.lng, mSearchEngine, mGeocoder)

    }

    /**
     * Each item's change is notified at index + 1, one slot after its index in data.
     */
    fun updateItemOn(isOn: Boolean) {
        data.forEachIndexed { index, it ->
            it.isWorkSel = if (isOn) 1 else 0
            notifyItemChanged(index + 1)
        }
    }

    fun updateItemOff(isOff: Boolean) {
        data.forEachIndexed { index, it ->
            it.isOffSel = if (isOff) 1 else 0
            notifyItemChanged(index + 1)
        }
    }

    fun setActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * Returns true for an empty list, since no item fails the check; any isWorkSel other than 1
     * makes it false.
     */
    fun isAllWorkChecked(): Boolean {
        var isAllOn = true
        data.forEach {
            if (it.isWorkSel != 1) {
                isAllOn = false
            }
        }
        return isAllOn
    }

    /**
     * Same rule as isAllWorkChecked, applied to isOffSel.
     */
    fun isAllOffWorkChecked(): Boolean {
        var isAllOff = true
        data.forEach {
            if (it.isOffSel != 1) {
                isAllOff = false
            }
        }
        return isAllOff
    }

    /**
     * Both callbacks receive the row's layout position after the matching bean field has been
     * written.
     */
    interface ActionListener {
        fun onWorkSwitchClick(position: Int)
        fun onOffWorkSwitchClick(position: Int)
    }

}
