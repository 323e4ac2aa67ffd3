/*
 * Runs the forced-sign step in a chain of sign-step screens. initView reads the commit data and
 * sets up a wrapping step header and a remarks counter. initData fills the header from the
 * intent's step list and loads tip text for the commit data's vkey. The next button writes the
 * forced flag and the remark into the commit data, then forwards it. The step list, current
 * position and commit data pass between screens as intent extras named "list", "position" and
 * "commitData". A SIGN_FINISH event closes the screen.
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
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.vm.SignVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.sign.SignStepHeadAdapter
import net.peldevia.bsms.databinding.ActivitySignStepForceRemarkBinding

/**
 * 强制签到备注页：显示强制签到提示，填写备注后进入下一步
 */
class SignStepForceActivity : BaseActivity<SignVm, ActivitySignStepForceRemarkBinding>() {

    /**
     * Keeps the tip request so onDestroy can dispose it, which stops any later callback from
     * writing to the views of a destroyed screen.
     */
    private var mDisposable: Disposable? = null
    /**
     * Null when the extra is absent: then no tip is requested, and the button still navigates but
     * forwards a null commitData.
     */
    private var mCommitData: SignFinalCommitBean? = null
    /**
     * lateinit, so initData only works after initView has assigned it; any earlier read throws.
     */
    private lateinit var mAdapter: SignStepHeadAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_38))
        mCommitData = intent.getParcelableExtra("commitData")
        mAdapter = SignStepHeadAdapter()
        // Rows wrap and are start-aligned, so the step headers flow left to right over as many
        // lines as they need.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        v.rvOpenProject.layoutManager = manager
        v.rvOpenProject.adapter = mAdapter
        v.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val index = s.toString().length
                // Shows the typed length against 20, e.g. "7/20" after seven characters.
                v.tvTextNum.text = StringUtil.contact(index.toString(), "/20")
            }

        })
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.SIGN_FINISH -> finish()
            else -> {}
        }
    }

    override fun initClick() {
        // Read once and captured by the listener, so every click uses this same list instance and
        // position.
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        val index = intent.getIntExtra("position", 0)
        val nextIndex = index + 1
        v.btnNext.setOnClickListener {
            // With a missing or empty step list the button does nothing.
            if (list == null || list.isEmpty()) {
                return@setOnClickListener
            }
            val remark = v.etRemarks.text.toString()
            // An empty remark blocks navigation and shows a prompt instead.
            if (remark.isEmpty()) {
                ToastUtil.showText(this, getString(R.string.input_remarks))
                return@setOnClickListener
            }
            //标记为强制签到并保存备注
            mCommitData?.apply {
                forceSign = 1
                signRemark = remark
            }

            //已是最后一步，跳转到最终提交页面
            if (nextIndex >= list.size) {
                val intent = Intent(this, SignFinalPageActivity::class.java)
                intent.putExtra("commitData", mCommitData)
                startActivity(intent)
            } else {
                val bean = list[nextIndex]
                // Sets isChecked on the next bean before forwarding, so the list passed on carries
                // that step as checked.
                bean.isChecked = true
                val intent = Intent()
                // The target activity is named by the bean's jumpPath, and it receives the same
                // three extra keys this screen reads.
                intent.setClassName(this, bean.jumpPath)
                intent.putExtra("commitData", mCommitData)
                intent.putParcelableArrayListExtra("list", list)
                intent.putExtra("position", nextIndex)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        mAdapter.setNewInstance(list)
        if (mCommitData != null) {
            val service = RetrofitManager.retrofit.create(SignApiService::class.java)
            val observable = service.getMandorySign(mCommitData?.vkey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            mDisposable = observable.subscribe({ result ->
                if (result.errorCode == 0) {
                    val data = result.results
                    v.tvTips.text = data?.errorMsg
                } else {
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }, { e ->
                e.fillInStackTrace()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }
}
