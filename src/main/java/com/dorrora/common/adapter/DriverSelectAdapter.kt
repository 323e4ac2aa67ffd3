/*
 * Lists drivers for selection, colors selected ones, and offers a name search that returns
 * matching items without changing the shown data. mCurrentPos remembers the last updated position
 * so a later update can clear it, and searchItem resets it.
 */
package com.dorrora.common.adapter

import android.graphics.Color
import android.text.TextUtils
import com.dorrora.common.R
import com.dorrora.common.model.DriverBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class DriverSelectAdapter :
    BaseQuickAdapter<DriverBean, BaseViewHolder>(R.layout.item_driver_select) {

    private var mCurrentPos = -1

    override fun convert(holder: BaseViewHolder, item: DriverBean) {
        holder.setText(R.id.tv_driver, item.userName + "  " + item.mobile)
            .setTextColor(
                R.id.tv_driver,
                if (item.isSelect == 0) Color.parseColor("#213240") else Color.parseColor(
                    "#3794FF"
                )
            )
    }

    fun updateItem(position: Int, isSelect: Int) {
        // With no remembered position, the item's flag is flipped from the passed isSelect: 0
        // gives 1, and anything else gives 0. After that, the previous item is cleared and the new
        // one is set to 1.
        if (mCurrentPos == -1) {
            data[position].isSelect = if (isSelect == 0) 1 else 0
            notifyItemChanged(position)
        } else {
            data[mCurrentPos].isSelect = 0
            notifyItemChanged(mCurrentPos)
            data[position].isSelect = 1
            notifyItemChanged(position)
        }
        mCurrentPos = position
    }

    fun searchItem(userName: String): List<DriverBean> {
        // After this reset, the next updateItem takes the toggle branch.
        mCurrentPos = -1
        if (TextUtils.isEmpty(userName)) {
            return data
        }
        val dst: MutableList<DriverBean> = mutableListOf()
        for (i in data.indices) {
            val text: String = data[i].userName.lowercase(Locale.getDefault())
            // This is a case-insensitive substring match in the default locale, so "AN" finds
            // "Wang". An empty query returns data itself.
            if (text.indexOf(userName.lowercase(Locale.getDefault())) != -1) {
                dst.add(data[i])
            }
        }
        return dst
    }
}
