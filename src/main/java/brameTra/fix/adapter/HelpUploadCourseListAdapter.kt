/*
 * Lists uploaded course entries with brand, model, upload time and title, each with a nested
 * three-column grid of its images. A tap on an image reports the image index together with the
 * whole entry to the ActionListener.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HelpUploadCourseListBean
import net.peldevia.bsms.R

class HelpUploadCourseListAdapter:
BaseQuickAdapter<HelpUploadCourseListBean, BaseViewHolder>(R.layout.item_help_upload_course_list)
{
    private var mListener:ActionListener?=null

    override fun convert(helper: BaseViewHolder, item: HelpUploadCourseListBean) {
        helper.setText(R.id.tv_brand, StringUtil.contact("车辆品牌：",item.carBrand))
            .setText(R.id.tv_model,StringUtil.contact("型号：",item.carModel))
            .setText(R.id.tv_time,StringUtil.contact("上传时间：",item.createTime))
            .setText(R.id.tv_type,item.articleTitle)

        // Each bind creates a new child adapter and layout manager, and setNewInstance replaces
        // the grid's data. A recycled row therefore shows only this item's images.
        val adapter = HelpUploadCourseListPicAdapter()
        val recyclerView : RecyclerView=  helper.getView(R.id.rv_pic)
        recyclerView.layoutManager= GridLayoutManager(context,3)
        recyclerView.adapter=adapter
        adapter.setNewInstance(item.imageArr)
        // The lambda captures this bind's item, so the callback gets the entry the row shows along
        // with the tapped index.
        adapter.setOnItemClickListener{_,_,position->
            mListener?.onChildItemPicClick(position,item)
        }
    }

    fun setOnActionListener(listener: ActionListener){
        mListener=listener
    }

    interface ActionListener{
        fun onChildItemPicClick(picPosition:Int,bean: HelpUploadCourseListBean)
    }
}
