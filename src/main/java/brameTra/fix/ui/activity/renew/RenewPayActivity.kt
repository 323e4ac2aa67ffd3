/*
 * Hosts the renewal screen: two tab pages backed by fragments, a history button, and a cart button
 * with a count badge. The badge count comes from the view model's pay list. That list is requested
 * on every resume and again on a matching refresh event, and is shown through the LiveData
 * observer set in initData. Separately, a one-off request fetches the renewal tip text. The tip is
 * kept for the cart screen and posted on EventBus.
 */
package brameTra.fix.ui.activity.renew

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.ApiService
import brameTra.fix.ui.activity.RenewPayHistoryActivity
import brameTra.fix.ui.activity.ShoppingCartActivity
import brameTra.fix.vm.RenewVm

import net.peldevia.bsms.databinding.ActivityRenewPayNewBinding

import org.greenrobot.eventbus.EventBus

class RenewPayActivity : BaseActivity<RenewVm, ActivityRenewPayNewBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Holds the subscription made by getTipsInfo.
     */
    private var mDisposable: Disposable? = null  //报警消息提示
    private var mMsgTips:String? = null
    /**
     * Read from the launching intent. When true, a non-empty tip can switch the pager to the
     * second tab.
     */
    private var isHomeMessage:Boolean = false

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.renew))
        isHomeMessage = intent.getBooleanExtra("isHomeMessage", false)
        try {
            val mFragmentLst: MutableList<Fragment> = ArrayList()
            mFragmentLst.add(RenewPayWaitFragment())
            mFragmentLst.add(RenewPayAllFragment())
            // Titles pair with fragments by order: the wait page first, the all page second.
            mAdapter = CommonTabAdapter(supportFragmentManager, mFragmentLst, mutableListOf(
                getString(com.dorrora.scene.R.string.dispatch_139),
                getString(com.dorrora.scene.R.string.dispatch_02)
            ))
            with(getV()) {
                vp.adapter = mAdapter
                tbl.setupWithViewPager(vp)
                // Keeps one page on either side of the current one alive.
                vp.offscreenPageLimit = 1
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
        //加载提示信息
        getTipsInfo()
    }

    override fun initClick() {
        getV().btnHistory.setOnClickListener {
            startActivity(Intent(this, RenewPayHistoryActivity::class.java))
        }
        getV().btnShoppingCart.setOnClickListener {
            val intent = Intent(this, ShoppingCartActivity::class.java)
            // Passes the tip text from getTipsInfo. It stays null until that request has returned
            // a result.
            intent.putExtra("tips", mMsgTips)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the badge updates after returning from another screen.
        getVm().getPayListWithApp(null, 1, 1, 20, false)
    }

    override fun handleEvent(msg: EventMessage) {
        // Only a REFRESH whose message text equals the literal string triggers the reload. Other
        // events are ignored.
        if (msg.code == EventCode.REFRESH && "购物车" == msg.msg) {
            getVm().getPayListWithApp(null, 1, 1, 20, false)
        }
    }

    override fun initData() {
        getVm().mPayListWithAppData.observe(this) {
            // The badge is hidden at a count of 0 and shows the number otherwise. A failed
            // response or missing extraInfo leaves it unchanged.
            if (it.errorCode == 0) {
                it.extraInfo?.let { ext ->
                    if (ext.shopCount == 0) {
                        getV().tvMessageNum.visibility = View.GONE
                    } else {
                        getV().tvMessageNum.visibility = View.VISIBLE
                        getV().tvMessageNum.text = ext.shopCount.toString()
                    }
                }
            }
        }
    }

    //续费提示信息
    private fun getTipsInfo() {
        // Runs the request on the io scheduler and handles the result on the main thread. The
        // error handler does nothing, so a failure leaves mMsgTips and the tab unchanged.
        mDisposable = RetrofitManager.getRetrofit()
            .create(ApiService::class.java)
            .getRenewal2GAlarmMsg()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val temp = it.results
                    temp?.let { value ->
                        mMsgTips = value.alarmMsg
                        // Posts the whole result object as-is for any EventBus subscriber.
                        EventBus.getDefault().post(value)
                        val alarmMsg = value.alarmMsg
                        if (!alarmMsg.isNullOrEmpty()) {
                            // Switches to the second tab only when the tip is non-empty,
                            // isInToRenewal is not 1, and the screen was opened with
                            // isHomeMessage.
                            if (value.isInToRenewal != 1 && isHomeMessage) {
                                getV().vp.currentItem = 1
                            }
                        }
                    }
                }
            }, {
            })
    }
}
