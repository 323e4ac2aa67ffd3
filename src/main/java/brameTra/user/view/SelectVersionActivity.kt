/*
 * Shows the trial version entries in a two-column grid, and when the user taps one, logs in with
 * that entry's mobile and opens MainActivity. initData asks SelectVersionVm to load the list and
 * observes mVersionListData to fill the adapter. initView has to run first, because mAdapter is
 * lateinit and is read by both initClick and initData.
 */
package brameTra.user.view

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.User
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.igexin.sdk.PushManager

import brameTra.base.BaseApp
import brameTra.http.ApiParams
import brameTra.http.HttpResult
import brameTra.http.OkHttpUtils
import brameTra.interfaces.IHttpListener
import brameTra.main.MainActivity
import brameTra.user.model.SelectVersionBean

import net.peldevia.bsms.databinding.ActivitySelectVersionBinding

class SelectVersionActivity : BaseActivity<SelectVersionVm, ActivitySelectVersionBinding>() {

    private lateinit var mAdapter: SelectVersionAdapter
    var sp: SharePreferenceUtil? = null
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_128))
        sp = SharePreferenceUtil.getInstance()
        v.rvVersion.layoutManager = GridLayoutManager(this, 2)
        mAdapter = SelectVersionAdapter()
        v.rvVersion.adapter = mAdapter
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, i ->
            login(mAdapter.data[i].mobile)
        }
    }

    override fun initData() {
        // Passing false tells the view model not to show a loading indicator for this request.
        vm.getVersionList(false)
        // The activity is the lifecycle owner here, so this observer stops receiving results once
        // the activity is destroyed.
        vm.mVersionListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Only an errorCode of 0 fills the grid. Any other code leaves the current list as
                // it is and shows the user nothing.
                mAdapter.setNewInstance(result.results as MutableList<SelectVersionBean>)
            }
        }
    }

    /**
     * Sends the entry's mobile together with fixed values for the other login arguments and the
     * push client id.
     */
    private fun login(mobile: String) {
        OkHttpUtils.asyncGet(
            ApiParams.getLogin(
                mobile, "123456", "", 1,
                PushManager.getInstance().getClientid(this)
            ), object : IHttpListener {
                override fun onSuccess(status: Int, resultMsg: String, httpResult: HttpResult) {
                    // The results are applied on BaseApp.activity's UI thread because the listener
                    // may be called off the main thread, and this block touches UI and starts an
                    // activity.
                    BaseApp.activity.runOnUiThread {
                        BaseUser.getUserInfos().saveLoginInfo(httpResult.resultData, true, true)
                        val mUser: User? = JsonUtil.getResultData(httpResult.resultData,User::class.java)
                        // If the response does not parse into a User, the login info has still
                        // been saved, but no navigation happens and this screen stays open.
                        mUser?.let {
                            BaseUser.companyKey = it.companyKey
                            // The company key is stored in BaseUser and also persisted under
                            // "company_key" in shared preferences.
                            sp?.setValue("company_key", it.companyKey)
                            val intent=Intent()
                            intent.putExtra("isShowEdit",it.isShowEdit)
                            intent.putExtra("isShow",true)
                            intent.setClass(this@SelectVersionActivity,MainActivity::class.java)
                            startActivity(intent)
                            // Calling finish removes this screen from the back stack, so pressing
                            // back from MainActivity does not come back here.
                            finish()
                        }
                    }
                }

                override fun onError(status: Int, resultMsg: String, httpResult: HttpResult) {
                    BaseApp.activity.runOnUiThread {
                        BaseApp.showToast(resultMsg)
                    }
                }
            }
        )
    }
}
