/*
 * Binds paged Company rows into a list item. It loads a circle-cropped logo with Coil, picks the
 * status and switch icons from integer flags, and fills in the company name, the device count and
 * the account type text. Taps on the switch and the avatar are registered as child clicks. After a
 * toggle, updateItem flips the row's workTask flag and rebinds the row so the switch icon shows
 * the new state.
 */
package brameTra.fix.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dorrora.common.ext.accountTypeStr
import com.dorrora.common.paging3.PagingDataAdapterKtx
import brameTra.main.model.Company
import net.peldevia.bsms.R

class CustomerStoriesAdapter : PagingDataAdapterKtx<Company>() {

    @SuppressLint("StringFormatInvalid")
    override fun bindData(helper: ItemHelper, data: Company?, payloads: MutableList<Any>) {
        val ivHead = helper.itemView.findViewById<ImageView>(R.id.avatar)
        val url = data?.logo
        val imageLoader = Coil.imageLoader(ivHead.context)
        // One drawable serves as placeholder, error and fallback, so a null logo, or a null row,
        // still shows the login logo.
        val request = ImageRequest.Builder(ivHead.context)
            .crossfade(true)
            .placeholder(R.drawable.logo_login)
            .error(R.drawable.logo_login)
            .fallback(R.drawable.logo_login)
            .transformations(CircleCropTransformation())
            .data(url)
            .target(ivHead)
            .build()
        imageLoader.enqueue(request)
        // Only status 1 gets the first dot drawable; any other value, including a null row, gets
        // the second.
        if (data?.status == 1) {
            helper.setImageResource(R.id.img_status, R.drawable.bg_customer_stories_point_01)
        } else {
            helper.setImageResource(R.id.img_status, R.drawable.bg_customer_stories_point_02)
        }

        helper.setText(R.id.tv_company_name, data?.company)
            .setText(R.id.tv_device_num, "${data?.carBindGpsQty}${helper.context.getString(com.dorrora.scene.R.string.text_9_0_0_1021)}")
            .addOnClickListener(R.id.img_switch)
            .addOnClickListener(R.id.avatar)
        val imgSwitch = helper.itemView.findViewById<AppCompatImageView>(R.id.img_switch)
        // Only workTask 1 shows the switch as on; any other value or a null row shows it as off.
        if (data?.workTask == 1) {
            imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
        } else {
            imgSwitch.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
        }

        helper.setText(R.id.tv_version, accountTypeStr(data?.accountType, helper.context))
    }

    //更新 item
    fun updateItem(position: Int, taskWord: Int) {
        val data = this.getData(position)
        // The stored value inverts taskWord, not the current flag: passing 1 stores 0, and any
        // other value stores 1. With a null row nothing is stored, but the row still rebinds.
        data?.workTask = if (taskWord == 1) 0 else 1
        notifyItemChanged(position)
    }

    override fun getItemLayout(position: Int) = R.layout.item_customer_stories
}
