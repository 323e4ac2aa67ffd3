/*
 * Binds ProblemVehicleListBean entries into item_problem_vehicle_list rows with load-more paging.
 * convert maps status and warranty codes to labels and reads BaseUser.currentUser to decide
 * whether icon_arrow and btn_get are visible. It then fills the text fields and resolves the row's
 * coordinates into tv_address through setWgs84Address. One SearchEngine and one Geocoder belong to
 * the adapter and are shared by every row's address lookup. Taps on the five registered child
 * views go to the host's item-child-click listener.
 */
package brameTra.fix.adapter

import android.location.Geocoder

import com.dorrora.common.CommonApp
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine

import java.util.Locale

import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.ProblemVehicleListBean

import net.peldevia.bsms.R

class ProblemVehicleListAdapter : BaseQuickAdapter<ProblemVehicleListBean, BaseViewHolder>(
    R.layout.item_problem_vehicle_list,
    null
), LoadMoreModule {

    /**
     * Created once with the adapter and handed to setWgs84Address on each bind, rather than built
     * per row.
     */
    private val mSearchEngine: SearchEngine = SearchEngine()
    /**
     * Built from CommonApp.instance with the default locale at construction, so a later locale
     * change does not reach this adapter instance.
     */
    private val mGeocoder: Geocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    init {
        addChildClickViewIds(
            R.id.btn_more,
            R.id.btn_progress,
            R.id.ll_pic,
            R.id.btn_navigation,
            R.id.btn_get
        )
    }

    override fun convert(holder: BaseViewHolder, item: ProblemVehicleListBean) {
        // Any status outside 0 to 5 gives an empty status text.
        val repairStatus = when (item.status) {
            0 -> context.getString(R.string.normal)
            1 -> context.getString(R.string.text_8_11_10)
            2 -> context.getString(R.string.text_8_11_13)
            3 -> context.getString(R.string.text_8_11_11)
            4 -> context.getString(R.string.text_8_11_12)
            5 -> context.getString(R.string.text_9_0_0_257)
            else -> ""
        }
        // Only warrantyStatus 1 and 2 have labels; 0, null-like defaults or any other code show
        // "-".
        val isWarranty = when (item.warrantyStatus) {
            1 -> context.getString(R.string.text_8_12_59)
            2 -> context.getString(R.string.text_8_12_60)
            else -> "-"
        }

        // The user is read on every bind, so rows reflect whoever is signed in when they are
        // drawn.
        val currentUser: User = BaseUser.currentUser
        // icon_arrow shows only when status is 2, or when status is 1 and item.userKey equals this
        // key; for example status 1 owned by another user hides it.
        val currentUserKey = currentUser.userKey
        // btn_get is gone when isDriverGroup is 1, when isRepair is 0, or when isRepair is 1 and
        // status is not 1, 3 or 4. Because && binds tighter than ||, isRepair 1 with status 2
        // hides it, while isRepair 2 with status 2 shows it. Its label is text_8_6_37 for status 3
        // or 4 and text_8_11_18 otherwise. ll_pic is gone only when both image lists are null or
        // empty.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_status_tips, item.faultTypeStr)
            .setGone(R.id.tv_status_tips, item.faultTypeStr.isNullOrEmpty())
            .setText(R.id.tv_status, repairStatus)
            .setGone(
                R.id.icon_arrow,
                !(item.status == 1 && currentUserKey == item.userKey) && item.status != 2
            )
            .setText(
                R.id.tv_times,
                StringUtil.contact(
                    context.getString(R.string.text_8_11_20),
                    "：",
                    item.repairCount.toString()
                )
            )
            .setText(
                R.id.tv_buy_time,
                StringUtil.contact(
                    context.getString(R.string.text_9_0_0_1209),
                    "：",
                    item.purchaseDate
                )
            )
            .setText(
                R.id.tv_car_year,
                StringUtil.contact(context.getString(R.string.text_8_14_5_25), item.carAge)
            )
            .setText(
                R.id.tv_is_in,
                StringUtil.contact(context.getString(R.string.text_8_11_37), "：", isWarranty)
            )
            .setGone(
                R.id.ll_pic,
                item.imageList.isNullOrEmpty() && item.repairImageList.isNullOrEmpty()
            )
            .setGone(
                R.id.btn_get,
                currentUser.isDriverGroup == 1
                        || item.isRepair == 0
                        || item.isRepair == 1 && !(item.status == 1 || item.status == 3 || item.status == 4)
            )
            .setText(
                R.id.btn_get,
                if (item.status == 3 || item.status == 4) context.getString(R.string.text_8_6_37) else context.getString(
                    R.string.text_8_11_18
                )
            )
            .setText(R.id.tv_car_time, item.createTime)
            .setText(
                R.id.tv_time_effect,
                StringUtil.contact(context.getString(R.string.text_8_11_23), "：", item.responseHour)
            )
            .setText(
                R.id.tv_remark,
                StringUtil.contact(context.getString(R.string.remarks_point), item.remark)
            )

        // The address view is cleared first, so a recycled row without coordinates shows no
        // address.
        holder.setText(R.id.tv_address, "")
        // The lookup runs only for a non-null mapLatLngInfo, passing this row's holder and the
        // shared engines so the address text lands in tv_address.
        item.mapLatLngInfo?.let {
            //维修地址
            setWgs84Address(
                R.id.tv_address,
                holder,
                it.lat,
                it.lng,
                mSearchEngine,
                mGeocoder
            )
        }
    }


}
