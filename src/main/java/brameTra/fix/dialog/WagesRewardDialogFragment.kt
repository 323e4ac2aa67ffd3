/*
 * Shows a centered dialog listing salary detail entries for the user and month given in the
 * fragment arguments. onActivityCreated builds the list, uses jumpType to pick both the tip text
 * and the inOut value of the request, and then starts the fetch. The subscription is kept in
 * mDisposable so onDestroy can dispose of it.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList

import brameTra.fix.adapter.WagesRewardAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.WagesRewardBean

import net.peldevia.bsms.R

class WagesRewardDialogFragment : BaseDialogFragment(){
    private lateinit var mAdapter:WagesRewardAdapter

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams = window!!.attributes
        // Width is a fixed 300 dp converted to pixels, and height follows the content.
        params.width = DpUtil.dp2px(300)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = WagesRewardAdapter()
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter

        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            dismiss()
        }
        val bundle = arguments
        // With no arguments, jumpType is null and takes the else branches, the same as the default
        // 0.
        val jumpType = bundle?.getInt("jumpType", 0)
        val month = arguments?.getString("month")
        val userKey = bundle?.getString("userKey")
        if (jumpType == 3) {
            tvTips.text = getString(R.string.text_9_9_0_25)
        } else {
            tvTips.text = getString(R.string.text_9_0_0_1031)
        }
        // jumpType 3 maps to inOut 1 and the text_9_9_0_25 tip. Any other value, for example 0,
        // maps to inOut 2 and text_9_0_0_1031.
        getData(userKey, month, if (jumpType == 3) 1 else 2)
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wages_reward
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending response from reaching the adapter after the fragment is
        // destroyed. The safe call also covers the case where getData never assigned a
        // subscription.
        mDisposable?.dispose()
    }

    private var mDisposable: Disposable? = null

    /**
     * 获取工资明细
     */
    private fun getData(userKey: String?, month: String?, inOut: Int) {
        // Only the result handling is moved to the main thread, where the adapter is updated. A
        // nonzero errorCode or a stream error leaves the list unchanged and shows nothing to the
        // user.
        mDisposable = RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .monthSalaryByUserToAppDetail(userKey, month, inOut)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BaseResult<Any?, List<WagesRewardBean>?> ->
                if (result.errorCode == 0) {
                    val results = result.results
                    if (results != null) {
                        // Non-null results are cast to the mutable list type that setNewInstance
                        // takes. Null results become an empty list, so the adapter is still reset.
                        mAdapter.setNewInstance(results as MutableList<WagesRewardBean>)
                    } else {
                        mAdapter.setNewInstance(ArrayList())
                    }
                }
            }) { throwable: Throwable -> throwable.fillInStackTrace() }
    }

}
