/*
 * Runs the daily-output step in the same sign-step chain. initView reads the commit data and sets
 * up a wrapping step header plus a vertical item list. initData fetches check data for the commit
 * data's vkey and fills the counters, a dated tip and the items. Both buttons go through
 * isProductClick, which sets isConfirmJob on the commit data and forwards it. That method reaches
 * the final page or the next step's jumpPath activity in the same way as the forced-sign step. A
 * SIGN_FINISH event closes the screen.
 */
package brameTra.fix.ui.activity.scene.sign

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dorrora.scene.model.SignStepProductBean
import com.dorrora.scene.vm.SignVm
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.sign.SignStepHeadAdapter
import brameTra.fix.adapter.sign.SignStepProductAdapter
import net.peldevia.bsms.databinding.ActivitySignStepProductBinding

/**
 * 是否完成今日产量
 */
class SignStepProductActivity : BaseActivity<SignVm, ActivitySignStepProductBinding>(),
    View.OnClickListener {
    /**
     * Keeps the check-list request so onDestroy can dispose it before the views are gone.
     */
    private var mDisposable: Disposable? = null
    /**
     * Set in initView; when it is null no request is made, and the buttons forward a null
     * commitData.
     */
    private var mCommitData: SignFinalCommitBean? = null
    private lateinit var mSignStepHeadAdapter: SignStepHeadAdapter
    /**
     * Both adapters are lateinit and assigned in initView, so initData depends on initView having
     * run first.
     */
    private lateinit var mAdapter: SignStepProductAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_38))
        mCommitData = intent.getParcelableExtra("commitData")
        mSignStepHeadAdapter = SignStepHeadAdapter()
        // Header rows wrap and are start-aligned, matching the step header on the other sign-step
        // screens.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        v.rvOpenProject.layoutManager = manager
        v.rvOpenProject.adapter = mSignStepHeadAdapter
        mAdapter = SignStepProductAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.SIGN_FINISH -> finish()
            else -> {}
        }
    }

    override fun initClick() {
        v.btnJump.setOnClickListener(this)
        v.btnConfirmed.setOnClickListener(this)
    }

    override fun initData() {
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        mSignStepHeadAdapter.setNewInstance(list)
        if (mCommitData != null) {
            val service = RetrofitManager.retrofit.create(SignApiService::class.java)
            // The !! cannot fail here because of the null check just above.
            val observable = service.getSignNoteCheckList(mCommitData!!.vkey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            mDisposable = observable.subscribe({ result ->
                if (result.errorCode == 0) {
                    val data = result.extraInfo
                    // The counters come from extraInfo, while the item list comes from results.
                    v.tvLeftNum.text = data?.residual.toString()
                    v.tvTodayGetNum.text = data?.receiveNoteNums.toString()
                    v.tvProduct.text = data?.jobCount.toString()
                    // The tip embeds nowDate from extraInfo between two fixed strings.
                    v.tvTips.text = StringUtil.contact(
                        "当前确认产量日期为",
                        data?.nowDate,
                        "，历史产量到日产量页面去确认，请确保以下信息准确无误"
                    )
                    // A null results still resets the adapter with an empty list, so the list is
                    // cleared rather than left as it was.
                    if (result.results != null) {
                        mAdapter.setNewInstance(result.results as MutableList<SignStepProductBean>?)
                    } else {
                        mAdapter.setNewInstance(ArrayList())
                    }
                } else {
                    // A non-zero errorCode shows the server's errorStr and code, and the views are
                    // left unchanged.
                    ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
                }
            }, { e ->
                e.fillInStackTrace()
                // Network or parsing failures show the exception message, or its toString when the
                // message is null.
                Toast.makeText(this, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Inside this method v is the clicked View, which hides the binding property v.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Skip records 0 and confirm records 1; clicks on any other view id are ignored.
            net.peldevia.bsms.R.id.btn_jump -> isProductClick(false)
            net.peldevia.bsms.R.id.btn_confirmed -> isProductClick(true)
        }
    }

    /**
     * 确认产量时 isConfirmJob 为 1，跳过时为 0
     */
    private fun isProductClick(isSure: Boolean) {
        // Re-read from the intent on every click, unlike the forced step, which reads its list
        // once.
        val list = intent.getParcelableArrayListExtra<SignStepBean>("list")
        val index = intent.getIntExtra("position", 0)
        val nextIndex = index + 1
        // With a missing or empty step list nothing is recorded and no screen opens.
        if (list == null || list.isEmpty()) {
            return
        }
        if (isSure) {
            // With a null mCommitData no value is set, but navigation still proceeds.
            mCommitData?.isConfirmJob = 1
        } else {
            mCommitData?.isConfirmJob = 0
        }
        //已是最后一步，跳转到最终提交页面
        if (nextIndex >= list.size) {
            val intent = Intent(this, SignFinalPageActivity::class.java)
            intent.putExtra("commitData", mCommitData)
            startActivity(intent)
        } else {
            val bean = list[nextIndex]
            // Marks the next bean as checked before the list is passed on.
            bean.isChecked = true
            val intent = Intent()
            // Opens the class named by jumpPath, passing the commit data, the list and nextIndex
            // under the keys each step reads.
            intent.setClassName(this, bean.jumpPath)
            intent.putExtra("commitData", mCommitData)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("position", nextIndex)
            startActivity(intent)
        }
    }
}
