/*
 * Builds a tabbed pager of sensor parameter pages for the key passed as the "vkey" extra, with the
 * "carNum" extra as the title. initView attaches an empty adapter to the pager and links the tab
 * strip to it. It shows the settings button only for certain users and then asks the view model
 * for the sensor list. The observer set up in initData turns each successful response into one
 * page per recognised sensor type. The settings button opens SensorVideoSettingActivity for the
 * same vkey.
 */
package brameTra.fix.ui.activity.oil

import android.content.Intent
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CommonVp2Bean
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.carManger.view.SensorVideoSettingActivity
import brameTra.fix.adapter.SensorDeviceAdapter
import brameTra.fix.ui.fragment.oil.BigBoxFragment
import brameTra.fix.ui.fragment.oil.CompressorFragment
import brameTra.fix.ui.fragment.oil.ExcavatorFragment
import brameTra.fix.ui.fragment.oil.OilSensorFragment
import brameTra.fix.ui.fragment.oil.ReversibleFragment
import brameTra.fix.vm.OilVm
import net.peldevia.bsms.databinding.ActivityOilSensorBinding

/**
 * Describe : 各种传感器参数界面
 */
class SensorDeviceActivity : BaseActivity<OilVm, ActivityOilSensorBinding>() {

    /**
     * Holds the title and fragment pairs built from the latest successful response; it is cleared
     * and refilled each time, then handed to the adapter.
     */
    private val fragments = ArrayList<CommonVp2Bean>()
    /**
     * Assigned in initView and read by the observer in initData, so initView has to run before any
     * sensor data arrives.
     */
    private lateinit var mAdapter: SensorDeviceAdapter

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        setTitle(intent.getStringExtra("carNum"))
        // Starts with no pages; tabs appear only after the sensor list comes back and setData is
        // called.
        mAdapter = SensorDeviceAdapter(supportFragmentManager, ArrayList())
        v.vp.adapter = mAdapter
        // The tab strip takes its tabs from the adapter's page titles and follows the pager's page
        // changes.
        v.tbl.setupWithViewPager(v.vp)
        // The button is visible only when a user is logged in and that user's ugid is 2 or 3; any
        // other ugid, or no user at all, hides it.
        if (BaseUser.currentUser != null) {
            if (BaseUser.currentUser?.ugid == 2 || BaseUser.currentUser?.ugid == 3) {
                v.btnSet.visibility = View.VISIBLE
            } else {
                v.btnSet.visibility = View.GONE
            }
        } else {
            v.btnSet.visibility = View.GONE
        }
        // The answer arrives through mSensorListData, which is observed in initData.
        vm.sensorList(intent.getStringExtra("vkey"))
    }

    override fun initClick() {
        v.btnSet.setOnClickListener {
            // Reads vkey from the launching intent at click time and forwards it along with a
            // localised title.
            val vkey = intent.getStringExtra("vkey")
            startActivity(Intent(this, SensorVideoSettingActivity::class.java).apply {
                putExtra("title", getString(com.dorrora.scene.R.string.text_9_0_0_1077))
                putExtra("vkey", vkey)
            })
        }
    }

    override fun initData() {
        vm.mSensorListData.observe(this) {
            // Tabs are removed on every response, success or error, before any pages are rebuilt.
            v.tbl.removeAllTabs()
            if (0 == it.errorCode) {
                val results = it.results
                fragments.clear()
                if (!results.isNullOrEmpty()) {
                    // 按传感器类型创建对应页面
                    results.forEach { list ->
                        when (list.type) {
                            // Only type codes 8, 11, 12, 14 and 15 get a page, each using its
                            // typeName as the tab title; other types are skipped, so there can be
                            // fewer pages than results.
                            8 -> {
                                fragments.add(CommonVp2Bean(list.typeName, ReversibleFragment()))
                            }
                            11 -> {
                                fragments.add(CommonVp2Bean(list.typeName, OilSensorFragment()))
                            }
                            12 -> {
                                fragments.add(CommonVp2Bean(list.typeName, CompressorFragment()))
                            }
                            14 -> {
                                fragments.add(CommonVp2Bean(list.typeName, ExcavatorFragment()))
                            }
                            15 -> {
                                fragments.add(CommonVp2Bean(list.typeName, BigBoxFragment()))
                            }
                        }
                    }
                    mAdapter.setData(fragments)
                    v.vp.currentItem = 0
                    // Keeps off-screen pages alive. For example, 4 results give a limit of 3, so
                    // every other page stays created when all four types match.
                    v.vp.offscreenPageLimit = results.size - 1
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }
}
