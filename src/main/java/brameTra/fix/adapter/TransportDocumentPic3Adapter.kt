/*
 * Shows document groups, each as a title, a marker visible only when isRequired is 1, and a
 * three-column picture grid run by its own child adapter. A tap in a grid reaches the
 * ActionListener with the group, its current position and the tapped picture's index. addItem and
 * updateItem both work on index 0 of a group's pics, then redraw every row.
 */
package brameTra.fix.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.upload.UploadBean
import com.dorrora.scene.model.TransportDocumentPicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class TransportDocumentPic3Adapter :
    BaseQuickAdapter<TransportDocumentPicBean, BaseViewHolder>(R.layout.item_transport_document_3) {

    private var mListener: ActionListener? = null

    override fun convert(holder: BaseViewHolder, item: TransportDocumentPicBean) {
        holder.setText(R.id.tv_title, item.title)
            .setGone(R.id.tv_xing, item.isRequired != 1)
            .getView<RecyclerView>(R.id.rv_pic).run {
                // A new grid manager and child adapter are made on each bind, so a recycled row
                // never keeps another group's pictures.
                layoutManager = GridLayoutManager(this@TransportDocumentPic3Adapter.context, 3)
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
        data[groupPosition].pics.add(0, bean)
        notifyDataSetChanged()
    }

    fun updateItem(groupPosition: Int, bean: UploadBean) {
        // A null or empty pics list is skipped with no redraw; otherwise only the remote name and
        // URL are copied onto the existing first picture.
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
