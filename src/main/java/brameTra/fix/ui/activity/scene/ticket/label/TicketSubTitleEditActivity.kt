/*
 * Edits a subtitle: the text arrives in the "subtitle" extra, is shown in an input field, and on
 * save goes back to the caller under the same key with RESULT_OK.
 */
package brameTra.fix.ui.activity.scene.ticket.label

import android.content.Intent
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketSubtitleEditBinding

/**
 * 编辑副标题
 */
class TicketSubTitleEditActivity : BaseActivity<TicketVm, ActivityTicketSubtitleEditBinding>() {

    override fun initView() {
        setTitle(getString(R.string.text_9_3_0_70))
        val subTitle = intent.getStringExtra("subtitle")
        v.etSubtitle.setText(subTitle)

    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val string = v.etSubtitle.text.toString()
            val intent = Intent()
            // Using the same key as the input lets the caller read the result the way it sent the
            // value; leaving without saving sets no result.
            intent.putExtra("subtitle", string)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {

    }
}
