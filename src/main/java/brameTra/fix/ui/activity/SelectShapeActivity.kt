/*
 * Offers four fence shapes in a list, remembers the tapped one and, on confirm, starts the next
 * screen with the caller's extras. initView builds the fixed option list, with the first option
 * preselected both in the list data and in mShapeBean; item taps replace mShapeBean. initClick
 * reads the stored mapType to choose between EnclosureDetialActivity and a detail activity named
 * by class string, converting coordinates with Utils.baiduToGoogle where that branch asks for it.
 * A FINISH_ACTIVITY event whose arg1 is 1 closes the screen.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.SharePreferenceUtil
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import brameTra.enclosure.view.EnclosureDetialActivity
import brameTra.fix.model.SelectShapeBean
import brameTra.fix.ui.adapter.SelectShapeAdapter
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivitySelectShapeBinding

class SelectShapeActivity : BaseActivity<FenceVm, ActivitySelectShapeBinding>() {

    private lateinit var mAdapter: SelectShapeAdapter
    /**
     * Current selection, read by the confirm button; it is set to the first option in initView, so
     * it is null only before initView runs.
     */
    private var mShapeBean: SelectShapeBean? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_101))
        mAdapter = SelectShapeAdapter()
        v?.rvShape?.layoutManager = LinearLayoutManager(this)
        v?.rvShape?.adapter = mAdapter
        // The second argument, 1 to 4, is the shape code that the when in initClick switches on;
        // only the first entry passes true, matching the default chosen below.
        val infoList = ArrayList<SelectShapeBean>()
        infoList.add(
            SelectShapeBean(
                R.drawable.circular,
                1,
                getString(com.dorrora.scene.R.string.circular),
                getString(com.dorrora.scene.R.string.text_9_0_0_1172),
                true
            )
        )
        infoList.add(
            SelectShapeBean(
                R.drawable.polygon,
                2,
                getString(com.dorrora.scene.R.string.polygon),
                getString(com.dorrora.scene.R.string.text_9_0_0_1173),
                false
            )
        )
        infoList.add(
            SelectShapeBean(
                R.drawable.administrative_division,
                3,
                getString(com.dorrora.scene.R.string.administrative_division),
                getString(com.dorrora.scene.R.string.text_9_0_0_1174),
                false
            )
        )
        infoList.add(
            SelectShapeBean(
                R.drawable.icon_line_route,
                4,
                getString(com.dorrora.scene.R.string.text_9_0_0_89),
                getString(com.dorrora.scene.R.string.text_9_0_0_1175),
                false
            )
        )
        mAdapter.setNewInstance(infoList)

        // The default selection is the first entry, the circle, so confirming without tapping
        // still proceeds.
        mShapeBean = mAdapter.data[0]
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            mShapeBean = item
            // Records the tapped option and lets the adapter update its rows for that position.
            mAdapter.updateItem(position)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Closes this screen on a FINISH_ACTIVITY event with arg1 equal to 1; other events are
        // ignored.
        if (msg.code == EventCode.FINISH_ACTIVITY) {
            if (msg.arg1 == 1) {
                finish()
            }
        }
    }

    override fun initData() {

    }

    override fun initClick() {
        v?.btnConfirm?.setOnClickListener {
            val bean = mShapeBean ?: return@setOnClickListener
            // mapType falls back to 1 when nothing is stored; 1 selects EnclosureDetialActivity
            // with unconverted coordinates, and any other value selects the activity named by
            // string and, for shapes 2 to 4, converts with Utils.baiduToGoogle.
            val type = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            var intent: Intent? = null
            when (bean.shape) {
                1 -> {
                    intent = if (type == 1) {
                        Intent(this, EnclosureDetialActivity::class.java)
                    } else {
                        // Set by a class name string, so this class holds no compile-time
                        // reference to that activity.
                        Intent().setClassName(this, "brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity")
                    }
                    intent.putExtra("shapeType", 1)
                    // Missing extras fall back to fenceId 1 and coordinates 0.0; the circle case
                    // passes lat and lng through as received for either map type.
                    intent.putExtra("fenceId", getIntent().getIntExtra("fenceId", 1))
                    val lat = getIntent().getDoubleExtra("lat", 0.0)
                    val lng = getIntent().getDoubleExtra("lng", 0.0)
                    intent.putExtra("lat", lat)
                    intent.putExtra("lng", lng)
                    intent.putExtra("isBaidu", getIntent().getBooleanExtra("isBaidu", false))
                }
                2 -> {
                    intent = if (type == 1) {
                        Intent(this, EnclosureDetialActivity::class.java)
                    } else {
                        Intent().setClassName(this, "brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity")
                    }
                    intent.putExtra("shapeType", 2)
                    intent.putExtra("fenceId", getIntent().getIntExtra("fenceId", 1))
                    val lat = getIntent().getDoubleExtra("lat", 0.0)
                    val lng = getIntent().getDoubleExtra("lng", 0.0)
                    if(type == 1){
                        intent.putExtra("lat", lat)
                        intent.putExtra("lng", lng)
                    }else{
                        // Converts the incoming point into a new LatLng whose latitude and
                        // longitude are sent instead.
                        val p = Utils.baiduToGoogle(LatLng(lat, lng))
                        intent.putExtra("lat", p.latitude)
                        intent.putExtra("lng", p.longitude)
                    }
                    intent.putExtra("isBaidu", getIntent().getBooleanExtra("isBaidu", false))
                }
                3 -> {
                    intent = if (type == 1) {
                        Intent(this, EnclosureDetialActivity::class.java)
                    } else {
                        Intent().setClassName(this, "brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity")
                    }
                    intent.putExtra("shapeType", 3)
                    intent.putExtra("fenceId", getIntent().getIntExtra("fenceId", 1))
                    val lat = getIntent().getDoubleExtra("lat", 0.0)
                    val lng = getIntent().getDoubleExtra("lng", 0.0)
                    if(type == 1){
                        intent.putExtra("lat", lat)
                        intent.putExtra("lng", lng)
                    }else{
                        val p = Utils.baiduToGoogle(LatLng(lat, lng))
                        intent.putExtra("lat", p.latitude)
                        intent.putExtra("lng", p.longitude)
                    }
                    intent.putExtra("isBaidu", getIntent().getBooleanExtra("isBaidu", false))
                }
                4 -> {
                    // The route option always opens TrajectorySelectActivity, whatever the map
                    // type, and also forwards vkey and carNum.
                    intent = Intent(this, TrajectorySelectActivity::class.java)
                    intent.putExtra("vkey", getIntent().getStringExtra("vkey"))
                    intent.putExtra("fenceId", getIntent().getIntExtra("fenceId", 1))
                    intent.putExtra("carNum", getIntent().getStringExtra("carNum"))
                    val lat = getIntent().getDoubleExtra("lat", 0.0)
                    val lng = getIntent().getDoubleExtra("lng", 0.0)
                    if(type == 1){
                        intent.putExtra("lat", lat)
                        intent.putExtra("lng", lng)
                    }else{
                        val p = Utils.baiduToGoogle(LatLng(lat, lng))
                        intent.putExtra("lat", p.latitude)
                        intent.putExtra("lng", p.longitude)
                    }
                    intent.putExtra("isBaidu", getIntent().getBooleanExtra("isBaidu", false))
                }
            }
            // Launched as a plain start, not for a result.
            startActivity(intent)
        }
    }
}
