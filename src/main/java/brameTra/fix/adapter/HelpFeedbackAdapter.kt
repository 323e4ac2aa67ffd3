/*
 * Renders feedback categories, each with a title, an optional button bar and a nested three-column
 * grid of entries. Every bind creates a fresh child adapter, and taps on its items go to the
 * single ActionListener. Clicks on btn_upload and btn_upload_list go through the base adapter's
 * child-click listener.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HelpFeedbackBean
import net.peldevia.bsms.R

class HelpFeedbackAdapter : BaseQuickAdapter<HelpFeedbackBean, BaseViewHolder>(R.layout.item_help_feedback){
    private var mListener:ActionListener?=null

    init {
        addChildClickViewIds(R.id.btn_upload)
        addChildClickViewIds(R.id.btn_upload_list)
    }

    override fun convert(helper: BaseViewHolder, item: HelpFeedbackBean) {
        helper.setText(R.id.tv_title,item.groupName)
            .setGone(R.id.ll_button,item.isHasUp==0&&item.isHasUpWithMine==0)
        val recyclerView : RecyclerView=  helper.getView(R.id.rv_button)
        recyclerView.layoutManager= GridLayoutManager(context,3)
        val adapter=HelpFeedbackChildAdapter()
        recyclerView.adapter=adapter
        adapter.setNewInstance(item.content)
        // mListener is read at tap time, so a listener set after binding still gets the tap; with
        // none set, the tap is ignored.
        adapter.setOnItemClickListener{_,_,position->
            val bean= adapter.data[position]
            mListener?.onChildItemClick(bean)
        }
    }

    fun setOnActionListener(listener: ActionListener){
        mListener=listener
    }

    interface ActionListener{
        fun onChildItemClick(bean: HelpFeedbackBean.Content)
    }
}
