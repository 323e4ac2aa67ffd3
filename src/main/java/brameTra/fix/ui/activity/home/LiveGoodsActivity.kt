/*
 * Shows mall product types as swipeable tabs, one LiveGoodsFragment per type, plus an optional
 * customer-service button that opens a dialog and can place a phone call. initView sets the title,
 * records the CALL_PHONE permission and calls getData. getData fetches the type list to build the
 * pager and, for logged-in users, the customer-service contact. That contact request stores
 * mPhoneStr and mPhoneTipsStr, which callPhone later hands to the dialog and dials, and onRefresh
 * repeats it. Every request runs on the IO scheduler and updates views on the main thread.
 */
package brameTra.fix.ui.activity.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips16DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.api.ApiService
import brameTra.fix.ui.fragment.home.LiveGoodsFragment
import brameTra.fix.vm.LiveVm

import net.peldevia.bsms.databinding.ActivityLiveGoodsBinding

class LiveGoodsActivity : BaseActivity<LiveVm, ActivityLiveGoodsBinding>(),
    LiveGoodsFragment.ActionListener {
    private lateinit var mAdapter: CommonTabAdapter
    var mPhoneStr: String? = null
    private var mPhoneTipsStr: String? = null
    /**
     * Holds only CALL_PHONE, added in initView, and is passed to applyPermissions before dialing.
     */
    private val permissionList = ArrayList<String>()
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_6_0_15))
        permissionList.add(Manifest.permission.CALL_PHONE)
        getData()
    }

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var mDisposable: Disposable? = null

    private fun getData() {
        // Requests the product types with argument 1; the results fill parallel titles and
        // fragments lists, so index i of each belongs to the same type.
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .mallProductsTypeList(1)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    it.results?.forEach { t ->
                        titles.add(t.typeStr)
                        // Each fragment gets its type and reports actions back through this
                        // activity as its listener.
                        val fragment = LiveGoodsFragment(t.type).apply {
                            setOnActionListener(this@LiveGoodsActivity)
                        }
                        fragments.add(fragment)
                    }
                    // The adapter is set before setupWithViewPager so the TabLayout builds its
                    // tabs from the adapter's titles; the width loop below needs those tab views
                    // to exist.
                    mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
                    v.vp.adapter = mAdapter
                    v.tbl.setupWithViewPager(v.vp)
                    // Keeps every other page alive: for example, 4 types give a limit of 3, so
                    // swiping never rebuilds a fragment.
                    v.vp.offscreenPageLimit = titles.size - 1
                    // The cast assumes the TabLayout's first child is a LinearLayout holding one
                    // tab view per title, in the same order as titles.
                    val layout = v.tbl.getChildAt(0) as LinearLayout
                    // Short titles get a narrower tab
                    titles.forEachIndexed { index, s ->
                        run {
                            val childAt1 = layout.getChildAt(index)
                            val params = childAt1.layoutParams as LinearLayout.LayoutParams
                            // Length counts characters, so a 2-character title gets 56dp and a
                            // 3-character or longer one gets 72dp; every tab also gets a 6dp right
                            // margin.
                            if (s.length < 3) {
                                params.width = DpUtil.dp2px(56)
                            } else {
                                params.width = DpUtil.dp2px(72)
                            }
                            params.setMargins(0, 0, DpUtil.dp2px(6), 0)
                            childAt1.layoutParams = params
                            childAt1.invalidate()
                        }
                    }
                }
            }, {
                // On failure the stack trace is only refilled, so no tabs are built and nothing is
                // shown.
                it.fillInStackTrace()
            })
        // Guests never request the contact, so the button stays hidden and mPhoneStr stays null.
        if (BaseUser.getUserInfos().isLogin) {
            mDisposable =
                RetrofitManager.retrofit.create(ApiService::class.java).getCustomerService()
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.errorCode == 0) {
                            // Only the value 1 shows the button; any other number, or null
                            // results, hides it.
                            if (it.results?.isDisplayContact == 1) {
                                v.btnLink.visibility = View.VISIBLE
                            } else {
                                v.btnLink.visibility = View.GONE
                            }
                            // Both fields become null when results is null, so a later dial has no
                            // number to call.
                            mPhoneStr = it.results?.mobile
                            mPhoneTipsStr = it.results?.mobilTitle
                        }
                    }, {
                        it.fillInStackTrace()
                    })
        } else {
            v.btnLink.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun initClick() {
        v.btnLink.setOnClickListener {
            callPhone()
        }
    }

    private fun callPhone() {
        // The dialog receives the number and tips through its arguments bundle, under the keys
        // phoneNumber and phoneTips.
        val fragment = Tips16DialogFragment()
        fragment.setOnActionListener(object :
            Tips16DialogFragment.ActionListener {
            override fun onPhoneClick(phoneStr: String) {
                // The call is placed only after applyPermissions reports that every permission in
                // permissionList was granted.
                applyPermissions(
                    this@LiveGoodsActivity,
                    permissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1071),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1072),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                // Dials mPhoneStr, not the phoneStr the dialog passes in; an empty
                                // or null number does nothing. ACTION_CALL starts the call without
                                // a dialer confirmation, which is why CALL_PHONE is needed.
                                if (!mPhoneStr.isNullOrEmpty()) {
                                    val intent = Intent()
                                    intent.action = "android.intent.action.CALL"
                                    intent.data = Uri.parse("tel:${mPhoneStr}")
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                )
            }
        })
        val bundle = Bundle()
        bundle.putString("phoneNumber", mPhoneStr)
        bundle.putString("phoneTips", mPhoneTipsStr)
        fragment.setArguments(bundle)
        fragment.show(supportFragmentManager, "Tips16DialogFragment")
    }

    /**
     * Repeats the contact request and visibility rules from getData, so the button and stored
     * number follow the current login state; the product tabs are not reloaded.
     */
    override fun onRefresh() {
        if (BaseUser.getUserInfos().isLogin) {
            mDisposable =
                RetrofitManager.retrofit.create(ApiService::class.java).getCustomerService()
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.errorCode == 0) {
                            if (it.results?.isDisplayContact == 1) {
                                v.btnLink.visibility = View.VISIBLE
                            } else {
                                v.btnLink.visibility = View.GONE
                            }
                            mPhoneStr = it.results?.mobile
                            mPhoneTipsStr = it.results?.mobilTitle
                        }
                    }, {
                        it.fillInStackTrace()
                    })
        } else {
            v.btnLink.visibility = View.GONE
        }
    }
}
