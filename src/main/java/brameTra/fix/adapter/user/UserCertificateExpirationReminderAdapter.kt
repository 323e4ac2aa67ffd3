/*
 * Binds each certificate-reminder row. The heading is built from the user name and, when one is
 * present, the car number. Below it are five independent certificate slots, each pairing one text
 * view with one warning image. Every slot follows the same three-way rule, driven by an integer
 * set flag, an integer expired flag and an optional date on the bean. Rows are recycled, so every
 * branch writes text color, text and image visibility again instead of relying on layout defaults.
 */
package brameTra.fix.adapter.user

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.UserCertificateExpirationReminderBean

import net.peldevia.bsms.R

/**
 * Every row uses the same item layout, and LoadMoreModule lets a hosting screen attach paged
 * loading. The adapter itself attaches no click listener.
 */
class UserCertificateExpirationReminderAdapter :
    BaseQuickAdapter<UserCertificateExpirationReminderBean, BaseViewHolder>(R.layout.item_certificate_expiration_reminder_user),
    LoadMoreModule {

    init {
        // Registers btn_share as a child-click view so taps on it are delivered to any
        // OnItemChildClickListener set on this adapter. Without this registration that listener
        // would not fire for the button.
        addChildClickViewIds(R.id.btn_share)
    }

    override fun convert(holder: BaseViewHolder, item: UserCertificateExpirationReminderBean) {
        // A null or empty carNum gives just the user name. Otherwise the name and car number are
        // passed to StringUtil.contact with literal parentheses around the car number.
        if (item.carNum.isNullOrEmpty()) {
            holder.setText(
                R.id.tv_car_num, item.userName
            )
        } else {
            holder.setText(
                R.id.tv_car_num, StringUtil.contact(
                    item.userName,"(",item.carNum,")",
                )
            )
        }

        // Each slot pairs a text view with one image: tv_zj_date with image, tv_jsz_date with
        // image_inspect, tv_1 with image_1, tv_2 with image_2, and tv_3 with image_3. The first
        // image id comes from a different module's R class.
        val ivZJImage = holder.getView<ImageView>(com.dorrora.scene.R.id.image)
        val ivYXImage = holder.getView<ImageView>(R.id.image_inspect)
        val ivZWImage = holder.getView<ImageView>(R.id.image_1)
        val ivJSImage = holder.getView<ImageView>(R.id.image_2)
        val ivLSImage = holder.getView<ImageView>(R.id.image_3)
        // Only a set flag equal to 1 counts as set. Any other value falls to the else branch,
        // which shows the text_8_16_0_27 string in #43494E with the image hidden and ignores both
        // the expired flag and the date.
        if (item.isIdCardExpireSet == 1) {
            // Expired case: the text turns #F39F32 and the image is shown. A non-null date D
            // renders as D, two spaces, then the expired string; a null date shows the expired
            // string alone.
            if (item.isIdCardExpire == 1) {
                holder.setTextColor(R.id.tv_zj_date, Color.parseColor("#F39F32"))
                holder.setText(
                    R.id.tv_zj_date,
                    if (item.idCardExpire == null) context.getString(com.dorrora.scene.R.string.expired) else "${item.idCardExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expired
                        )
                    }"
                )
                ivZJImage.visibility = View.VISIBLE
            } else {
                // Not expired: the text resets to #43494E with the expire string and the image is
                // hidden. This keeps a recycled row that was previously expired from keeping its
                // highlight.
                holder.setTextColor(R.id.tv_zj_date, Color.parseColor("#43494E"))

                holder.setText(
                    R.id.tv_zj_date,
                    if (item.idCardExpire == null) context.getString(com.dorrora.scene.R.string.expire) else "${item.idCardExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expire
                        )
                    }"
                )
                ivZJImage.visibility = View.GONE
            }
        } else {
            holder.setTextColor(R.id.tv_zj_date, Color.parseColor("#43494E"))
            holder.setText(
                R.id.tv_zj_date, context.getString(com.dorrora.carapply.R.string.text_8_16_0_27)
            )
            ivZJImage.visibility = View.GONE
        }

        // Same rule as the first slot, using the driverLicense fields. Its warning image is the
        // image_inspect view.
        if (item.isDriverLicenseExpireSet == 1) {
            if (item.isDriverLicenseExpire == 1) {
                holder.setTextColor(R.id.tv_jsz_date, Color.parseColor("#F39F32"))

                holder.setText(
                    R.id.tv_jsz_date,
                    if (item.driverLicenseExpire == null) context.getString(com.dorrora.scene.R.string.expired) else "${item.driverLicenseExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expired
                        )
                    }"
                )
                ivYXImage.visibility = View.VISIBLE
            } else {
                holder.setTextColor(R.id.tv_jsz_date, Color.parseColor("#43494E"))

                holder.setText(
                    R.id.tv_jsz_date,
                    if (item.driverLicenseExpire == null) context.getString(com.dorrora.scene.R.string.expire) else "${item.driverLicenseExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expire
                        )
                    }"
                )
                ivYXImage.visibility = View.GONE
            }
        } else {
            holder.setTextColor(R.id.tv_jsz_date, Color.parseColor("#43494E"))
            holder.setText(
                R.id.tv_jsz_date, context.getString(com.dorrora.carapply.R.string.text_8_16_0_27)
            )
            ivYXImage.visibility = View.GONE
        }

        // Same three-way rule for the workCard fields, written to tv_1 and image_1.
        if (item.isWorkCardExpireSet == 1) {
            if (item.isWorkCardExpire == 1) {
                holder.setTextColor(R.id.tv_1, Color.parseColor("#F39F32"))

                holder.setText(
                    R.id.tv_1,
                    if (item.workCardExpire == null) context.getString(com.dorrora.scene.R.string.expired) else "${item.workCardExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expired
                        )
                    }"
                )
                ivZWImage.visibility = View.VISIBLE
            } else {
                holder.setTextColor(R.id.tv_1, Color.parseColor("#43494E"))

                holder.setText(
                    R.id.tv_1,
                    if (item.workCardExpire == null) context.getString(com.dorrora.scene.R.string.expire) else "${item.workCardExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expire
                        )
                    }"
                )
                ivZWImage.visibility = View.GONE
            }
        } else {
            holder.setTextColor(R.id.tv_1, Color.parseColor("#43494E"))
            holder.setText(
                R.id.tv_1, context.getString(com.dorrora.carapply.R.string.text_8_16_0_27)
            )
            ivZWImage.visibility = View.GONE
        }

        // Same three-way rule for the driverRecord fields, written to tv_2 and image_2.
        if (item.isDriverRecordExpireSet == 1) {
            if (item.isDriverRecordExpire == 1) {
                holder.setTextColor(R.id.tv_2, Color.parseColor("#F39F32"))
                holder.setText(
                    R.id.tv_2,
                    if (item.driverRecordExpire == null) context.getString(com.dorrora.scene.R.string.expired) else "${item.driverRecordExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expired
                        )
                    }"
                )
                ivJSImage.visibility = View.VISIBLE
            } else {
                holder.setTextColor(R.id.tv_2, Color.parseColor("#43494E"))

                holder.setText(
                    R.id.tv_2,
                    if (item.driverRecordExpire == null) context.getString(com.dorrora.scene.R.string.expire) else "${item.driverRecordExpire}  ${
                        context.getString(
                            com.dorrora.scene.R.string.expire
                        )
                    }"
                )
                ivJSImage.visibility = View.GONE
            }
        } else {
            holder.setTextColor(R.id.tv_2, Color.parseColor("#43494E"))
            holder.setText(
                R.id.tv_2, context.getString(com.dorrora.carapply.R.string.text_8_16_0_27)
            )
            ivJSImage.visibility = View.GONE
        }

        // Same three-way rule for the tempId fields, written to tv_3 and image_3, with the same
        // strings built on a single line.
        if (item.isTempIdExpireSet == 1) {
            if (item.isTempIdExpire == 1) {
                holder.setTextColor(R.id.tv_3, Color.parseColor("#F39F32"))
                holder.setText(
                    R.id.tv_3,
                    if (item.tempIdExpire == null) context.getString(com.dorrora.scene.R.string.expired) else "${item.tempIdExpire}  ${context.getString(com.dorrora.scene.R.string.expired)}"
                )
                ivLSImage.visibility = View.VISIBLE
            } else {
                holder.setTextColor(R.id.tv_3, Color.parseColor("#43494E"))

                holder.setText(
                    R.id.tv_3,
                    if (item.tempIdExpire == null) context.getString(com.dorrora.scene.R.string.expire) else "${item.tempIdExpire}  ${context.getString(com.dorrora.scene.R.string.expire)}"
                )
                ivLSImage.visibility = View.GONE
            }
        } else {
            holder.setTextColor(R.id.tv_3, Color.parseColor("#43494E"))
            holder.setText(
                R.id.tv_3, context.getString(com.dorrora.carapply.R.string.text_8_16_0_27)
            )
            ivLSImage.visibility = View.GONE
        }

    }

}
