/*
 * Shows the repair home screen: a title taken from the launching intent's "title" extra, an
 * optional header with to-repair and new-install counts, and a menu list filled from RepairVm's
 * mRepairHomeData. Loading starts in initData and runs again on pull-to-refresh, and every result,
 * successful or not, ends the refresh. Location is handled separately: fine and coarse permissions
 * are requested only when the system location switch is on. Once both are granted, Baidu GPS
 * starts and writes each fix into BaseApp.baiLat and baiLng. GPS is stopped again in onDestroy.
 */
package brameTra.fix.ui.activity.scene

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.ext.applyPermissions
import com.dorrora.scene.R
import com.dorrora.scene.adapter.repair.RepairHomeAdapter
import com.dorrora.scene.databinding.ActivityRepairHomeBinding
import com.dorrora.scene.model.RepairHomeBean
import com.dorrora.scene.vm.RepairVm
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import brameTra.base.BaseApp
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.interfaces.ILBSListener

/**
 * @Description 维修首页
 */
class RepairHomeActivity : BaseActivity<RepairVm, ActivityRepairHomeBinding>() {

    /**
     * It is assigned in initView, and initClick and the initData observer use it, so touching it
     * before initView runs throws under lateinit rules.
     */
    private lateinit var mAdapter: RepairHomeAdapter

    override fun initView() {
        setTitle(intent.getStringExtra("title"))

        mAdapter = RepairHomeAdapter()
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mAdapter
        v.refreshLayout.setOnRefreshListener { vm.repairHome() }

        // Clearing first keeps a second initView call from adding the same two permissions again.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        initPermission()
    }

    /**
     * 1--初始化自定义权限，定位权限申请回调
     */
    private val permissionList = ArrayList<String>()
    /**
     * When the system location switch is off, only the tip dialog appears and no permission
     * request is made, so GPS stays off for this visit.
     */
    private fun initPermission() {
        //1--首先判断系统的定位位置开关是否开启
        if (!isSystemLocationEnable(this)) {
            //1--系统定位开关未开启，弹出提示
            val mTipDialog = Tips9DialogFragment()
            mTipDialog.show(supportFragmentManager, "Tips9DialogFragment")
            return
        }

        //2--动态权限始终都需要判断
        applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1069), getString(R.string.text_9_0_0_1070),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    // GPS starts only when every permission in the list is granted; a partial
                    // grant leaves the stored coordinates unchanged.
                    if (allGranted) {
                        initLbsService()
                    }
                }
            })
    }

    private fun initLbsService() {
        BaiduLbs.getInstance().startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                // The fix is stored on BaseApp rather than on this screen, so the latest values
                // outlive the activity.
                BaseApp.baiLat = locBaiduInfo.lat
                BaseApp.baiLng = locBaiduInfo.lng
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@RepairHomeActivity, msg, 2)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭定位服务
        BaiduLbs.getInstance().stopGps()
    }

    override fun initClick() {
        //待维修
        v.btnWaitRepair.setOnClickListener {
            Intent().apply {
                // The target is named by a string, so a renamed or moved class is only noticed
                // when the button is tapped.
                setClassName(this@RepairHomeActivity, "brameTra.fix.ui.activity.scene.RepairTaskActivity")
                startActivity(this)
            }
        }
        //新增安装
        v.btnInstall.setOnClickListener {
            Intent().apply {
                setClassName(this@RepairHomeActivity, "brameTra.fix.ui.activity.scene.InstallRecordActivity")
                startActivity(this)
            }
        }
        //菜单跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as RepairHomeBean.MenuList
            jumpPath(this, item.getAodAct(), item.getName())
        }
    }

    override fun initData() {
        vm.repairHome()
        vm.mRepairHomeData.observe(this) {
            // A non-zero errorCode leaves the header and the menu exactly as they were.
            if (it.errorCode == 0) {
                it.results?.run {
                    // Any value other than 1 hides the header, not only 0.
                    if (isDisplayTop == 1) {//1=显示数量 0=不显示
                        v.llHead.visibility = View.VISIBLE
                        v.tvRepairNum.text = toRepairedCount.toString()
                        v.tvInstallNum.text = newInstallCount.toString()
                    } else {
                        v.llHead.visibility = View.GONE
                    }
                    mAdapter.setNewInstance(menuList)
                }
            }
            // This runs for every result, errors included, so the refresh spinner is always
            // released.
            v.refreshLayout.finishRefresh()
        }
    }
}
