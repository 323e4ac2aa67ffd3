/*
 * Shows warehouse records in a paged list: every row uses the same warehouse item layout and
 * displays the record's name with a caption built from its user-group name.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.inventory.R

class WareHouseAdapter : PagingDataAdapterKtx<WarehouseBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_warehouse
    }

    override fun bindData(helper: ItemHelper, data: WarehouseBean?, payloads: MutableList<Any>) {
        helper.setText(R.id.tv_warehouse_name, data?.name)
            .setText(R.id.tv_des, "用户组：${data?.userGroupIdName}")
    }
}
