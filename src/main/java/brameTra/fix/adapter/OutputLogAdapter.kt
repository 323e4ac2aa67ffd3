/*
 * Shows output logs as one row per loop, each with a nested list of stop records drawn by
 * OutputLogChildAdapter. Tapping a stop that has error jobs opens RouteErrorSureActivity with
 * them, and a tap on a stop's delete button goes to ActionListener with the outer and inner
 * positions.
 */
package brameTra.fix.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.OutputLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.ui.activity.scene.RouteErrorSureActivity
import net.peldevia.bsms.R

class OutputLogAdapter :
    BaseQuickAdapter<OutputLogBean, BaseViewHolder>(R.layout.item_output_log) {

    override fun convert(holder: BaseViewHolder, item: OutputLogBean) {
        holder.setText(
            R.id.tv_num,
            StringUtil.contact(
                "第",
                item.loop.toString(),
                "车"
            )
        )

        val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
        // A new child adapter and layout manager are made on every bind, so the listeners below
        // only see this row's stops.
        val childAdapter = OutputLogChildAdapter()
        rvChild.layoutManager = LinearLayoutManager(context)
        rvChild.adapter = childAdapter

        childAdapter.setNewInstance(item.stopLogSiteList)
        childAdapter.setOnItemClickListener { _, _, position ->
            val list = childAdapter.data[position] as OutputLogBean.StopLogSiteList
            val errorJobList = list.errorJobList
            // A stop with a null or empty error list does nothing when tapped.
            if (!errorJobList.isNullOrEmpty()) {
                val intent = Intent(context, RouteErrorSureActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "errorList",
                    errorJobList as ArrayList<OutputLogBean.StopLogSiteList.ErrorJobList>
                )
                context.startActivity(intent)
            }
        }
        childAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    // The outer position is read from the holder at tap time. The delete view
                    // reports clicks only because OutputLogChildAdapter registers it in its init.
                    // If no listener is set, the tap is dropped.
                    mListener?.onDeleteClick(holder.bindingAdapterPosition, position)
                }
            }
        }
    }

    private var mListener: ActionListener? = null

    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }

    //Recyclerview的子view的点击事件接口
    interface ActionListener {
        fun onDeleteClick(groupPosition: Int, childPosition: Int)
    }

}
