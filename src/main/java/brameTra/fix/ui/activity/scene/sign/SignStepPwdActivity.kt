/*
 * Lets the user enter a relay password as one step of the sign-in step sequence, verifies it with
 * the server, and then passes the shared SignFinalCommitBean on to the next step. The commit bean,
 * the step list and the current position arrive as intent extras. initView builds the step header,
 * initData fills it and loads the tips text, and the click handler validates, verifies and
 * navigates. Both requests store their subscription in mDisposable, which onDestroy disposes.
 */
package brameTra.fix.ui.activity.scene.sign

import android.content.Intent
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SignFinalCommitBean
import com.dorrora.common.model.SignStepBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.SignStepPwdTipsBean
import com.dorrora.scene.vm.SignVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.sign.SignStepHeadAdapter
import net.peldevia.bsms.databinding.ActivitySignStepPwdBinding

/**
 * 现场签到-输入并校验中继密码
 */
class SignStepPwdActivity : BaseActivity<SignVm, ActivitySignStepPwdBinding>(){

    /**
     * Holds the subscription of whichever request started last, because each new request
     * overwrites it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Assigned in initView and used by setNewInstance in initData, so initView has to run before
     * initData.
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
    }

    override fun initClick() {
        val commitData = intent.getParcelableExtra<SignFinalCommitBean>("commitData")
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        val position = intent.getIntExtra("position", 0)+1  //跳转下个页面 position + 1

        getV().btnNext.setOnClickListener {
            // Without a step list there is nowhere to go next, so the click is ignored.
            if(list == null || list.isEmpty()) return@setOnClickListener
            val input = getV().codeInput.editContent
            // Inputs shorter than six characters are rejected with a toast before any request is
            // made.
            if(input.isEmpty() || input.length<6) {
                ToastUtil.showText(this,getString(R.string.text_8_14_0_46),3)
                return@setOnClickListener
            }
            // If commitData is null, the click does nothing after validation. Inside run, this is
            // the commit bean, which is why it is passed as the commitData extra below.
            commitData?.run {
                // The password is stored on the bean before verification, so it stays set even if
                // the server rejects it.
                relayPassword=input
                mDisposable=RetrofitManager.retrofit.create(SignApiService::class.java)
                    .verifySignLinkRelayPassword(vkey,relayPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if(it.errorCode == 0) {
                            // Example: arriving with position 2 (now 3) and a three-item list, 3
                            // >= 3 opens the final page. With a five-item list, list[3] is marked
                            // checked and its activity opens with position 3.
                            if(position>=list.size){
                                val intent = Intent(this@SignStepPwdActivity, SignFinalPageActivity::class.java)
                                intent.putExtra("commitData",this)
                                startActivity(intent)
                            }else{
                                list[position].isChecked = true
                                val intent = Intent()
                                // jumpPath is used as a class name, so each step bean names the
                                // activity for its own step.
                                intent.setClassName(this@SignStepPwdActivity,list[position].jumpPath)
                                intent.putExtra("commitData",this)
                                intent.putParcelableArrayListExtra("list",list)
                                intent.putExtra("position",position)
                                startActivity(intent)
                            }
                        }else {
                            // A non-zero errorCode leaves the user on this page and shows the
                            // server's message.
                            ToastUtil.showTextApi(this@SignStepPwdActivity,it.errorStr,it.errorCode)
                        }
                    },{
                        it.fillInStackTrace()
                    })
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Closes this page when an event with code SIGN_FINISH is delivered.
        if (msg.code == EventCode.SIGN_FINISH){
           finish()
        }
    }

    override fun initData() {
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        mAdapter.setNewInstance(list)
        mDisposable=RetrofitManager.retrofit.create(SignApiService::class.java)
                .getSignLinkRelayContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.errorCode == 0) {
                        // results is cast to a nullable bean, so a null result clears the tips
                        // text instead of throwing.
                        val bean=it.results as SignStepPwdTipsBean?
                        getV().tvTips.text=bean?.signLinkRelayContent
                    }else {
                        ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
                    }
                },{
                    it.fillInStackTrace()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }
}
