/*
 * Home screen for car applications. It shows pending, to-complete and completed counts, a
 * four-column menu, and buttons that open the task list or an approval list on a given page. Home
 * data is reloaded on each resume and on pull-to-refresh, and one observer fills the counts, the
 * approval block and the menu. The add button requests the process list, and its observer picks
 * the next screen: one process opens the add/edit screen directly with that process, while zero or
 * several open the selection screen. Targets outside this module are opened by fully qualified
 * class-name strings.
 */
package com.dorrora.carapply.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.carapply.R
import com.dorrora.carapply.adapter.CarApplyMenuAdapter
import com.dorrora.carapply.databinding.ActivityCarApplyManagerBinding
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class CarApplyManagerActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyManagerBinding>(),
  View.OnClickListener {


  private lateinit var mAdapter: CarApplyMenuAdapter

  override fun initView() {
    //设置全屏
    QMUIStatusBarHelper.translucent(this)
    //设置暗黑状态栏字体
    QMUIStatusBarHelper.setStatusBarLightMode(this)

    title = intent.getStringExtra("title")

    mAdapter = CarApplyMenuAdapter()
    v.rvMenu.layoutManager = GridLayoutManager(this, 4)
    v.rvMenu.adapter = mAdapter

  }

  override fun initClick() {
    v.btnTask.setOnClickListener(this)
    v.btnWaitApprove.setOnClickListener(this)
    v.btnWaitFinish.setOnClickListener(this)
    v.btnHaveFinish.setOnClickListener(this)
    v.btnHelp.setOnClickListener {
      val intent = Intent()
      intent.setClassName(
        this,
        "brameTra.fix.ui.activity.CommonHelpActivity"
      )
      // The help screen receives typeId 255.
      intent.putExtra("typeId", 255)
      startActivity(intent)
    }
    mAdapter.setOnItemClickListener { adapter, view, position ->
      val carApplyMenuBean = mAdapter.data[position]
      jumpPath(carApplyMenuBean.aodAct)
    }
    v.btnAdd.setOnClickListener {
      // The result arrives in the mProcessListData observer in initData, which decides which
      // screen to open.
      vm.carApplyProcessList(1, 20, 1, 1, false)
    }

    v.refreshLayout.setOnRefreshListener {
      vm.carApprovalHome(false)
    }

  }


  // 跳转
  private fun jumpPath(path: String?) {
    // Menu items without a path do nothing when tapped.
    if (path.isNullOrEmpty()) return
    try {
      val intent = Intent()
//    组件名：包名+类路径（完整的字符串）
      intent.setClassName(
        this,
        path
      )
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      e.fillInStackTrace()
    }
  }

  override fun initData() {
    vm.mCarApplyHomeBeanData.observe(this) { result ->
      if (result.errorCode == 0) {
        result.results?.let { resultData ->
          v.tvWaitApprove.text = resultData.pendCount.toString()
          v.tvWaitFinishNum.text = resultData.toBeCompleteCount.toString()
          v.tvHaveFinishNum.text = resultData.completedCount.toString()
          // Only the value 1 shows the ctl block; any other value hides it.
          if (resultData.isHasMyApproval == 1) {
            v.ctl.visibility = View.VISIBLE
          } else {
            v.ctl.visibility = View.GONE
          }
          // The menu is replaced with the server's list on every successful load.
          mAdapter.setNewInstance(resultData.menuList)
        }
      } else {
        ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
      }
      // This runs on success and on error, so the refresh spinner always stops.
      v.refreshLayout.finishRefresh()
    }

    vm.mProcessListData.observe(this) { result ->
      if (result.errorCode == 0) {
        if (!result.results.isNullOrEmpty()) {
          // Exactly one process skips the selection step and goes straight to the add/edit screen
          // with that process.
          if (result.results.size == 1) {
            val carApplyProcessSetBean = result.results[0]
            val intent = Intent()
            intent.setClassName(
              this,
              "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity"
            )
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra("processBean", carApplyProcessSetBean as Parcelable)
            startActivity(intent)
          } else {
            val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
            startActivity(intent)
          }
        } else {
          val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
          startActivity(intent)
        }
      } else {
        ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloading on every resume keeps the counts and menu current after returning from a screen
    // this one opened.
    vm.carApprovalHome(false)
  }


  override fun onClick(v: View) {
    when (v.id) {
      R.id.btn_task -> {
        startActivity(Intent(this, MyCarApplyTaskActivity::class.java))
      }

      R.id.btn_wait_approve -> {
        // The page index tells the approval screen which list to show: 0 for awaiting approval, 1
        // for awaiting completion, 2 for completed.
        jump(0)
      }

      R.id.btn_wait_finish -> {
        jump(1)
      }

      R.id.btn_have_finish -> {
        jump(2)
      }
    }
  }

  /**
   * Opens the approval screen by its class name, passing the chosen page index.
   */
  private fun jump(page: Int) {
    val intent = Intent()
//    组件名：包名+类路径（完整的字符串）
    intent.setClassName(
      this,
      "brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity"
    )
    intent.putExtra("page", page)
    startActivity(intent)
  }


}
