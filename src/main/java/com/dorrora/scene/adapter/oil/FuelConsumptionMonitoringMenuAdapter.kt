/*
 * Shows one menu grid item. The icon key from ItemInfo is resolved by getIconByKey and loaded into
 * img_func with Coil, and the item name goes to tv_menu.
 */
package com.dorrora.scene.adapter.oil

import android.widget.ImageView
import coil.load
import com.dorrora.scene.R
import com.dorrora.scene.ext.getIconByKey
import com.dorrora.scene.model.FuelConsumptionMonitoringBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FuelConsumptionMonitoringMenuAdapter :
    BaseQuickAdapter<FuelConsumptionMonitoringBean.ItemInfo, BaseViewHolder>(R.layout.item_fuel_consumption_monitoring_menu) {

    override fun convert(holder: BaseViewHolder, item: FuelConsumptionMonitoringBean.ItemInfo) {
        val image = item.icon
        // The icon field holds a key, not an image, so it must be mapped before loading.
        val drawable = getIconByKey(image)
        val imageView = holder.getView<ImageView>(R.id.img_func)
        imageView.load(drawable)
        holder.setText(R.id.tv_menu, item.name)
    }

}
