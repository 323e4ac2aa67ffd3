/*
 * Shows titled groups of pictures. Each row builds a nested three-column grid RecyclerView backed
 * by a ProblemVehiclePicChildAdapter filled from the item's imgList. A tap on a picture is
 * forwarded to the single ActionListener with the picture's position and the group bean.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.ProblemVehiclePicBean

import net.peldevia.bsms.R

class ProblemVehiclePicAdapter : BaseQuickAdapter<ProblemVehiclePicBean, BaseViewHolder>(R.layout.item_problem_vehicle_pic, null) {

    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: ProblemVehiclePicBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<RecyclerView>(R.id.rv_pic).apply {
            // A new layout manager and child adapter are created on every bind, replacing whatever
            // a recycled row held.
            layoutManager = GridLayoutManager(this@ProblemVehiclePicAdapter.context, 3)
            val adapter = ProblemVehiclePicChildAdapter()
            this.adapter = adapter
            adapter.setNewInstance(item.imgList)

            // mListener is read when the tap happens, so a listener set after binding still
            // receives it; with none set the tap is ignored.
            adapter.setOnItemClickListener { _, _, position ->
                mListener?.onChildItemPicClick(position, item)
            }
        }


    }

    interface ActionListener {
        fun onChildItemPicClick(picPosition: Int, bean: ProblemVehiclePicBean)

    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnActionListener(listener: ActionListener) {
        mListener = listener
    }


}
