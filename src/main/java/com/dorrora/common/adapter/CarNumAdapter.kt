/*
 * Lists car plates and keeps a separate search result list, which callers pass back through update
 * to show only the matches.
 */
package com.dorrora.common.adapter

import com.dorrora.common.R
import com.dorrora.common.model.CarNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CarNumAdapter : BaseQuickAdapter<CarNumBean, BaseViewHolder>(R.layout.item_car_num) {
    val mSearchList = ArrayList<CarNumBean>()
    override fun convert(holder: BaseViewHolder, item: CarNumBean) {
        holder.setText(R.id.tv_num,item.carNum)
    }

    fun searchItem(name: String?) {
        mSearchList.clear()
        if (name == null || name == "") {
            mSearchList.addAll(data)
            notifyDataSetChanged()
            return
        }
        // Case-sensitive substring match of the name against each plate in the current data.
        for (i in 0 until data.size) {
            if (data[i].carNum.indexOf(name, 0, false) != -1) {
                mSearchList.add(data[i])
            }
        }
        notifyDataSetChanged()
    }

    fun update(mSearchList: ArrayList<CarNumBean>) {
        // Passing mSearchList itself installs a copy, so a later searchItem that clears
        // mSearchList does not empty the shown data.
        setNewInstance(if (mSearchList === this.mSearchList) ArrayList(mSearchList) else mSearchList)
        notifyDataSetChanged()
    }

}
