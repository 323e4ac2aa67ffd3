/*
 * Shows the relay password tips for the current step. On click, it flags the commit bean and opens
 * SignStepPwdActivity. Like the other step pages, it reads commitData, list and position from its
 * intent, fills the step header in initData and loads the tips text from getSignLinkRelayContent.
 * Only that request's subscription is held in mDisposable, and onDestroy releases it.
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
import net.peldevia.bsms.databinding.ActivitySignStepPwdTipsBinding

/**
 * 现场签到-中继密码提示页面
 */
class SignStepPwdTipsActivity : BaseActivity<SignVm, ActivitySignStepPwdTipsBinding>(){

    private var mDisposable: Disposable? =null
    /**
     * lateinit, so it must be set in initView before initData calls setNewInstance on it.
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

    override fun handleEvent(msg: EventMessage) {
        // Closes this page on a SIGN_FINISH event.
        if (msg.code == EventCode.SIGN_FINISH){
           finish()
        }
    }

    override fun initClick() {
        val commitData = intent.getParcelableExtra<SignFinalCommitBean>("commitData")
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        // Not incremented here, because SignStepPwdActivity adds one itself. For position 1, the
        // password page continues at list[2].
        val position = intent.getIntExtra("position", 0)

        getV().btnNext.setOnClickListener {
            // With a null or empty list, the click is ignored.
            if(list == null || list.isEmpty()) return@setOnClickListener

            Intent(this,SignStepPwdActivity::class.java).apply {
                // The flag is set on the bean before the bean is put into the intent. With a null
                // commitData, no flag is set and the extra is null.
                commitData?.isSureSafeAssociated = 1
                putExtra("commitData",commitData)
                putParcelableArrayListExtra("list",list)
                putExtra("position",position)
                startActivity(this)
            }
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
                        // A null result clears the tips text instead of failing.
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
