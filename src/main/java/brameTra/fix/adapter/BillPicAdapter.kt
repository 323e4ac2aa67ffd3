/*
 * Shows a set of UploadBean pictures in which a bean with an empty remoteAccessUrl acts as an
 * "add" slot with the add icon and no close button. After an upload, updateItem fills a slot with
 * its remote URL and file name. The getters then read the same data list to build comma-joined
 * file names, display URL lists or bean lists, and haveAdd reports whether an empty slot remains.
 * Taps on btn_close reach the outer child-click listener.
 */
package brameTra.fix.adapter

import android.text.TextUtils
import android.widget.ImageView

import coil.load

import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

/**
 * appendUrl, when not null or empty, is joined after each remote URL by StringUtil.contact before
 * the image is loaded.
 */
class BillPicAdapter(private val appendUrl: String? = null) : BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.item_bill_pic) {

    init {
        // Registers the close button so its taps go to the adapter's child-click listener rather
        // than the row click.
        addChildClickViewIds(R.id.btn_close)
    }

    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        val pic = holder.getView<ImageView>(R.id.pic)
        if (!TextUtils.isEmpty(item.remoteAccessUrl)) {
            if (!appendUrl.isNullOrEmpty()) {
                val urlAppend = StringUtil.contact(item.remoteAccessUrl, appendUrl)
                pic.load(urlAppend)
            } else {
                pic.load(item.remoteAccessUrl)
            }
            holder.setGone(R.id.btn_close, false)
        } else {
            pic.load(R.mipmap.icon_bill_add)
            holder.setGone(R.id.btn_close, true)
        }
    }

    /**
     * position must be a valid index into data; only that row is rebound.
     */
    fun updateItem(position: Int, remoteAccessUrl: String, remoteFileName: String) {
        data[position].remoteAccessUrl = remoteAccessUrl
        data[position].remoteFileName = remoteFileName
        notifyItemChanged(position)
    }

    /**
     * Joins the non-empty remoteFileName values with commas. For example, names "a", "" and "b"
     * build ",a,b", and dropping the first character gives "a,b"; with no names the result is "".
     */
    fun getPics(): String {
        val builder = StringBuilder()
        data.forEach { uploadBean ->
            if (!TextUtils.isEmpty(uploadBean.remoteFileName)) {
                builder.append(",").append(uploadBean.remoteFileName)
            }
        }
        var remoteFileName = builder.toString()
        if (remoteFileName.length > 0) {
            remoteFileName = remoteFileName.substring(1, remoteFileName.length)
        }

        return remoteFileName
    }

    fun getPicsShow():List<String>{
        val list= mutableListOf<String>()
        data.forEach {
            if (!TextUtils.isEmpty(it.remoteAccessUrl)){
                list.add(it.remoteAccessUrl)
            }
        }
        return list
    }

    /**
     * Returns true if at least one bean has both URL and file name empty, which is the add slot
     * that convert shows with the add icon.
     */
    fun haveAdd(): Boolean {
        var isFlag = false
        data.forEach { uploadBean ->
            if (TextUtils.isEmpty(uploadBean.remoteAccessUrl) &&
                TextUtils.isEmpty(uploadBean.remoteFileName)) isFlag = true
        }
        return isFlag
    }

    /**
     * Keeps only the beans that have a remote URL and skips the empty add slots.
     */
    fun getPicBeans(): ArrayList<UploadBean>{
        var list= arrayListOf<UploadBean>()
        data.forEach { uploadBean ->
            if (!TextUtils.isEmpty(uploadBean.remoteAccessUrl)){
                list.add(uploadBean)
            }
        }
        return list
    }

    /**
     * Works like getPics, but a bean with no file name falls back to its remoteAccessUrl, so files
     * that were only known by URL are still listed.
     */
    fun getPics1(): String {
        val builder = StringBuilder()
        data.forEach { uploadBean ->
            if (!TextUtils.isEmpty(uploadBean.remoteFileName)) {
                builder.append(",").append(uploadBean.remoteFileName)
            }else if (!TextUtils.isEmpty(uploadBean.remoteAccessUrl)
            ){
                builder.append(",").append(uploadBean.remoteAccessUrl)
            }
        }
        var remoteFileName = builder.toString()
        if (remoteFileName.length > 0) {
            remoteFileName = remoteFileName.substring(1, remoteFileName.length)
        }

        return remoteFileName
    }
}
