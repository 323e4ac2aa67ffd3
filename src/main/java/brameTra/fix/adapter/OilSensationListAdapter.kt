/*
 * A paging adapter that binds OilSensationBean tank records into item_oil_sensation_2 rows. It
 * maps the numeric type to a shape label and shows the dimensions, volume, filter value and idle
 * consumption with their units.
 */
package brameTra.fix.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.fix.model.OilSensationBean
import net.peldevia.bsms.R

class OilSensationListAdapter : PagingDataAdapterKtx<OilSensationBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_oil_sensation_2
    }

    override fun bindData(helper: ItemHelper, data: OilSensationBean?, payloads: MutableList<Any>) {
        // Types 1, 2 and 3 map to cuboid, cylinder and D-shape labels; a null item or any other
        // code leaves the shape text empty.
        val shape = when (data?.type) {
            1 -> "长方体"
            2 -> "圆柱体"

            3 -> "D型"
            else -> ""
        }
        helper.setText(R.id.tv_car_num, data?.carNum)
            .setText(R.id.tv_shape, shape)
            .setText(com.dorrora.scene.R.id.tv_length, "长：" + data?.length + "cm")
            .setText(R.id.tv_wide, "宽：" + data?.width + "cm")
            .setText(R.id.tv_height, "高：" + data?.height + "cm")
            .setText(R.id.tv_volume, "体积：" + data?.tankSize + 'L')
            .setText(R.id.tv_lb_val, "滤波值：" + (if (data?.filter.isNullOrEmpty()) "-" else "${data?.filter}L"))
            .setText(R.id.tv_idle_cost, "怠速油耗：" + (if (data?.minuteIdlingConsume.isNullOrEmpty()) "-" else "${data?.minuteIdlingConsume}L/m"))


    }
}
