/*
 * Submits a sign request built from the bean passed in the "commitData" extra, once automatically
 * in initData and again on each button press. The request runs on an IO thread and its result is
 * handled on the main thread; the Disposable is kept so onDestroy can cancel it. On errorCode 0 it
 * posts a finish event and closes. Otherwise it takes the local step list, keeps the steps listed
 * in signCheckIds, and marks each against the returned error code. It then shows them in the
 * adapter and restyles the button for another try.
 */
package brameTra.fix.ui.activity.scene.sign

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.SignFinalCommitBean
import com.dorrora.common.model.SignResultBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.ext.getSignResultList
import com.dorrora.scene.vm.SignVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.sign.SignFinalPageAdapter

import net.peldevia.bsms.databinding.ActivitySignFinalPageBinding

import org.greenrobot.eventbus.EventBus

class SignFinalPageActivity :BaseActivity<SignVm,ActivitySignFinalPageBinding>(){
    private var mCommitData: SignFinalCommitBean? = null
    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: SignFinalPageAdapter
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_200))
        mCommitData = intent.getParcelableExtra("commitData")
        mAdapter = SignFinalPageAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        // A null mCommitData makes the comparison false, so the button gets the second label.
        if (mCommitData?.signStatus == 0) v.btnSign.text =
            getString(R.string.text_9_0_0_201) else v.btnSign.text =
            getString(R.string.text_9_0_0_202)
    }

    override fun initClick() {
        v.btnSign.setOnClickListener {
            sign()
        }
    }
    override fun initData() {
        // Sends the request as soon as the screen opens; the button only repeats it.
        sign()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending request so its callbacks do not update views of a destroyed activity.
        mDisposable?.dispose()
    }

    /**
     * Does nothing when no commit data arrived, so no loading dialog appears and no request is
     * sent.
     */
    private  fun sign(){
        if (mCommitData != null){
            if (mCommitData!!.signStatus == 0)  showLoading(getString(R.string.text_9_0_0_201))
            else  showLoading(getString(R.string.text_9_0_0_202))
            // A flag of 0 drops the matching remark, sending null in its place; this and the next
            // two lines follow that pattern.
            val fieldRemark=if (mCommitData!!.fieldSign==0){ null }else{mCommitData!!.fieldRemark}
            val signRemark=if (mCommitData!!.forceSign==0){ null }else{mCommitData!!.signRemark}
            val relayPassword=if (mCommitData!!.isSureSafeAssociated==0){ null }else{mCommitData!!.relayPassword}
            val service = RetrofitManager.retrofit.create(SignApiService::class.java)
            // Every optional argument becomes null when its flag is 0, bsId or isConfirmJob is -1,
            // or carCheckJson is null or empty. A bsId of -1 clears bsId, userKey, jobRemark and
            // isConfirmDelayUnload together.
            mDisposable = service.userSignSignV2(mCommitData!!.vkey,mCommitData!!.signStatus,mCommitData!!.shiftId,mCommitData!!.lat,mCommitData!!.lng,1,
                if (mCommitData!!.fieldSign==0){ null }else {mCommitData!!.fieldSign},fieldRemark,
                if (mCommitData!!.forceSign==0){ null }else {mCommitData!!.forceSign},signRemark,
                if (mCommitData!!.isSureSafeAssociated==0){ null }else {mCommitData!!.isSureSafeAssociated},relayPassword,
                if (mCommitData!!.carCheckJson.isNullOrEmpty()){ null }else {mCommitData!!.carCheckJson},
                if (mCommitData!!.bsId==-1){null}else{mCommitData!!.bsId},
                if (mCommitData!!.bsId==-1){null}else{mCommitData!!.userKey},if (mCommitData!!.bsId==-1){null}else{mCommitData!!.jobRemark},
                if (mCommitData!!.bsId==-1){null}else{mCommitData!!.isConfirmDelayUnload},
                if (mCommitData!!.isConfirmJob==-1){null}else{mCommitData!!.isConfirmJob}
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val dataLocal = getSignResultList(this)
                    // Only errorCode 0 counts as success; any other value fills the step list
                    // below.
                    if (result.errorCode == 0) {
                        // Posted before finish() so subscribers learn of the completed sign.
                        EventBus.getDefault().post(EventMessage(EventCode.SIGN_FINISH))
                        finish()
                    } else {
                        // A null signCheckIds gives a null codeList, so no step is added and the
                        // list holds at most the shift entry.
                        val codeList = mCommitData?.signCheckIds?.split(",")
                        // keep only the steps whose error code is listed in signCheckIds
                        val showList = ArrayList<SignResultBean>()
                        // The shown order follows dataLocal, not signCheckIds. An id listed twice
                        // adds the same bean twice.
                        for (bean in dataLocal) {
                            codeList?.forEach { code ->
                                if (bean.errorCode == code.toInt()) showList.add(bean)
                            }
                        }
                        // With result code 3, a step coded 1 gets status 1, a step coded 3 gets 2,
                        // and a step coded 5 gets 0.
                        showList.forEach {
                            when {
                                result.errorCode > it.errorCode -> {
                                    it.status = 1
                                }
                                result.errorCode == it.errorCode -> {
                                    it.status = 2
                                }
                                result.errorCode < it.errorCode -> {
                                    it.status = 0
                                }
                            }
                        }
                        // Inserted first with a fixed status of 1, whatever error code came back.
                        if (mCommitData?.isHaveShiftName == true) {
                            val value = SignResultBean(10001,getString(com.dorrora.common.R.string.text_9_0_0_203))
                            value.status = 1
                            showList.add(0,value)
                        }
                        // Replaces the whole list, so a retry does not append to earlier results.
                        mAdapter.setNewInstance(showList)
                        v.btnSign.setBackgroundResource(R.drawable.bg_radius_blue_8)
                        v.btnSign.setTextColor(Color.parseColor("#ffffff"))
                        if (mCommitData!!.signStatus == 0) v.btnSign.text =
                            getString(R.string.sign_in_at_work)else v.btnSign.text =
                            getString(R.string.sign_in_after_work)
                        //签到失败
                        v.tvError.text = result.errorStr
                    }
                    // Runs after both the success and the failure branch, so the dialog is closed
                    // before a possible finish.
                    dismissLoading()
                },{
                    // A thrown error leaves the step list and button as they were and only shows
                    // the message.
                    dismissLoading()
                    it.fillInStackTrace()
                    // Falls back to toString() when the throwable carries no message.
                    v.tvError.text = it.message ?: it.toString()
                })
        }
    }

}
