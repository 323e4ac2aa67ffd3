/*
 * Shows the function entries of the fixed-asset home screen. Each entry sets its name, then
 * resolves an icon from the item's icon key through getFixedAssetsIconByKey and loads it into the
 * image view with Coil.
 */
package brameTra.fix.adapter.fixedassets

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.dorrora.common.ext.getFixedAssetsIconByKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.FixedAssetsHomeBean

import net.peldevia.bsms.R

class FixedAssetsHomeFuncAdapter :
    BaseQuickAdapter<FixedAssetsHomeBean.ItemInfoOne, BaseViewHolder>(R.layout.item_fixed_assets_home_func) {
    override fun convert(holder: BaseViewHolder, item: FixedAssetsHomeBean.ItemInfoOne) {
        val img = holder.setText(R.id.name, item.name)
            .getView<ImageView>(com.dorrora.maintain.R.id.img)
        // Whatever getFixedAssetsIconByKey returns is passed straight to Coil as the request data,
        // with no placeholder or transformation.
        Coil.imageLoader(img.context).enqueue(
            ImageRequest.Builder(img.context)
                .data(getFixedAssetsIconByKey(item.icon))
                .target(img)
                .build()
        )
    }
}
