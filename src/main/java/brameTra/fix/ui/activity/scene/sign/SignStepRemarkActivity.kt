/*
 * Collects a free-text remark as one step of the sign-in step sequence, records it on the
 * SignFinalCommitBean, and forwards to the next step or the final page. The step list, position
 * and commit bean come from intent extras. initView sets up the step header and a live character
 * counter, initData fills the header, and the click handler validates and navigates. No network
 * request is made here.
 */
package brameTra.fix.ui.activity.scene.sign

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SignFinalCommitBean
import com.dorrora.common.model.SignStepBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.vm.SignVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import brameTra.fix.adapter.sign.SignStepHeadAdapter
import net.peldevia.bsms.databinding.ActivitySignStepRemarkBinding

class SignStepRemarkActivity : BaseActivity<SignVm, ActivitySignStepRemarkBinding>() {

    /**
     * Closes this page when an event with code SIGN_FINISH is delivered.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.SIGN_FINISH){
           finish()
        }
    }

    /**
     * lateinit and assigned in initView, which must run before initData uses it.
     */
    private lateinit var mAdapter:SignStepHeadAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_38))
        mAdapter= SignStepHeadAdapter()
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        getV().rvOpenProject.layoutManager = flexboxLayoutManager
        getV().rvOpenProject.adapter = mAdapter

        getV().etRemarks.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current length against 20, so seven typed characters give 7/20.
            override fun afterTextChanged(s: Editable?) {
                val curLth = s.toString().length
                getV().tvTextNum.text=StringUtil.contact("$curLth","/20")
            }

        })
    }

    override fun initClick() {
        val commitData = intent.getParcelableExtra<SignFinalCommitBean>("commitData")
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        val position = intent.getIntExtra("position", 0)+1  //跳转下个页面 position + 1

        getV().btnNext.setOnClickListener {
            // With a null or empty list, the click is ignored.
            if(list == null || list.isEmpty()) return@setOnClickListener

            val input = getV().etRemarks.text.toString()
            // Only an empty remark is rejected, so text made only of spaces still passes.
            if(input.isEmpty()) {
                ToastUtil.showText(this,getString(R.string.input_remarks))
                return@setOnClickListener
            }

            // Both fields are skipped when commitData is null, but navigation below still happens.
            commitData?.fieldSign=1
            commitData?.fieldRemark=input

            // Example: entering with position 4 (now 5) and a five-item list opens the final page.
            // With a seven-item list, list[5] is marked checked and opened with position 5.
            if(position>=list.size){
                val intent = Intent(this@SignStepRemarkActivity, SignFinalPageActivity::class.java)
                intent.putExtra("commitData",commitData)
                startActivity(intent)
            }else{
                list[position].isChecked = true
                val intent = Intent()
                // The next page's class comes from that step's jumpPath.
                intent.setClassName(this@SignStepRemarkActivity,list[position].jumpPath)
                intent.putExtra("commitData",commitData)
                intent.putParcelableArrayListExtra("list",list)
                intent.putExtra("position",position)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        // Fills the step header from the same list extra that initClick reads.
        mAdapter.setNewInstance(list)
    }
}
