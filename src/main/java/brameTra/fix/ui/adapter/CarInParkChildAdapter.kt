/*
 * Binds paged CarParkInBean items into item_car_in_park_child rows with car number, park name,
 * parking time and status text, and colours the status by carIsRun. searchItem refreshes the paged
 * data and then applies a filter on car number.
 */
package brameTra.fix.ui.adapter

import androidx.core.content.ContextCompat

import com.dorrora.common.paging3.PagingDataAdapterKtx

import brameTra.fix.model.CarParkInBean

import net.peldevia.bsms.R

class CarInParkChildAdapter : PagingDataAdapterKtx<CarParkInBean>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_car_in_park_child

    override fun bindData(
        helper: ItemHelper,
        data: CarParkInBean?,
        paloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_car_num, data?.carNum)
            .setText(R.id.tv_item_desc, data?.parkName)
            .setText(R.id.tv_time, data?.parkingTime)
            .setText(R.id.tv_car_status, data?.carStatus)
        // Only carIsRun equal to 0 gets the red text and background. Any other value, and a null
        // item, gets the green one.
        if (data?.carIsRun == 0) {
            helper.setTextColor(
                R.id.tv_car_status,
                ContextCompat.getColor(helper.context, com.dorrora.scene.R.color.red)
            )
            helper.setBackgroundResource(
                R.id.v_car_status,
                R.drawable.bg_red_round
            )
        } else {
            helper.setTextColor(
                R.id.tv_car_status,
                ContextCompat.getColor(helper.context, com.dorrora.scene.R.color.color_6EDE37)
            )
            helper.setBackgroundResource(
                R.id.v_car_status,
                R.drawable.bg_red_green
            )
        }
    }

    /**
     * The filter keeps items whose carNum contains the text. An empty name keeps every item, and a
     * null name is matched as the text "null".
     */
    fun searchItem(name: String?) {
        refresh()
        filterItem {
            it.carNum.contains(name.toString())
        }
    }
}
