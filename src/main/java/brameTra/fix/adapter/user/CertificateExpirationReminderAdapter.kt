/*
 * Shows one row per CertificateExpirationReminderBean: the car number plus five due-date lines,
 * each with a warning image. Every line follows the same three-way rule. When the "set" flag is
 * not 1, the line shows a placeholder text in #43494E and hides the image. When the item is set
 * and its expire flag is 1, the line shows the date plus the expired label in #F39F32 and shows
 * the image. When it is set but not expired, the line shows the date plus the expire label in
 * #43494E and hides the image. LoadMoreModule lets the list page in more items.
 */
package brameTra.fix.adapter.user

import android.widget.ImageView

import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.CertificateExpirationReminderBean

import net.peldevia.bsms.R

class CertificateExpirationReminderAdapter :
    BaseQuickAdapter<CertificateExpirationReminderBean, BaseViewHolder>(R.layout.item_certificate_expiration_reminder),
    LoadMoreModule {
    /**
     * Registers btn_share so its taps go to the adapter's child-click listener instead of the
     * whole-row click.
     */
    init {
        addChildClickViewIds(R.id.btn_share)
    }

    override fun convert(holder: BaseViewHolder, item: CertificateExpirationReminderBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
        // The variable names do not match the view ids. The pairing that counts is: image with
        // tv_inspect_due_date, image_inspect with tv_insurance_due_date, image_1 with tv_1,
        // image_2 with tv_2, and image_3 with tv_3.
        val image_inspect = holder.getView<ImageView>(R.id.image)
        val image_insurance = holder.getView<ImageView>(R.id.image_inspect)
        val image_comm_insurance = holder.getView<ImageView>(R.id.image_1)
        val image_ocm_insurance = holder.getView<ImageView>(R.id.image_2)
        val image_pass_check = holder.getView<ImageView>(R.id.image_3)
        // Only the exact value 1 counts as set, so 0 or any other number takes the placeholder
        // branch. For example, isInspectSet = 1, isInspectExpire = 1 and inspectDueDate = "D" give
        // "D", two spaces, then the expired label, in orange. With a null date, only the label is
        // shown.
        if (item.isInspectSet == 1) {
            //已设置
            if (item.isInspectExpire == 1) {
                //已过期
                holder.setTextColor(R.id.tv_inspect_due_date, "#F39F32".toColorInt())
                    .setText(
                        R.id.tv_inspect_due_date,
                        if (item.inspectDueDate == null) context.getString(R.string.expired)
                        else item.inspectDueDate + "  " + context.getString(R.string.expired)
                    )
                // Each of the three branches sets both the color and the image visibility
                // explicitly. This keeps a recycled holder from carrying over the orange text or
                // the visible image from an earlier item.
                image_inspect.isVisible = true
            } else {
                //未过期
                holder.setTextColor(R.id.tv_inspect_due_date, "#43494E".toColorInt())
                    .setText(
                        R.id.tv_inspect_due_date,
                        if (item.inspectDueDate == null) context.getString(R.string.expire)
                        else item.inspectDueDate + "  " + context.getString(R.string.expire)
                    )
                image_inspect.isVisible = false
            }
        } else {
            //未设置
            holder.setTextColor(R.id.tv_inspect_due_date, "#43494E".toColorInt())
                .setText(
                    R.id.tv_inspect_due_date,
                    context.getString(R.string.text_8_16_0_27)
                )
            image_inspect.isVisible = false
        }

        // This is the same rule for the insurance fields. It writes to tv_insurance_due_date, and
        // its image is the view with id image_inspect.
        if (item.isInsuranceSet == 1) {
            //已设置
            if (item.isInsuranceExpire == 1) {
                //已过期
                holder.setTextColor(R.id.tv_insurance_due_date, "#F39F32".toColorInt())
                    .setText(
                        R.id.tv_insurance_due_date,
                        if (item.insuranceDueDate == null) context.getString(R.string.expired)
                        else item.insuranceDueDate + "  " + context.getString(R.string.expired)
                    )
                image_insurance.isVisible = true
            } else {
                //未过期
                holder.setTextColor(R.id.tv_insurance_due_date, "#43494E".toColorInt())
                    .setText(
                        R.id.tv_insurance_due_date,
                        if (item.insuranceDueDate == null) context.getString(R.string.expire)
                        else item.insuranceDueDate + "  " + context.getString(R.string.expire)
                    )
                image_insurance.isVisible = false
            }

        } else {
            //未设置
            holder.setTextColor(R.id.tv_insurance_due_date, "#43494E".toColorInt())
                .setText(
                    R.id.tv_insurance_due_date,
                    context.getString(R.string.text_8_16_0_27)
                )
            image_insurance.isVisible = false
        }

        // This is the same rule for the comm-insurance fields, on tv_1 and image_1.
        if (item.isCommInsuranceSet == 1) {
            //已设置
            if (item.isCommInsuranceExpire == 1) {
                //已过期
                holder.setTextColor(R.id.tv_1, "#F39F32".toColorInt())
                    .setText(
                        R.id.tv_1,
                        if (item.commInsuranceDueDate == null) context.getString(R.string.expired)
                        else item.commInsuranceDueDate + "  " + context.getString(R.string.expired)
                    )
                image_comm_insurance.isVisible = true
            } else {
                //未过期
                holder.setTextColor(R.id.tv_1, "#43494E".toColorInt())
                    .setText(
                        R.id.tv_1,
                        if (item.commInsuranceDueDate == null) context.getString(R.string.expire)
                        else item.commInsuranceDueDate + "  " + context.getString(R.string.expire)
                    )
                image_comm_insurance.isVisible = false
            }

        } else {
            //未设置
            holder.setTextColor(R.id.tv_1, "#43494E".toColorInt())
                .setText(
                    R.id.tv_1,
                    context.getString(R.string.text_8_16_0_27)
                )
            image_comm_insurance.isVisible = false
        }

        // This is the same rule for the oc fields, on tv_2 and image_2.
        if (item.isOcSet == 1) {
            //已设置
            if (item.isOcExpire == 1) {
                //已过期
                holder.setTextColor(R.id.tv_2, "#F39F32".toColorInt())
                    .setText(
                        R.id.tv_2,
                        if (item.ocDueDate == null) context.getString(R.string.expired)
                        else item.ocDueDate + "  " + context.getString(R.string.expired)
                    )
                image_ocm_insurance.isVisible = true
            } else {
                //未过期
                holder.setTextColor(R.id.tv_2, "#43494E".toColorInt())
                    .setText(
                        R.id.tv_2,
                        if (item.ocDueDate == null) context.getString(R.string.expire)
                        else item.ocDueDate + "  " + context.getString(R.string.expire)
                    )
                image_ocm_insurance.isVisible = false
            }

        } else {
            //未设置
            holder.setTextColor(R.id.tv_2, "#43494E".toColorInt())
                .setText(
                    R.id.tv_2,
                    context.getString(R.string.text_8_16_0_27)
                )
            image_ocm_insurance.isVisible = false
        }

        // This is the same rule for the pass-check fields, on tv_3 and image_3. It is the last
        // line the row needs, and nothing is bound after it.
        if (item.isPassCheckSet == 1) {
            //已设置
            if (item.isPassCheckExpire == 1) {
                //已过期
                holder.setTextColor(R.id.tv_3, "#F39F32".toColorInt())
                    .setText(
                        R.id.tv_3,
                        if (item.passCheckDueDate == null) context.getString(R.string.expired)
                        else item.passCheckDueDate + "  " + context.getString(R.string.expired)
                    )
                image_pass_check.isVisible = true
            } else {
                //未过期
                holder.setTextColor(R.id.tv_3, "#43494E".toColorInt())
                    .setText(
                        R.id.tv_3,
                        if (item.passCheckDueDate == null) context.getString(R.string.expire)
                        else item.passCheckDueDate + "  " + context.getString(R.string.expire)
                    )
                image_pass_check.isVisible = false
            }

        } else {
            //未设置
            holder.setTextColor(R.id.tv_3, "#43494E".toColorInt())
                .setText(
                    R.id.tv_3,
                    context.getString(R.string.text_8_16_0_27)
                )
            image_pass_check.isVisible = false
        }

    }
}
