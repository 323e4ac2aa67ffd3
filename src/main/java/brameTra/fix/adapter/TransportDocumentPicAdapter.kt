/*
 * Shows document groups as a title over a three-column picture grid, with no required marker, each
 * grid backed by its own child adapter. Grid taps go to the ActionListener with the group item and
 * both positions. addItem prepends an upload to a group and updateItem fills in the remote name
 * and URL of that group's first picture, each redrawing the whole list.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.upload.UploadBean
import com.dorrora.scene.model.TransportDocumentPicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class TransportDocumentPicAdapter :
    BaseQuickAdapter<TransportDocumentPicBean, BaseViewHolder>(R.layout.item_transport_document) {

    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: TransportDocumentPicBean) {
        holder.setText(R.id.tv_title, item.title)
            .getView<RecyclerView>(R.id.rv_pic).run {
                // The layout manager and child adapter are rebuilt on every bind rather than
                // reused from the recycled holder.
                layoutManager = GridLayoutManager(this@TransportDocumentPicAdapter.context, 3)
                TransportDocumentPicChildAdapter().also { adapter ->
                    this.adapter = adapter
                    adapter.setNewInstance(item.pics)
                    adapter.setOnItemClickListener { _, _, position ->
                        mListener?.onPicClick(item, holder.bindingAdapterPosition, position)
                    }
                }
            }
    }

    fun setOnActionListener(listener: ActionListener?) {
        mListener = listener
    }

    fun addItem(groupPosition: Int, bean: UploadBean) {
        // Prepending puts the newest first: pics [a, b] becomes [bean, a, b]; a groupPosition
        // outside data throws.
        data[groupPosition].pics.add(0, bean)
        notifyDataSetChanged()
    }

    fun updateItem(groupPosition: Int, bean: UploadBean) {
        if (!data[groupPosition].pics.isNullOrEmpty()) {
            data[groupPosition].pics[0].remoteFileName = bean.remoteFileName
            data[groupPosition].pics[0].remoteAccessUrl = bean.remoteAccessUrl
            notifyDataSetChanged()
        }
    }

    interface ActionListener {
        fun onPicClick(item: TransportDocumentPicBean, groupPosition: Int, childPosition: Int)
    }

}
