/*
 * Shows photos grouped by date, where each group row holds its own three-column grid of photos
 * drawn by a PhotoChildAdapter. The check and visibility flags live on the PicInfos objects
 * themselves, so the grids and the bulk methods here read and write the same state. Taps and long
 * presses in a grid change a photo's flag and then report that photo and its grid position to the
 * ActionListener. selectList and allList flatten every group into one list, in group order.
 */
package brameTra.fix.adapter.photo

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.PhotoBean

import net.peldevia.bsms.R

class PhotoAdapter : BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_photo_date),
        LoadMoreModule {

    private var mListener: ActionListener? = null

    /**
     * Each bind makes a new child adapter and layout manager, so a rebind after
     * notifyDataSetChanged redraws the grid from the current flags.
     */
    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        holder.setText(R.id.tv_date, item.date)
        val rv = holder.getView<RecyclerView>(R.id.rv_photo_child)
        val dataAdapter = PhotoChildAdapter()
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.adapter = dataAdapter
        dataAdapter.setNewInstance(item.picInfos)
        dataAdapter.setOnItemLongClickListener { adt: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val itemDate = dataAdapter.data[position]
            // A long press only ever checks a photo. updateItem stores the inverse of the value
            // passed, so passing false sets isChecked to true, and a photo that is already checked
            // is left as it is.
            if (!itemDate.isChecked) {
                dataAdapter.updateItem(position, itemDate.isChecked)
            }
            // The position is the index within this date's grid, not an index into a flat list of
            // all photos.
            mListener?.onPhotoLongClick(itemDate, position)
            // Returning true reports the long press as consumed.
            true
        }
        dataAdapter.setOnItemClickListener { adt: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val itemDate = dataAdapter.data[position]
            dataAdapter.updateItem(position, itemDate.isChecked)
            mListener?.onPhotoClick(itemDate, position)
        }
    }

    interface ActionListener {
        fun onPhotoLongClick(item: PhotoBean.PicInfos, position: Int)

        fun onPhotoClick(item: PhotoBean.PicInfos, position: Int)
    }

    fun setOnActionListener(mListener: ActionListener?) {
        this.mListener = mListener
    }

    fun selectAll(isChecked: Boolean) {
        for (bean in data) {
            for (picInfos in bean.picInfos) {
                picInfos.isChecked = isChecked
            }
        }
        notifyDataSetChanged()
    }

    fun showCheckBox(isShow: Boolean) {
        for (bean in data) {
            for (picInfos in bean.picInfos) {
                picInfos.isShow = isShow
            }
        }
        notifyDataSetChanged()
    }

    fun selectList() : List<PhotoBean.PicInfos>{
        val result = ArrayList<PhotoBean.PicInfos>()
        for (bean in data) {
            for (picInfos in bean.picInfos) {
                if (picInfos.isChecked) result.add(picInfos)
            }
        }
        return result
    }

    fun allList() : List<PhotoBean.PicInfos>{
        val result = ArrayList<PhotoBean.PicInfos>()
        for (bean in data) {
            for (picInfos in bean.picInfos) {
                result.add(picInfos)
            }
        }
        return result
    }
}
