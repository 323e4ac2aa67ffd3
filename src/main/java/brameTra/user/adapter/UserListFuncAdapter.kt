/*
 * Binds each UserListFuncBean to an item_user_list_func row: the name goes into tv_func and the
 * icon is loaded into img_icon through Coil's shared image loader.
 */
package brameTra.user.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.user.model.UserListFuncBean
import net.peldevia.bsms.R

class UserListFuncAdapter :
    BaseQuickAdapter<UserListFuncBean, BaseViewHolder>(R.layout.item_user_list_func) {
    override fun convert(holder: BaseViewHolder, item: UserListFuncBean) {
        val iconView = holder.getView<ImageView>(R.id.img_icon)
        iconView.let {
            // Enqueuing a request that targets the view sets the image asynchronously, after
            // convert returns, so the row shows its text before its icon.
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(item.icon)
                    .target(it)
                    .build()
            )
        }
        holder.setText(R.id.tv_func, item.name)
    }

}
