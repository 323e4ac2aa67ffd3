/*
 * Shows up to two groups of problem-vehicle photos taken from the intent: feedback images from
 * "imageList" and handling images from "repairImageList", each wrapped in a ProblemVehiclePicBean
 * with a fixed label. The adapter reports a tapped picture through onChildItemPicClick, which
 * opens a preview of that group's images at the tapped index.
 */
package brameTra.fix.ui.activity.scene.problem

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import brameTra.fix.adapter.ProblemVehiclePicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.ProblemVehiclePicBean
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.ActivityProblemVehiclePicBinding

class ProblemVehiclePicActivity : BaseActivity<RepairDeviceVm, ActivityProblemVehiclePicBinding>(), ProblemVehiclePicAdapter.ActionListener {
    private lateinit var mAdapter: ProblemVehiclePicAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.car_apply_30))
        mAdapter = ProblemVehiclePicAdapter()
        mAdapter.setOnActionListener(this)
        v.rvPic.layoutManager = LinearLayoutManager(this)
        v.rvPic.adapter = mAdapter
    }

    override fun initData() {
        val imageList = intent.getStringArrayListExtra("imageList")
        val repairImageList = intent.getStringArrayListExtra("repairImageList")
        val data = mutableListOf<ProblemVehiclePicBean>()
        // A group is added only when its extra is present and non-empty, so the list may end up
        // with zero, one or two sections.
        if (imageList.isNullOrEmpty().not()) {
            data.add(ProblemVehiclePicBean("反馈", imageList))
        }
        if (repairImageList.isNullOrEmpty().not()) {
            data.add(ProblemVehiclePicBean("处理", repairImageList))
        }
        mAdapter.setNewInstance(data)
    }

    override fun initClick() {

    }

    override fun onChildItemPicClick(picPosition: Int, bean: ProblemVehiclePicBean) {
        // picPosition indexes into this bean's imgList, not across all groups.
        imagePreview(this, bean.imgList.orEmpty(), picPosition)
    }
}
