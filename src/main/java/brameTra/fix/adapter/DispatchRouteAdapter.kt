/*
 * Holds the editable stops of a dispatch route. addItem appends a blank stop, updateItem copies
 * the address and coordinates of a picked Baidu PoiInfo into a stop, and routeList gives back only
 * the stops that have an address. Taps on the locate, remove and address views are delivered as
 * child clicks.
 */
package brameTra.fix.adapter

import quasara.data.model.DispatchManageModel
import com.dorrora.scene.vm.DispatchVm
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class DispatchRouteAdapter(private val vm: DispatchVm) :
    BaseQuickAdapter<DispatchManageModel.Address, BaseViewHolder>(R.layout.item_dispatch_route) {

    init {
        //点击监听
        addChildClickViewIds(R.id.btn_location, R.id.btn_remove,R.id.et_route_location)
    }

    override fun convert(holder: BaseViewHolder, item: DispatchManageModel.Address) {
        holder.setText(R.id.et_route_location, item.address)
    }


    //添加 item
    fun addItem() {
        // A new stop starts with an empty address, so routeList skips it until updateItem fills
        // it in.
        val item =
            DispatchManageModel.Address(address = "", lat = 0.0, lng = 0.0, type = 2)
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    //更新 item
    fun updateItem(position: Int, mPoiInfo: PoiInfo?) {
        // A null PoiInfo leaves the row untouched; position must already exist in data.
        mPoiInfo?.let {
            data[position].address = mPoiInfo.address
            data[position].lat = mPoiInfo.location.latitude
            data[position].lng = mPoiInfo.location.longitude
            notifyItemChanged(position)
        }
    }

    /**
     * Builds a fresh list on every read and keeps the original order; for example, stops "A", ""
     * and "B" yield A and B.
     */
    val routeList: List<DispatchManageModel.Address> get() {
        val tempList = mutableListOf<DispatchManageModel.Address>()
        data.forEach { address ->
            address.address.let {
                if (it.isNotEmpty()) {
                    tempList.add(address)
                }
            }
        }
        return tempList
    }
}
