/*
 * Lists districts, showing checked ones in blue and the others in black, and returns the districts
 * whose name contains a search text.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.text.TextUtils
import com.dorrora.common.R
import com.dorrora.common.model.DistListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class SelectDistAdapter :
    BaseQuickAdapter<DistListBean, BaseViewHolder>(R.layout.item_dist) {

    override fun convert(holder: BaseViewHolder, item: DistListBean) {
        holder.setText(R.id.tv_dist, item.distName).setTextColor(
            R.id.tv_dist, if (item.isChecked) {
                Color.parseColor("#3794FF")
            } else {
                Color.parseColor("#000000")
            }
        )
    }

    /**
     * 搜索
     * @param distName 筛选条件
     */
    fun searchItem(distName: String): MutableList<DistListBean> {
        // An empty query returns the adapter's own data list itself, so changing the result
        // changes the adapter's items.
        if (TextUtils.isEmpty(distName)) {
            return data
        }
        // Name and query are both lowercased with the default locale, so matching ignores case.
        // For example, "ab" finds "xAby".
        val filter = mutableListOf<DistListBean>()
        (0 until data.size).forEach { x ->
            if (data[x].distName.lowercase(Locale.getDefault()).indexOf(
                    distName.lowercase(Locale.getDefault()), ignoreCase = false
                ) != -1
            ) {
                filter.add(data[x])
            }
        }
        return filter
    }

}
