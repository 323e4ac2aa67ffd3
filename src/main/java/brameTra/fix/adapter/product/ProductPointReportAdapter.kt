/*
 * Shows one group per load point, with a subtotal line and a nested vertical list of sub-rows
 * drawn by ProductPointReportChildAdapter. A click in a nested list reaches the ActionListener as
 * the group's layout position together with the child's position.
 */
package brameTra.fix.adapter.product

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProductPointReportBean

import net.peldevia.bsms.R

class ProductPointReportAdapter : BaseQuickAdapter<ProductPointReportBean, BaseViewHolder>(R.layout.item_product_point_report) {

    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: ProductPointReportBean) {
        val bean = item
        holder.setText(R.id.tv_load_point, bean.bsName)
                .setText(R.id.tv_unload_num,
                    if(bean.dateType == 1) StringUtil.contact("卸车小计：", bean.qty.toString(),"车")
                    else StringUtil.contact("装车小计：", bean.qty.toString(),"车"))
        val adapter = ProductPointReportChildAdapter()
        val rv = holder.getView<RecyclerView>(R.id.rv_unload)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setNewInstance(bean.subList)
        adapter.setOnItemClickListener { adt: BaseQuickAdapter<*, *>, view: View, position: Int ->
            mListener?.onChildItemClick(holder.layoutPosition, position)
        }
    }

    interface ActionListener {
        fun onChildItemClick(groupPosition: Int, childPosition: Int)
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    fun updateItem() {

    }
}
