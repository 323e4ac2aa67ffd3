/*
 * Shows a fence-management screen with three counters and two menu lists, all filled from one
 * result that FenceVm publishes through mFenceManagerData. onResume and pull-to-refresh both call
 * vm.fenceManagement(false), and the observer in initData then rebuilds both adapters and the
 * counters. Taps on menu items and counters open other activities, mostly by class-name string
 * through jumpPath. The "mapType" preference picks between two control screens. The adapters are
 * lateinit, so initView has to create them before initClick or the observer use them.
 */
package brameTra.fix.ui.activity.enclosure

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.databinding.ActivityEnclosureManagerBinding
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.fix.adapter.enclosure.EnclosureMenu2Adapter
import brameTra.fix.adapter.enclosure.EnclosureMenuAdapter
import brameTra.fix.model.FenceManagerBean
import brameTra.fix.vm.FenceVm

class EnclosureManagerActivity : BaseActivity<FenceVm, ActivityEnclosureManagerBinding>(),
    View.OnClickListener {

    /**
     * This is the upper menu list, and its items can be rerouted by the map-type check in
     * initClick or by jumpPath.
     */
    private lateinit var mAdapter: EnclosureMenuAdapter
    private lateinit var mAdapter2: EnclosureMenu2Adapter
    override fun initView() {
        QMUIStatusBarHelper.translucent(this) // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this) // 修改状态栏字体颜色
        setTitle(intent.getStringExtra("nextTitle"))
        mAdapter = EnclosureMenuAdapter()
        v.rvMenu.setLayoutManager(LinearLayoutManager(this))
        v.rvMenu.setAdapter(mAdapter)

        // Pulling reloads the same data as onResume, and finishRefresh in the observer stops the
        // spinner on success and on error alike.
        v.refreshLayout.setOnRefreshListener {
            vm.fenceManagement(false)
        }

        mAdapter2 = EnclosureMenu2Adapter()
        v.rvMenu2.setLayoutManager(LinearLayoutManager(this))
        v.rvMenu2.setAdapter(mAdapter2)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val infos = mAdapter.data.get(position)
            // Only the control-screen entry is rerouted: with "mapType" at its default of 1 the
            // stored class opens, and any other value opens the Google control screen instead.
            if (infos.aodAct == "brameTra.fix.ui.activity.enclosure.EnclosureControlActivity") {
                val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)
                if (value == 1) {
                    jumpPath(infos.aodAct, infos.name)
                } else {
                    jumpPath("brameTra.fix.ui.activity.enclosure.EnclosureGoogleControlActivity", infos.name)
                }
            } else {
                jumpPath(infos.aodAct, infos.name)
            }

        }

        // Items in the lower list go straight to jumpPath without the map-type check.
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            val displayItemInfos = mAdapter2.data.get(position)
            jumpPath(displayItemInfos.aodAct, displayItemInfos.name)
        }
    }

    override fun initData() {
        // This runs on every result: an errorCode other than 0 shows a toast, and a success with
        // null results leaves the screen unchanged.
        vm.mFenceManagerData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { data ->
                    if (BaseUser.currentUser.accountType == 12) {
                        v.tvFenceNumTips.setText(getString(R.string.text_9_0_0_950))
                        v.tvSuperviseNumTips.setText(getString(R.string.text_9_0_0_951))
                    }else if (BaseUser.currentUser.accountType == 13) {
                        v.tvFenceNumTips.setText(getString(R.string.text_9_0_0_952))
                        v.tvSuperviseNumTips.setText(getString(R.string.text_9_0_0_953))
                    }

                    //电子围栏按钮
                    mAdapter.setNewInstance(data.itemInfos)
                    //展示的菜单
                    if (data.displayItemInfos.isNullOrEmpty()) {
                        v.llTips.setVisibility(View.GONE)
                    } else {
                        v.llTips.setVisibility(View.VISIBLE)
                    }
                    mAdapter2.setNewInstance(data.displayItemInfos)



                    //电子围栏数量
                    if (data.isHasFenceCount == 1) {
                        v.tvFenceNum.setText(data.fenceCount.toString())
                        v.btnWlNum.setOnClickListener(this)
                    } else {
                        v.tvFenceNum.setText("-")
                        v.btnWlNum.setOnClickListener(null)
                    }

                    //监控车辆数量
                    if (data.isHasMonitCarCount == 1) {
                        // This shows monitored cars over total cars, so counts of 3 and 10 give
                        // "3/10".
                        v.tvSuperviseNum.setText(StringUtil.contact(data.monitCarCount.toString(), "/", data.carCount.toString()))
                        v.btnJgNum.setOnClickListener(this)
                    } else {
                        v.tvSuperviseNum.setText("-")
                        v.btnJgNum.setOnClickListener(null)
                    }

                    //告警报备数量
                    if (data.isHasAlarmCount == 1) {
                        v.tvWarnNum.setText(data.alarmCount.toString())
                        v.btnKjNum.setOnClickListener(this)
                    } else {
                        v.tvWarnNum.setText("-")
                        v.btnKjNum.setOnClickListener(null)
                    }
                }
            } else {
                ToastUtil.showText(this, it.errorStr, it.errorCode)
            }
            // This is called after both branches so that a failed load still ends the refresh.
            v.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the counts current after returning from a screen this one
        // opened.
        vm.fenceManagement(false)
    }

    /**
     * Opens an activity by its fully qualified class name and passes nextTitle, while a null or
     * empty path is ignored.
     */
    private fun jumpPath(path: String?, nextTitle: String) {
        if (path.isNullOrEmpty()) return
        try {
            val intent = Intent()
            // The old enclosure path is mapped to EnclosureListActivity, and that screen gets this
            // activity's own title instead of the item's name.
            if (path == "brameTra.enclosure.view.EnclosureActivity")   { //旧的围栏入口改为跳转围栏列表
                intent.setClassName(this@EnclosureManagerActivity, "brameTra.fix.ui.activity.enclosure.EnclosureListActivity")
                intent.putExtra("nextTitle", getIntent().getStringExtra("nextTitle"))
            }else{
                intent.putExtra("nextTitle", nextTitle)
                intent.setClassName(this, path)
            }

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no activity is registered under the name, the exception is caught here and the
            // tap opens nothing.
            e.fillInStackTrace()
        }
    }

    override fun onClick(v: View) {
        // Ids are compared as strings against ids from net.peldevia.bsms.R, and a view matching
        // none of them is ignored.
        when (v.id.toString()) {
            net.peldevia.bsms.R.id.btn_wl_num.toString() -> {
                val intent = Intent(this, EnclosureListActivity::class.java)
                intent.putExtra("nextTitle", getIntent().getStringExtra("nextTitle"))
                startActivity(intent)
            }
            net.peldevia.bsms.R.id.btn_jg_num.toString() -> {
                // This uses the same map-type rule as the menu: a value of 1 picks the standard
                // control screen and anything else the Google one.
                val value = SharePreferenceUtil.getInstance().getValue("mapType", 1)
                val intent: Intent
                intent = if (value == 1) {
                    Intent().setClassName(this, "brameTra.fix.ui.activity.enclosure.EnclosureControlActivity")
                } else {
                    Intent().setClassName(this, "brameTra.fix.ui.activity.enclosure.EnclosureGoogleControlActivity")
                }
                // The title depends on account type, with a default title for any type other than
                // 12 or 13.
                when(BaseUser.currentUser.accountType) {
                    12->{
                        intent.putExtra("nextTitle", getString(R.string.text_9_0_0_954))
                    }
                    13->{
                        intent.putExtra("nextTitle", getString(R.string.text_9_0_0_955))
                    }
                    else->{
                        intent.putExtra("nextTitle", getString(R.string.enclosure_monitoring))
                    }
                }
                startActivity(intent)
            }
            net.peldevia.bsms.R.id.btn_kj_num.toString() -> {
                // Unlike the other two counters, the report screen gets no nextTitle.
                val intent = Intent(this, EnclosureReportActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
