/*
 * Lists companies, showing the selected ones in blue and the others in black, and returns the
 * companies whose name contains a search text.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.text.TextUtils
import com.dorrora.common.R
import com.dorrora.common.model.CompanyListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class SelectCompanyAdapter :
    BaseQuickAdapter<CompanyListBean, BaseViewHolder>(R.layout.item_company) {

    override fun convert(holder: BaseViewHolder, item: CompanyListBean) {
        holder.setText(R.id.tv_company, item.company).setTextColor(
            R.id.tv_company, if (item.isSelected) {
                Color.parseColor("#3794FF")
            } else {
                Color.parseColor("#000000")
            }
        )
    }

    /**
     * 搜索
     * @param company 筛选条件
     */
    fun searchItem(company: String): MutableList<CompanyListBean> {
        // An empty query returns the adapter's own data list, not a copy, so changing the result
        // changes the adapter's items.
        if (TextUtils.isEmpty(company)) {
            return data
        }
        // Both the name and the query are lowercased with the default locale, so the match ignores
        // case. For example, "Ab" finds "xaby".
        val filter = mutableListOf<CompanyListBean>()
        (0 until data.size).forEach { x ->
            if (data[x].company.lowercase(Locale.getDefault()).indexOf(
                    company.lowercase(Locale.getDefault()), ignoreCase = false
                ) != -1
            ) {
                filter.add(data[x])
            }
        }
        return filter
    }

}
