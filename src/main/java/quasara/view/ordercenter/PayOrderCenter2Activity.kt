/*
 * Shows a tabbed order center whose tabs come from a label list loaded through the view model,
 * plus a button that opens a dialog for phoning customer service. initView reads the requested tab
 * type and tracks the selected page. initData asks the view model for labels and, on each
 * successful result, rebuilds the fragments and titles, binds them to the pager and tab layout,
 * and selects the tab whose type matches the requested one. A number chosen in the dialog goes to
 * callPhone, which places the call only after the call permission is granted.
 */
package quasara.view.ordercenter

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import quasara.view.ordercenter.fragment.PayOrderCenterFragment
import quasara.view.ordercenter.fragment.PayOrderCenterRenewFragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips12DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.scene.R
import net.peldevia.bsms.databinding.ActivityPayOrderCenter2Binding

class PayOrderCenter2Activity : BaseActivity<PayOrderVm, ActivityPayOrderCenter2Binding>() {

    /**
     * Tab type the caller asks to open first, read from the "type" extra; it is 0 when the extra
     * is absent.
     */
    private var jumpType: Int = 0
    private lateinit var payOrderCenterFragment: PayOrderCenterFragment
    private lateinit var payOrderCenterRenewFragment: PayOrderCenterRenewFragment;
    /**
     * Filled in step with titles, so index i of both lists belongs to the same label; both are
     * cleared on every observed result.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    private lateinit var mAdapter: CommonTabAdapter

    /**
     * Updated on each page selection.
     */
    private var currentPos = 0

    override fun initView() {
        setTitle(getString(R.string.text_8_4_14))

        jumpType = intent.getIntExtra("type", 0)

        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPos = position

            }

        })

    }

    override fun initClick() {
        v.btnLink.setOnClickListener {
            //拨打电话的提示框
            val dialogFragment = Tips12DialogFragment().apply {
                setOnActionListener(object :Tips12DialogFragment.ActionListener{
                    override fun onPhoneClick(phoneStr: String) {
                        callPhone(phoneStr)
                    }
                })
            }
            dialogFragment.show(this.supportFragmentManager, "Tips12DialogFragment")
        }
    }

    //拨打客服电话
    internal fun callPhone(phoneNumber: String?) {
        // A null or empty number ends the call here, before any permission prompt is shown.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return
        }
        //权限列表逻辑
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.CALL_PHONE)
        //动态权限tip
        val permissionTips =  getString(R.string.text_9_0_0_1071)//拨打客服电话需要拨打电话权限,是否确认授权，授权后在弹出的对话框中选择【允许】
        //开启系统权限设置界面
        val permissionSettingTip = getString(R.string.text_9_0_0_1072)//由于拨打电话权限未被授权。请在  设置>权限中开启权限
        applyPermissions(this, permissionList, permissionTips, permissionSettingTip, object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                // When the permission is not fully granted, nothing happens. ACTION_CALL places
                // the call directly instead of only opening the dialer.
                if (allGranted) {
                    //已经授权
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:$phoneNumber")
                    startActivity(intent)
                }
            }
        })
    }

    override fun initData() {

        v@this.vm.getLabels()

        // Runs for every emission of the labels data, so the tabs are rebuilt each time new labels
        // arrive.
        v@this.vm.mGetLabelsData.observe(v@this, { data ->
            fragments.clear()
            titles.clear()
            when {
                data.errorCode == 0 -> {
                    data?.results?.let { list ->
                        var position = 0
                        // If no label's type matches jumpType, position stays 0 and the first tab
                        // opens; if several match, the last one wins. For types [2, 1, 3] and
                        // jumpType 1, position becomes 1.
                        list?.forEachIndexed { index, it ->
                            titles.add(it.name)
                            // Type 1 labels get the renewal fragment, which takes only
                            // billContentType; every other type also passes its type.
                            if (it.type == 1){//续保
                                payOrderCenterRenewFragment = PayOrderCenterRenewFragment(billContentType = it.billContentType)
                                fragments.add(payOrderCenterRenewFragment)
                            }else {
                                payOrderCenterFragment = PayOrderCenterFragment(type = it.type, billContentType = it.billContentType)
                                fragments.add(payOrderCenterFragment)
                            }

                            //根据是否强制切换默认页签
                            if (jumpType ==  it.type)
                                position = index
                        }

                        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)

                        v.vp.adapter = mAdapter
                        v.tbl.setupWithViewPager(v.vp)

                        // Keeps every page in memory; with 3 tabs the limit is 2. With a single
                        // tab the value 0 is below ViewPager's minimum, so ViewPager uses 1
                        // instead.
                        v.vp.offscreenPageLimit = fragments.size - 1

                        v.vp.currentItem = position
                    }
                }
                else -> {
                    // On a nonzero errorCode the tabs are left unbuilt and the error text and code
                    // are shown as a toast.
                    ToastUtil.showTextApi(this, data.errorStr,data.errorCode)
                }
            }

        })

    }
}
