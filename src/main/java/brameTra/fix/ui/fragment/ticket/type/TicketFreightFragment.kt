/*
 * Collects the fields of a freight ticket and turns them into a TicketFreightParamsBean. Most of
 * the state it fills lives in fields inherited from BaseTicketPrintFragment. The load point is
 * restored from preferences in initView or set by a LOAD_ID event. The unload point comes back
 * from TicketPointSelectActivity. The vehicle, vehicle key and driver come from a
 * TicketCarTakePhotoEvent or from the driver dialog. commitParams checks these in a fixed order
 * and returns null at the first gap, and clear resets the vehicle, driver, remark and photos for
 * the next ticket.
 */
package brameTra.fix.ui.fragment.ticket.type

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.model.TicketFreightParamsBean
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectActivity
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.FragmentTicketFreightBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketFreightFragment : BaseTicketPrintFragment<TicketVm, FragmentTicketFreightBinding>(), SelectDriver5DialogFragment.IOnDriverClickListener {

    /**
     * The base click handling runs first, so clicks it handles still work. This fragment then adds
     * the driver picker and the unload point picker.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            com.dorrora.maintain.R.id.tv_driver -> {
                // The fragment registers itself as the listener, so a driver picked in the dialog
                // comes back through onDriverClick.
                SelectDriver5DialogFragment().apply {
                    setOnDriverClickListener(this@TicketFreightFragment)
                }.show(childFragmentManager, "SelectDriver5DialogFragment")
            }

            net.peldevia.bsms.R.id.tv_unload -> {
                val intent = Intent(requireContext(), TicketPointSelectActivity::class.java)
                intent.putExtra("pointId", mUnLoadPointId)
                intent.putExtra("type", 2)  //类型 2：卸货点
                // The current mUnLoadPointId is sent along so the picker can show the point chosen
                // now.
                mStartActivity.launch(intent)
            }
        }
    }

    /**
     * This is a property, so it is registered when the fragment is built.
     * registerForActivityResult must be called before the fragment is started.
     */
    private val mStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Only result code 1000 is applied. Any other result leaves the unload point as it was.
        if (result.resultCode == 1000) {
            // If data is null, the id becomes null. If the extra is missing, the id is 0, which is
            // not null, so it passes the unload check in commitParams.
            mUnLoadPointId = data?.getIntExtra("pointId", 0)
            mUnLoadNameStr = data?.getStringExtra("pointName")
            v.tvUnload.text = mUnLoadNameStr
        }
    }

    override fun initView() {
        super.initView()
        // 装货点
        val loadPoint = SpUtil.getInstance().getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_loadPoint"))
        // The stored value is "id,name", keyed by the current company. For example, "12,Yard" sets
        // id 12 and name "Yard". For "abc,Yard" the id is kept and only the name is set. A name
        // with a comma splits into three parts and is ignored.
        if (!loadPoint.isNullOrEmpty()) {
            val split = loadPoint.split(",")
            if (split.size == 2) {
                if (isNumeric(split[0])) {
                    mLoadId = split[0].toInt()
                }
                mLoadNameStr = split[1]
                mTvLoad?.text = mLoadNameStr
            }
        }
    }

    override fun initClick() {
        super.initClick()
        v.tvDriver.setOnClickListener(this)
        v.tvUnload.setOnClickListener(this)
    }

    override fun lazyLoadData() {

    }


    /**
     * The checks run in a fixed order: transport company (only when voteCompanySwitch is 1), load
     * point, vehicle key, unload point, then each photo group that openPhotos requires. Each
     * failed check shows a toast and returns null.
     */
    fun commitParams(): TicketFreightParamsBean? {
        val bean = TicketFreightParamsBean()
        if (voteCompanySwitch == 1) {     //是否开启录入运输公司开关
            if (mCompanyId == null) {
                context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.text_9_0_0_574), 3) }
                return null
            }
        }
        if (mLoadId == null) {
            context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.app_pda_10), 3) }
            return null
        }
        if (mVKey.isNullOrEmpty()) {
            context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.app_pda_15), 3) }
            return null
        }
        if (mUnLoadPointId == null) {
            context?.let { ToastUtil.showText(it, getString(com.dorrora.common.R.string.app_pda_13), 3) }
            return null
        }
        // Each group's picture names are joined with commas. A group with no names gives "", and
        // that empty string is what the photo checks test.
        val mIds = mPicAdapter.picNames.joinToString(",") { it }        //图片
        val mIds1 = mPicAdapter1.picNames.joinToString(",") { it }        //图片
        val mIds2 = mPicAdapter2.picNames.joinToString(",") { it }        //图片
        if (!openPhotos.isNullOrEmpty()) {
            if (openPhotos?.contains("1") == true && mIds.isEmpty()) {
                context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.text_9_10_0_40), 3) }
                return null
            }
            if (openPhotos?.contains("2") == true && mIds1.isEmpty()) {
                context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.text_9_10_0_41), 3) }
                return null
            }
            if (openPhotos?.contains("3") == true && mIds2.isEmpty()) {
                context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.text_9_10_0_42), 3) }
                return null
            }
        }
        bean.votesCompany = mCompanyId
        bean.companyName = mCompanyName
        bean.loadId = mLoadId
        bean.loadName = mLoadNameStr
        bean.vkey = mVKey
        bean.driverKey = mDriverKey

        bean.unLoadPointId = mUnLoadPointId
        bean.materialId = mMaterialId

        // An empty field gives a null price. "12.5" gives 12.5. "12a" makes commitParams return
        // null with no toast. The same rule holds for the unloading price and the distance.
        bean.price = v.etFreight.text.toString().let {
            if (it.isEmpty()) {
                null
            } else {
                it.toDoubleOrNull() ?: return null
            }
        }

        bean.unloadPrice = v.etUnloadingPrice.text.toString().let {
            if (it.isEmpty()) {
                null
            } else {
                it.toDoubleOrNull() ?: return null
            }
        }

        bean.distanceKm = v.etDistance.text.toString().let {
            if (it.isEmpty()) {
                null
            } else {
                it.toDoubleOrNull() ?: return null
            }
        }
        // The remark is always a string, and it may be empty.
        bean.remark = v.etRemark.text.toString()

        bean.images = mIds1           // 照片:2
        bean.carFrontPhoto = mIds     // 车前方照片:1
        bean.otherPhoto = mIds2       // 其他照片:3

        return bean
    }

    /**
     * 选择司机回调
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null driver clears both the key and the name.
        mDriverKey = car?.userKey
        mDriverNameStr = car?.userName
        v.tvDriver.text = mDriverNameStr
    }

    /**
     * 清空
     */
    fun clear() {
        mCarNumStr = null
        mVKey = null
        mTvCarNum?.text = ""
        // 车辆所属业户
        mTvGroupName?.text = ""
        mTvGroupName?.visibility = View.GONE
        // 司机
        mDriverKey = null
        v.tvDriver.text = ""

        // 备注
        v.etRemark.setText("")

        // Each photo list ends with exactly one empty UploadBean, which the adapter shows as the
        // take-photo item.
        mPicList.clear()
        mPicAdapter.setList(mPicList)
        mPicList.add(UploadBean())       //默认显示拍照图标
        mPicAdapter.setList(mPicList)

        mPicList1.clear()
        mPicAdapter1.setList(mPicList1)
        mPicList1.add(UploadBean())       //默认显示拍照图标
        mPicAdapter1.setList(mPicList1)

        mPicList2.clear()
        mPicAdapter2.setList(mPicList2)
        mPicList2.add(UploadBean())       //默认显示拍照图标
        mPicAdapter2.setList(mPicList2)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)

        msg.run {
            when (code) {
                // arg1 and msg from the event replace the load point id and name, as in initView.
                EventCode.LOAD_ID -> { // 装货点
                    mLoadId = msg.arg1
                    mLoadNameStr = msg.msg
                    mTvLoad?.text = mLoadNameStr
                }
                else -> {}
            }
        }

    }

    /**
     * 车牌号回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        // EventBus calls this on the main thread whether the fragment is shown or not. Only a
        // visible fragment takes the vehicle, driver and photo.
        isVisibleToUser.let {
            if (it) {
                mCarNumStr = event.carNum
                mVKey = event.vkey
                if (event.carModelName.isNullOrEmpty()) {
                    mTvCarNum?.text = mCarNumStr
                } else {
                    mTvCarNum?.text = StringUtil.contact(mCarNumStr, "(", event.carModelName, ")")
                }
                // 车辆所属业户
                mTvGroupName?.text = event.carGroupName

                // 司机
                v.tvDriver.text = event.userName
                // The driver key is replaced but mDriverNameStr is not. The text view shows the
                // event's userName instead.
                mDriverKey = event.userKey

                // 拍照
                handleUploadPic(event.fileName, 0)
            }
        }

    }
}
