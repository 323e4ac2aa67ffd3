/*
 * Renders one row per SignRecordMonthList record, showing the user name, car number, shift title,
 * sign-in and sign-out times and kilometres. All of these are written through one chained series
 * of setText calls in convert.
 */
package brameTra.fix.adapter.sign

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.sign.model.SignRecordMonthList
import net.peldevia.bsms.R

class SignMsgDayRecordAdapter :
    BaseQuickAdapter<SignRecordMonthList, BaseViewHolder>(R.layout.item_sign_msg_day_record) {

    override fun convert(holder: BaseViewHolder, item: SignRecordMonthList) {
        // A null or empty userName shows nothing; otherwise a middle dot "·" is appended to it.
        // Null sign-in or sign-out times become empty strings, and km always gets the "km" suffix,
        // e.g. 12 shows as "12km".
        holder
            .setText(
                R.id.tv_user_name,
                if (item.userName.isNullOrEmpty()) "" else StringUtil.contact(
                    item.userName,
                    "·"
                )
            )
            .setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_shift_type, item.shiftTitle)
            .setText(
                R.id.tv_work_time,
                if (item?.signInTime== null) "" else item.signInTime
            )
            .setText(R.id.tv_km, StringUtil.contact(item.km, "km"))
            .setText(
                R.id.tv_not_work_time,
                if (item?.signOutTime== null) "" else item?.signOutTime
            )

    }
}
