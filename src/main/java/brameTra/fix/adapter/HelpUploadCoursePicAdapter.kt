/*
 * Backs a grid of course pictures where each slot has an optional edited path and an optional
 * original path. A slot with neither path shows the add icon with the delete button hidden, so it
 * acts as the add placeholder. Otherwise the edited file is shown in preference to the original.
 * getPicsUpload collects paths by the same edited-over-original rule and skips empty slots.
 */
package brameTra.fix.adapter

import android.text.TextUtils
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import brameTra.fix.model.CourseUploadBean
import net.peldevia.bsms.R

class HelpUploadCoursePicAdapter:
BaseQuickAdapter<CourseUploadBean, BaseViewHolder>(R.layout.item_help_edit_pic)
{
    init {
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(helper: BaseViewHolder, item: CourseUploadBean) {
        // isNullOrEmpty counts both null and empty strings as absent, so a slot whose paths are
        // both empty strings still shows the add icon.
        if (item.editFilePath.isNullOrEmpty()&&item.originFilePath.isNullOrEmpty()){
            val imageView = helper.getView<ImageView>(R.id.pic)
            val picLoader = imageView.context
            val imageLoader = Coil.imageLoader(picLoader);
            val imgRequest = ImageRequest.Builder(picLoader).data(R.mipmap.icon_stock_add).target(imageView).build();
            imageLoader.enqueue(imgRequest);
            helper.setGone(R.id.btn_delete,true)

        }else{
            helper.setGone(R.id.btn_delete,false)
            if (!item.editFilePath.isNullOrEmpty()){
                val imageView = helper.getView<ImageView>(R.id.pic)
                val picLoader = imageView.context
                val imageLoader = Coil.imageLoader(picLoader);
                val file = File(item.editFilePath)
                val imgRequest = ImageRequest.Builder(picLoader).data(file).target(imageView).build();
                imageLoader.enqueue(imgRequest);
            }else{
                val imageView = helper.getView<ImageView>(R.id.pic)
                val picLoader = imageView.context
                val imageLoader = Coil.imageLoader(picLoader);
                val file = File(item.originFilePath)
                val imgRequest = ImageRequest.Builder(picLoader).data(file).target(imageView).build();
                imageLoader.enqueue(imgRequest);
            }
        }

    }

    /**
     * Sets only the original path. If the slot already has an edited path, convert and
     * getPicsUpload still use the edited one.
     */
    fun updateItem(position: Int,filePath:String){
        data[position].originFilePath=filePath
        notifyItemChanged(position)
    }
    /**
     * Replaces the bean at an existing index; data[position] = bean cannot append, so position
     * must already be in range.
     */
    fun updateItem(position: Int,bean:CourseUploadBean){
        data[position]=bean
        notifyItemChanged(position)
    }

    /**
     * For slots (edit a, origin b), (none, origin c) and (none, none), the result is [a, c].
     */
    fun getPicsUpload():MutableList<String>{
        val list= mutableListOf<String>()
        for (bean in data){
            if (TextUtils.isEmpty(bean.originFilePath)&&TextUtils.isEmpty(bean.editFilePath)){
                continue
            }else{
                if (!TextUtils.isEmpty(bean.editFilePath)){
                    // TextUtils.isEmpty is true for null, so reaching this branch means
                    // editFilePath is non-null and the assertion holds; the same reasoning covers
                    // originFilePath below.
                    list.add(bean.editFilePath!!)
                }else{
                    list.add(bean.originFilePath!!)
                }
            }
        }
        return list
    }
}
