/*
 * Offers two fence shapes, circular and polygon, and opens the fence detail screen for the chosen
 * one. initView fills SelectShapeAdapter with both entries and stores the first in mShapeBean;
 * item taps replace it and let the adapter update the row. On confirm, the stored mapType picks
 * between EnclosureDetialActivity and a Google detail activity named by class string. The
 * coordinates from this activity's own intent are forwarded, converted with Utils.baiduToGoogle
 * when mapType is not 1. This screen stays open after launching and only finishes on a
 * FINISH_ACTIVITY event whose arg1 is 1.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import brameTra.enclosure.view.EnclosureDetialActivity
import brameTra.fix.model.SelectShapeBean
import brameTra.fix.ui.adapter.SelectShapeAdapter
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivitySelectShapeBinding

class SelectParkActivity : BaseActivity<FenceVm, ActivitySelectShapeBinding>() {

    private lateinit var mAdapter: SelectShapeAdapter
    /**
     * Starts as the first list entry, so confirming without a tap uses the circular entry.
     */
    private var mShapeBean: SelectShapeBean? = null

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_101))
        mAdapter = SelectShapeAdapter()
        v.rvShape.layoutManager = LinearLayoutManager(this)
        v.rvShape.adapter = mAdapter
        val list: MutableList<SelectShapeBean> = ArrayList()
        list.add(
            SelectShapeBean(
                net.peldevia.bsms.R.drawable.circular,
                1,
                getString(R.string.circular),
                getString(R.string.text_9_0_0_1172),
                true
            )
        )
        list.add(
            SelectShapeBean(
                net.peldevia.bsms.R.drawable.polygon,
                2,
                getString(R.string.polygon),
                getString(R.string.text_9_0_0_1173),
                false
            )
        )
        mAdapter.setNewInstance(list)
        mShapeBean = mAdapter.data[0]
        // A tap stores the tapped entry and lets the adapter update that row's state.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mShapeBean = mAdapter.data[position]
            mAdapter.updateItem(position)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            // FINISH_ACTIVITY events with any other arg1 leave this screen open.
            if (msg.arg1 == 1) {
                finish()
            }
        }
    }


    override fun initClick() {
        v.btnConfirm.setOnClickListener {
            if (mShapeBean == null) {
                return@setOnClickListener
            }
            // mapType defaults to 1 when nothing is stored. A value of 1 opens
            // EnclosureDetialActivity, and any other value starts the Google detail activity by
            // class name.
            val mapType = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            when (mShapeBean?.shape) {
                1 -> {
                    val intent = if (mapType == 1) {
                        Intent(this, EnclosureDetialActivity::class.java)
                    } else {
                        Intent().setClassName(this, "brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity")
                    }
                    intent.putExtra("shapeType", 1)
                    // fenceId is 9 for account type 13 and 11 for every other type.
                    if (BaseUser.currentUser.accountType == 13) {
                        intent.putExtra("fenceId", 9)
                    } else {
                        intent.putExtra("fenceId", 11)
                    }
                    // Missing lat or lng extras become 0.0.
                    val lat = this.intent.getDoubleExtra("lat", 0.0)
                    val lng = this.intent.getDoubleExtra("lng", 0.0)
                    if (mapType == 1) {
                        intent.putExtra("lat", lat)
                        intent.putExtra("lng", lng)
                    } else {
                        // For map types other than 1, the incoming point is passed through
                        // Utils.baiduToGoogle, and the converted latitude and longitude are
                        // forwarded instead.
                        val gLatLng = Utils.baiduToGoogle(LatLng(lat, lng))
                        intent.putExtra("lat", gLatLng.latitude)
                        intent.putExtra("lng", gLatLng.longitude)
                    }
                    // isBaidu is forwarded unchanged and defaults to false.
                    intent.putExtra("isBaidu",this.intent.getBooleanExtra("isBaidu",false))
                    startActivity(intent)
                }
                // Identical to the circular branch except that shapeType is 2.
                2 -> {
                    val intent = if (mapType == 1) {
                        Intent(this, EnclosureDetialActivity::class.java)
                    } else {
                        Intent().setClassName(this, "brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity")
                    }
                    intent.putExtra("shapeType", 2)
                    if (BaseUser.currentUser.accountType == 13) {
                        intent.putExtra("fenceId", 9)
                    } else {
                        intent.putExtra("fenceId", 11)
                    }
                    val lat = this.intent.getDoubleExtra("lat", 0.0)
                    val lng = this.intent.getDoubleExtra("lng", 0.0)
                    if (mapType == 1) {
                        intent.putExtra("lat", lat)
                        intent.putExtra("lng", lng)
                    } else {
                        val gLatLng = Utils.baiduToGoogle(LatLng(lat, lng))
                        intent.putExtra("lat", gLatLng.latitude)
                        intent.putExtra("lng", gLatLng.longitude)
                    }
                    intent.putExtra("isBaidu",this.intent.getBooleanExtra("isBaidu",false))
                    startActivity(intent)
                }
                else -> {}
            }

        }
    }

    /**
     * Nothing to load here, because the shape list is built in initView.
     */
    override fun initData() {

    }
}
