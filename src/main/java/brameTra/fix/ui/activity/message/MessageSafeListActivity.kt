/*
 * Shows paged IP call records for one IP, with a button that adds that IP to the blacklist. The IP
 * and a type come from the launching intent. getData sends them with the current page to
 * MessageVm, and the observer set in initData feeds each reply into the base-class list. The
 * blacklist request goes directly through ApiService and closes the screen once it succeeds.
 */
package brameTra.fix.ui.activity.message

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.here.sdk.core.errors.InstantiationErrorException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.message.MessageSafeAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.MessageSafeBean
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.ActivityMessageSafeListBinding

/**
 *描述：IP调用信息列表，可将该IP加入黑名单
 */
class MessageSafeListActivity : BaseRecyclerView2Activity<MessageVm,ActivityMessageSafeListBinding,MessageSafeBean,MessageSafeAdapter>()  {

    /**
     * Read from the "type" extra and 0 when that extra is absent; a value of 2 picks the first
     * title, and the value is passed unchanged to both requests.
     */
    private var mType = 0
    private var mIp: String? = null
    private var mDisposable: Disposable ?=null

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        mType = intent.getIntExtra("type",0)
        mIp = intent.getStringExtra("ip")
        if (mType == 2) {
            title=getString(com.dorrora.scene.R.string.text_9_9_0_21)
        } else {
            title=getString(com.dorrora.scene.R.string.text_9_9_0_22)
        }
        mAdapter = MessageSafeAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first showing after initView, so coming back to
        // this screen refreshes the list.
        onRefreshData()
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun getData() {
        // A missing ip extra is sent as an empty string.
        vm.getIpInvoingInfoList(mIp?:"",mType,mPage)
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            addBlackList()
        }
    }

    private fun addBlackList() {
        val service = RetrofitManager.getRetrofit().create(
            ApiService::class.java)
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // third argument is always 1 here. The toast is shown on success and on failure alike; on
        // success it comes right after finish.
        mDisposable = service.ipAddAmdRmBlack(mIp?:"",mType,1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: BaseResult<Any,Any> ->
                if (result.errorCode == 0) {
                    finish()
                }
                ToastUtil.showTextApi(this,result.errorStr,result.errorCode)
            }, {
            })
    }
    override fun initData() {
        vm.mMessageSafeListData.observe(this, Observer { result: BaseResult<Any, List<MessageSafeBean>> ->
            if (result.errorCode == 0) {
                // The second argument is true only when endMark equals 1; any other errorCode
                // skips the list update and only shows a toast.
                setNewOrAddData(result.results,result.endMark == 1)
            }else{
                ToastUtil.showTextApi(this,result.errorStr,result.errorCode)
            }
        })
    }

}
