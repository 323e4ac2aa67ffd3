/*
 * Shows one history record passed in through the "data" Parcelable extra. It fills the text fields
 * directly, builds up to two picture groups and asks the view model for the record's progress log.
 * That log arrives through mFaultCarLogListData and fills the progress list. initView must create
 * both adapters before initData and initClick use them. A tap on a picture comes back through
 * onChildItemPicClick and opens a preview starting at the tapped image. If the extra is missing,
 * no fields are filled and no request is made, but the observer is still registered.
 */
package brameTra.fix.ui.activity.scene.problem

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.widget.DividerItem8Decoration
import com.dorrora.scene.R
import brameTra.fix.adapter.ProblemProgressAdapter
import brameTra.fix.adapter.ProblemVehiclePicAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.ProblemVehicleHistoryBean
import brameTra.fix.model.ProblemVehiclePicBean
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.ActivityProblemVehicleHistoryDetailBinding

/**
 * 车辆历史记录详情
 */
class ProblemVehicleHistoryDetailActivity : BaseActivity<RepairDeviceVm, ActivityProblemVehicleHistoryDetailBinding>(), ProblemVehiclePicAdapter.ActionListener {
    private lateinit var mAdapter: ProblemProgressAdapter       //进度
    private lateinit var mPicAdapter: ProblemVehiclePicAdapter  //图片

    override fun initClick() {
        mPicAdapter.setOnActionListener(this)
    }

    override fun initData() {
        // If the extra is absent, the whole let block below is skipped.
        val parcelableExtra = intent.getParcelableExtra<ProblemVehicleHistoryBean>("data")
        parcelableExtra?.let { item ->
            //加载数据
            vm.faultCarLogList(item.id, false)
            //赋值
            v.tvCarNum.text = item.carNum
            v.tvClassify.text = item.faultTypeStr
            v.tvTimes.text = item.repairCount.toString()
            v.tvCreatePerson.text = item.createUserName
            v.tvHandlePerson.text = item.handleUserName
            // Only 1 and 2 map to text, so any other value, such as 0, shows "-".
            val s = when(item.warrantyStatus){
                1 -> getString(R.string.text_8_12_59)           //保内
                2 -> getString(R.string.text_8_12_60)           //保外
                else -> "-"
            }
            v.tvRepairStatus.text =s
            v.tvCreateTime.text = item.createTime
            v.tvWishTime.text = item.expectFinishTime
            v.tvHandleTime.text = item.handleTime
            v.tvFinishTime.text = item.finishTime
            v.tvResponseHour.text = item.responseHour
            v.tvHandleHour.text = item.handleHour
            v.tvAllHour.text = item.allHour
            v.tvRemark1.text = item.remark
            //图片
            val imageList = item.imageList
            val repairImageList = item.repairImageList
            // Holds zero, one or two groups. A group is added only when its image list is non-null
            // and non-empty, so a record with only repair images shows just the second group.
            val list = arrayListOf<ProblemVehiclePicBean>()
            if (!imageList.isNullOrEmpty()){
                list.add(ProblemVehiclePicBean("反馈", imageList))
            }
            if (!repairImageList.isNullOrEmpty()){
                list.add(ProblemVehiclePicBean("处理", repairImageList))
            }
            mPicAdapter.setNewInstance(list)
        }
        vm.mFaultCarLogListData.observe(this){
            // An errorCode of 0 counts as success. Any other code shows errorStr with that code in
            // a toast, and the progress list is left unchanged.
            if (it.errorCode == 0){
                val results = it.results
                results?.let { item ->
                    val faultCarLogInfos = item.faultCarLogInfos
                    if (!faultCarLogInfos.isNullOrEmpty()){
                        // Every log entry gets the response-level isRepair value copied onto it
                        // before the list goes to the adapter.
                        for (value in faultCarLogInfos){
                            value.isRepair = item.isRepair
                        }
                    }
                    mAdapter.setNewInstance(faultCarLogInfos)
                }
            }else{
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun initView() {
        title = getString(com.dorrora.common.R.string.details)
        mAdapter = ProblemProgressAdapter()
        v.rvProgress.layoutManager = LinearLayoutManager(this)
        v.rvProgress.adapter = mAdapter
        v.rvProgress.addItemDecoration(DividerItem8Decoration(this))
        mPicAdapter = ProblemVehiclePicAdapter()
        v.rvPic.layoutManager = LinearLayoutManager(this)
        v.rvPic.adapter = mPicAdapter
    }

    /**
     * picPosition is an index within bean.imgList. A null imgList is passed as an empty list.
     */
    override fun onChildItemPicClick(picPosition: Int, bean: ProblemVehiclePicBean) {
        val imgList = bean.imgList
        imagePreview(this, imgList.orEmpty(), picPosition)
    }



}
