/*
 * Binds one paged row of certificate expiry reminders: a plate number plus five due-date lines,
 * each driven by its own expiry flag. For each of the five, a flag equal to 1 paints the text in
 * the first color, appends the expired string and shows a paired icon. Any other value, including
 * a null item, uses the second color and the be_overdue string, and hides the icon. The paging
 * base class calls bindData once per row and getItemLayout for the row view.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.dorrora.common.paging3.PagingDataAdapterKtx

import brameTra.fix.model.CertificateExpirationReminderBean
import net.peldevia.bsms.R

/**
 * The adapter holds no fields of its own, so everything a row shows comes from the bean passed to
 * bindData.
 */
class CertificateExpirationReminderAdapter :
    PagingDataAdapterKtx<CertificateExpirationReminderBean>() {


    /**
     * Every branch below sets the color, the text and the icon visibility. Recycled rows keep the
     * previous item's state, so dropping any of these setters from one branch would let an old
     * value show through.
     */
    override fun bindData(
        helper: ItemHelper,
        data: CertificateExpirationReminderBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_car_num, data?.carNum)
        // This one id comes from the com.dorrora.scene resources while the other four come from the
        // app's R. Keep the layout ids in step with both.
        val image = helper.findViewById<ImageView>(com.dorrora.scene.R.id.image)
        val imageInspect = helper.findViewById<ImageView>(R.id.image_inspect)
        val image1 = helper.findViewById<ImageView>(R.id.image_1)
        val image2 = helper.findViewById<ImageView>(R.id.image_2)
        val image3 = helper.findViewById<ImageView>(R.id.image_3)
        //年检
        if (data?.isInspectExpire == 1) {
            (helper.setTextColor(R.id.tv_inspect_due_date, Color.parseColor("#F39F32"))
                .setText(
                    R.id.tv_inspect_due_date,
                    if (data.inspectDueDate == null) helper.context.getString(com.dorrora.scene.R.string.expired) else data.inspectDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.expired
                    )
                ))
            // Only this branch shows the icon. The text just set reads as the date, two spaces,
            // then the label; with a null date only the label appears.
            image.visibility = View.VISIBLE
        } else {
            (helper.setTextColor(R.id.tv_inspect_due_date, Color.parseColor("#6F7C86"))
                .setText(
                    R.id.tv_inspect_due_date,
                    if (data?.inspectDueDate == null) helper.context.getString(com.dorrora.scene.R.string.be_overdue) else data.inspectDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.be_overdue
                    )
                ))
            // This branch also runs when data is null, because data?.isInspectExpire is then null
            // rather than 1. The date is then null too, so the line shows only the be_overdue
            // label.
            image.visibility = View.GONE
        }
        //保险日期
        if (data?.isInsuranceExpire == 1) {
            (helper.setTextColor(R.id.tv_insurance_due_date, Color.parseColor("#F39F32"))
                .setText(
                    R.id.tv_insurance_due_date,
                    if (data.insuranceDueDate == null) helper.context.getString(com.dorrora.scene.R.string.expired) else data.insuranceDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.expired
                    )
                ))
            // The insurance flag toggles imageInspect rather than image, so keep this pairing in
            // step with the layout if the icons are moved.
            imageInspect.visibility = View.VISIBLE
        } else {
            (helper.setTextColor(R.id.tv_insurance_due_date, Color.parseColor("#6F7C86"))
                .setText(
                    R.id.tv_insurance_due_date,
                    if (data?.insuranceDueDate == null) helper.context.getString(com.dorrora.scene.R.string.be_overdue) else data.insuranceDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.be_overdue
                    )
                ))
            imageInspect.visibility = View.GONE
        }

        //商业保险日期
        if (data?.isCommInsuranceExpire == 1) {
            (helper.setTextColor(R.id.tv_1, Color.parseColor("#F39F32"))
                .setText(
                    R.id.tv_1,
                    if (data.commInsuranceDueDate == null) helper.context.getString(com.dorrora.scene.R.string.expired) else data.commInsuranceDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.expired
                    )
                ))
            // The commercial insurance flag drives tv_1 and image1 by the same equals-1 rule.
            image1.visibility = View.VISIBLE
        } else {
            (helper.setTextColor(R.id.tv_1, Color.parseColor("#6F7C86"))
                .setText(
                    R.id.tv_1,
                    if (data?.commInsuranceDueDate == null) helper.context.getString(com.dorrora.scene.R.string.be_overdue) else data.commInsuranceDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.be_overdue
                    )
                ))
            // As with the other flags, a null item lands here and shows the bare be_overdue label.
            image1.visibility = View.GONE
        }
        // The oc flag and ocDueDate fill tv_2 and toggle image2.
        if (data?.isOcExpire == 1) {
            (helper.setTextColor(R.id.tv_2, Color.parseColor("#F39F32"))
                .setText(
                    R.id.tv_2,
                    if (data.ocDueDate == null) helper.context.getString(com.dorrora.scene.R.string.expired) else data.ocDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.expired
                    )
                ))
            // Shown only when isOcExpire is exactly 1; any other number hides the icon in the else
            // branch.
            image2.visibility = View.VISIBLE
        } else {
            (helper.setTextColor(R.id.tv_2, Color.parseColor("#6F7C86"))
                .setText(
                    R.id.tv_2,
                    if (data?.ocDueDate == null) helper.context.getString(com.dorrora.scene.R.string.be_overdue) else data.ocDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.be_overdue
                    )
                ))
            image2.visibility = View.GONE
        }
        //通行证日期
        if (data?.isPassCheckExpire == 1) {
            (helper.setTextColor(R.id.tv_3, Color.parseColor("#F39F32"))
                .setText(
                    R.id.tv_3,
                    if (data.passCheckDueDate == null) helper.context.getString(com.dorrora.scene.R.string.expired) else data.passCheckDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.expired
                    )
                ))
            // The pass check flag pairs tv_3 with image3, the last of the five lines.
            image3.visibility = View.VISIBLE
        } else {
            (helper.setTextColor(R.id.tv_3, Color.parseColor("#6F7C86"))
                .setText(
                    R.id.tv_3,
                    if (data?.passCheckDueDate == null) helper.context.getString(com.dorrora.scene.R.string.be_overdue) else data.passCheckDueDate + "  " + helper.context.getString(
                        com.dorrora.scene.R.string.be_overdue
                    )
                ))
            image3.visibility = View.GONE
        }
    }

    /**
     * The position is ignored, so every row inflates the same layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_certificate_expiration_reminder
    }
}
