/*
 * Shows a list of sign-in entries from SignVm and up to two extra buttons that the server
 * configures, and opens the page each entry or button points to. Every pull-to-refresh and every
 * onResume asks the view model for the collection. The observer in initData fills the adapter,
 * picks a button layout and stores each button's path and type in the fields that onClick reads.
 * jumpPath opens the target either as a native activity by class name or, for web pages, after
 * fetching a token that is appended to the URL. The one network subscription it holds is disposed
 * in onDestroy.
 */
package com.dorrora.scene.ui.activity.sign

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import brameTra.view.WebviewActivity as WebViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.adapter.sign.SignHomeAdapter
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.databinding.ActivitySignHomeBinding
import com.dorrora.scene.model.SignHomeBean
import com.dorrora.scene.vm.SignVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @描述: 电子签到管理首页/考勤管理首页
 */
class SignHomeActivity :
    BaseActivity<SignVm, ActivitySignHomeBinding>(),
    View.OnClickListener {
    /**
     * Created in initView; item clicks read the tapped item's path and type from its current data.
     */
    private var mAdapter: SignHomeAdapter ?= null
    /**
     * Path and type of the server item with id 1531 are set by the observer and read by onClick.
     * They keep their last values if a later response lacks that item.
     */
    private var mOneJumpStr:String ?= null
    /**
     * Same pair for the item with id 1532.
     */
    private var mTwoJumpStr:String ?= null
    private var mOneType:Int ?= null
    private var mTwoType:Int ?= null
    /**
     * Holds only the latest token request from jumpPath, so it can be disposed in onDestroy.
     */
    private var mDisposable:Disposable ?= null

    override fun initView() {
        // The home function list passes the entry's name as nextTitle; title comes only from the server's extras.
        val mHint = intent.getStringExtra("title") ?: intent.getStringExtra("nextTitle").orEmpty()
        setTitle(mHint)
        v.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = SignHomeAdapter()
        v.rvList.adapter = mAdapter
        // Pull-to-refresh reloads the same collection, and the observer stops the refresh
        // indicator whatever the result.
        v.refreshLayout.setOnRefreshListener {
            vm.signCollection(false)
        }
    }

    override fun initClick() {
        // Items with an empty aodAct are ignored; otherwise the item's own type chooses native or
        // web navigation in jumpPath.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter?.data?.get(position)
            val actPath = bean?.aodAct
            if(!actPath.isNullOrEmpty()){
                if(bean!=null) {
                    jumpPath(actPath, bean.type)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list and buttons after returning from a page
        // opened by jumpPath.
        vm.signCollection(false)
    }

    override fun initData() {
        vm.mSignCollectionData.observe(this@SignHomeActivity){ result->
            if(result.errorCode == 0){
                result.extraInfo?.let {
                    val btnList = it.itemInfos
                    // An empty or missing item list skips this block, so the buttons keep whatever
                    // state the layout or an earlier response gave them.
                    if(!btnList.isNullOrEmpty()){
                        var oneName:String ?= null
                        var twoName:String ?= null
                        // If several items share an id, the last one wins, because each match
                        // overwrites the name, path and type.
                        for(bean in btnList){
                            if(bean.id == 1531){
                                oneName = bean.name
                                mOneJumpStr = bean.aodAct
                                mOneType = bean.type
                            }else if(bean.id == 1532){
                                twoName = bean.name
                                mTwoJumpStr = bean.aodAct
                                mTwoType = bean.type
                            }
                        }
                        // Both names present shows the paired row llTwo; only one name shows that
                        // slot's standalone button; neither hides all three. For example, a
                        // response with only id 1532 named shows btnRecord01 with that name.
                        // Listeners are attached only to buttons made visible.
                        if(!oneName.isNullOrEmpty() && !twoName.isNullOrEmpty()){
                            v.llTwo.visibility = View.VISIBLE
                            v.btnSignStatistics01.visibility = View.GONE
                            v.btnRecord01.visibility = View.GONE
                            v.btnSignStatistics.text = oneName
                            v.btnRecord.text = twoName
                            v.btnSignStatistics.setOnClickListener(this)
                            v.btnRecord.setOnClickListener(this)
                        }else if(!oneName.isNullOrEmpty()){
                            v.llTwo.visibility = View.GONE
                            v.btnSignStatistics01.visibility = View.VISIBLE
                            v.btnRecord01.visibility = View.GONE
                            v.btnSignStatistics01.setOnClickListener(this)
                            v.btnSignStatistics01.text = oneName
                        }else if(!twoName.isNullOrEmpty()){
                            v.llTwo.visibility = View.GONE
                            v.btnSignStatistics01.visibility = View.GONE
                            v.btnRecord01.visibility = View.VISIBLE
                            v.btnRecord01.setOnClickListener(this)
                            v.btnRecord01.text = twoName
                        }else{
                            v.llTwo.visibility = View.GONE
                            v.btnSignStatistics01.visibility = View.GONE
                            v.btnRecord01.visibility = View.GONE
                        }
                    }
                }
                // The list is replaced on every success, even when extraInfo is null; the cast
                // expects results to be a mutable list of SignHomeBean.
                mAdapter?.setNewInstance(result.results as MutableList<SignHomeBean>)
            }else{
                ToastUtil.showTextApi(this@SignHomeActivity,result.errorStr,result.errorCode)
            }
            // Runs after both success and error, so the pull-to-refresh indicator always stops.
            v.refreshLayout.finishRefresh()
        }
    }

    /**
     * The paired and standalone buttons of a slot share a branch, so either layout opens the same
     * target. Nothing happens until the observer has stored a non-empty path and a type.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sign_statistics, R.id.btn_sign_statistics_01 -> {
                val actPath = mOneJumpStr
                val type = mOneType
                if(!actPath.isNullOrEmpty() && type!=null){
                    jumpPath(actPath,type)
                }
            }
            R.id.btn_record, R.id.btn_record_01 -> {
                val actPath = mTwoJumpStr
                val type = mTwoType
                if(!actPath.isNullOrEmpty() && type!=null){
                    jumpPath(actPath,type)
                }
            }
        }
    }


    /**
     * 跳转页面
     * actPath:页面路径
     * type:1原生页面，6h5页面
     */
    private fun jumpPath(actPath: String,type:Int){
        try {
            val intent = Intent()
            // Types other than 1 and 6 fall through without opening anything.
            when(type){
                1->{
                    // Two specific native paths are redirected to other activity classes; any
                    // other path is used as the class name unchanged.
                    if(actPath == "brameTra.sysSetting.view.SysSettingActivity"){ //考勤设置
                        intent.setClassName(
                            this,
                            "brameTra.fix.ui.activity.scene.sign.SignSettingNewActivity"
                        )
                    }else if(actPath == "com.dorrora.scene.ui.activity.sign.WorkCloseLocationActivity"){
                        intent.setClassName(
                            this,
                            "brameTra.fix.ui.activity.sign.WorkOffLocationActivity"
                        )
                    }else{
                        intent.setClassName(
                            this,
                            actPath
                        )
                    }
                    // A class name that no declared activity matches throws
                    // ActivityNotFoundException, which the catch below handles.
                    startActivity(intent)
                }
                6->{
                    // Web entries need a token first; the intent is completed and started only in
                    // the success callback, on the main thread.
                    mDisposable = RetrofitManager.getRetrofit().create(
                        SignApiService::class.java
                    )
                        .getUserFingerprintToken()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            if (result.errorCode == 0) {
                                val results = result.results
                                intent.setClass(this, WebViewActivity::class.java)
                                // The pieces form the query in order: path P, token A and key K
                                // read P?tk=A&companyKey=K.
                                val url =
                                    StringUtil.contact(actPath,"?tk=",results.authorization,"&companyKey=",results.companyKey)
                                intent.putExtra("url", url)
                                startActivity(intent)
                            } else {
                                // A non-zero error code and a request failure both only show a
                                // message; no page opens.
                                ToastUtil.showText(mContext, result.errorStr, 2)
                            }
                        }) { throwable ->
                            ToastUtil.showText(mContext, throwable.message, 2)
                        }
                }
            }
        }catch (e: ActivityNotFoundException) {
            // The exception is swallowed, so a missing target leaves the user on this screen with
            // no message.
            e.fillInStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }


}
