/*
 * Shows a maintenance summary screen: car and maintenance counts, plus a four-column grid of
 * function entries. The view model loads the data through maintainManagement(false) on every
 * resume and on pull-to-refresh, and publishes it through mMaintainHomeData. The observer
 * registered in initData fills the counts and the grid, and turns the three count buttons on or
 * off according to the flags returned with the data. Tapping a grid entry or an enabled button
 * opens the matching screen.
 */
package brameTra.maintain

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.ui.activity.MaintainAllActivity
import com.dorrora.maintain.ui.activity.MaintainWaitActivity
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMaintainHomeBinding

class MaintainHomeActivity :
    BaseActivity<MaintainRemindViewModel, ActivityMaintainHomeBinding>(),View.OnClickListener {
    private lateinit var mAdapter: MaintainHomeAdapter
    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setTitle(intent.getStringExtra("title"))
        mAdapter = MaintainHomeAdapter()
        v.rvFunc.layoutManager = GridLayoutManager(this, 4)
        v.rvFunc.adapter = mAdapter
    }

    override fun initClick() {
        // The item is read from the adapter's current list, so it always matches the data last
        // passed to setNewInstance. Its aodAct value goes straight to jumpPath with an empty
        // string.
        mAdapter.setOnItemClickListener { _, _, position ->
            val infos = mAdapter.data[position]
            jumpPath(this, infos.aodAct, "")
        }
        // These listeners are set before any data arrives. The observer in initData can later
        // remove them or set them again.
        v.btnAll.setOnClickListener(this)
        v.btnWait.setOnClickListener(this)
        v.btnFinish.setOnClickListener(this)
        v.refreshLayout.setOnRefreshListener {
            vm.maintainManagement(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the counts each time the user returns from a screen this one
        // opened.
        vm.maintainManagement(false)
    }

    override fun initData() {
        vm.mMaintainHomeData.observe(this) {
            // Only errorCode 0 counts as success. Any other code shows a toast and leaves the
            // previous values on screen.
            if (it.errorCode == 0) {
                val results = it.results
                v.tvAllCar.setText(
                    StringUtil.contact(
                        getString(com.dorrora.scene.R.string.text_9_0_0_1212),
                        "(", results.carCount.toString(), ")"
                    )
                )
                mAdapter.setNewInstance(results.itemInfos)
                // The flag must equal exactly 1. Any other value shows "-" and removes the click
                // handler, so the button does nothing.
                if (results.isHasMaintCount == 1) {
                    v.tvAllMaintain.setText(results.maintCount.toString())
                    v.btnAll.setOnClickListener(this)
                } else {
                    v.tvAllMaintain.setText("-")
                    v.btnAll.setOnClickListener(null)
                }
                if (results.isHasToMaintCount == 1) {
                    v.tvWaitMaintain.setText(results.toMaintCount.toString())
                    v.tvOverMaintain.setText(results.overMaintCount.toString())
                    v.btnWait.setOnClickListener(this)
                    v.btnFinish.setOnClickListener(this)
                } else {
                    v.tvWaitMaintain.setText("-")
                    v.tvOverMaintain.setText("-")
                    v.btnWait.setOnClickListener(null)
                    v.btnFinish.setOnClickListener(null)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
            // This runs on both branches, so the pull-to-refresh spinner stops even when the
            // request fails.
            v.refreshLayout.finishRefresh()
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_all -> {
                startActivity(Intent(this, MaintainAllActivity::class.java))
            }
            R.id.btn_wait -> {
                startActivity(Intent(this, MaintainWaitActivity::class.java))
            }
            R.id.btn_finish -> {
                // The finish button opens the same screen as the wait button. The only difference
                // is the isOverMaint extra set to 1.
                val intent = Intent(this, MaintainWaitActivity::class.java)
                intent.putExtra("isOverMaint", 1)
                startActivity(intent)
            }
        }
    }
}
