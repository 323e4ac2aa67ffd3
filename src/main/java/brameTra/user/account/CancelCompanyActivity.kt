/*
 * Asks the user to confirm in a dialog, then opens CancelCompanyCodeActivity with this screen's
 * companyKey and mobile extras. The screen stays open until a FINISH_ACTIVITY event arrives, and
 * then closes.
 */
package brameTra.user.account

import android.content.Intent
import android.os.Bundle

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage

import net.peldevia.bsms.databinding.ActivityCancelCompanyBinding

class CancelCompanyActivity : BaseActivity<CancelCompanyVm, ActivityCancelCompanyBinding>(),TipsDialogFragment.IOnSureClickListener {

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_233))
        v.btn.setOnClickListener {
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_469))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }

    }

    override fun onSureClick(position: Int) {
        val intent = Intent(this, CancelCompanyCodeActivity::class.java)
        // Both extras are forwarded unchanged. If either is missing from this screen's intent,
        // getStringExtra returns null and null is passed on.
        intent.putExtra("companyKey", getIntent().getStringExtra("companyKey"))
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"))
        startActivity(intent)
    }

    override fun initClick() {

    }

    override fun initData() {
    }


    /**
     * Finishing on FINISH_ACTIVITY lets a later screen in the flow close this one as well.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            finish()
        }
    }
}
