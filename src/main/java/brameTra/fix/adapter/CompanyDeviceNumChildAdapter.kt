/*
 * Binds each company row of a nested list: a circular logo loaded through Coil, then the company
 * name and its device count.
 */
package brameTra.fix.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.CompanyDeviceNumBean
import net.peldevia.bsms.R

class CompanyDeviceNumChildAdapter : BaseQuickAdapter<CompanyDeviceNumBean.CompanyList, BaseViewHolder>(
    R.layout.item_company_device_num_child
) {
    override fun convert(holder: BaseViewHolder, item: CompanyDeviceNumBean.CompanyList) {
        val logo = item.logo
        val imageView = holder.getView<ImageView>(R.id.logo)
        val imageLoader = Coil.imageLoader(imageView.context)
        // One request shows the default avatar while loading, on failure and when the logo is
        // null, and crops the image to a circle before setting it on the row's ImageView.
        val request = ImageRequest.Builder(imageView.context)
            .crossfade(true)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .fallback(R.drawable.default_avatar)
            .transformations(CircleCropTransformation())
            .data(logo)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
        // The count line is built by StringUtil.contact from a string resource and deviceCount.
        holder.setText(R.id.tv_company_name, item.company)
            .setText(R.id.tv_device_num,
                StringUtil.contact(context.getString(R.string.text_9_0_0_997),
                    item.deviceCount.toString()
                )
            )
    }
}
