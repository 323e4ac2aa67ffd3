/*
 * Builds the unload part of a ticket and packs it into a TicketUnloadParamsBean: the unload point,
 * either one vehicle or a car group, a unit price, a remark and three photo sets. The unload point
 * comes from TicketPointSelectActivity through the result launcher, or at startup from a stored
 * "id,name" pair. The car group comes back from the selection dialog through onCarClick, and the
 * vehicle arrives as a TicketCarTakePhotoEvent on the main thread. The batch checkbox switches
 * between group mode and vehicle mode and reports the change to the registered ActionListener.
 * commitParams checks this shared state and returns null after a toast; clear resets everything
 * except the unload point and company.
 */
package brameTra.fix.ui.fragment.ticket.type

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.model.BaseUser
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import java.io.Serializable
import brameTra.fix.dialog.SelectOutCarGroupCancelDialogFragment
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.model.TicketUnloadParamsBean
import brameTra.fix.ui.activity.scene.ticket.select.TicketPointSelectActivity
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentTicketUnloadBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketUnloadPointFragment :
    BaseTicketPrintFragment<TicketVm, FragmentTicketUnloadBinding>(),
    SelectOutCarGroupCancelDialogFragment.ActionListener {

    /**
     * Set through setOnBatchChangedListener; while it is null, batch changes are not reported.
     */
    private var mListener: ActionListener? = null

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_car_group -> {//选择车组
                // Opens with the current mCarGroupId preselected, or -1 when none is set; the
                // dialog reports the choice to onCarClick because this fragment is its listener.
                val fragment = SelectOutCarGroupCancelDialogFragment()
                fragment.setOnCarGroupClickListener(this)
                fragment.arguments = Bundle().apply {
                    putInt("carGroupId", mCarGroupId ?: -1)
                    putBoolean("onlyOut", false)
                    putBoolean("needFilter", false)
                }
                fragment.show(childFragmentManager, "SelectOutCarGroupCancelDialogFragment")
            }

            R.id.tv_unload -> {//选择卸点
                // Sends the current point id and type 2 to the selector; its answer is handled by
                // mStartActivity.
                val intent = Intent(requireContext(), TicketPointSelectActivity::class.java)
                intent.putExtra("pointId", mUnLoadPointId as Serializable?)
                intent.putExtra("type", 2)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        //读取上次选的卸点
        val str = SpUtil.getInstance()
            .getStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "_unloadPoint"))
        // Only a value that splits into exactly two parts is used, for example "15,North yard"
        // gives id 15 and shows "North yard". A non-numeric id leaves mUnLoadPointId unchanged but
        // still shows the name. A name containing a comma gives three parts, so the whole value is
        // ignored.
        if (!str.isNullOrEmpty()) {
            val split = str.split(",")
            if (split.size == 2) {
                val get = split[0]
                if (isNumeric(get)) {
                    mUnLoadPointId = get.toInt()
                }
                mUnLoadNameStr = split[1]
                v.tvUnload.text = mUnLoadNameStr

            }
        }

    }

    fun showBatch(batch: Int) {
        // Only 1 shows the batch row; any other value hides it.
        if (batch == 1) {//批量切换
            v.llBatch.visibility = View.VISIBLE
        } else {
            v.llBatch.visibility = View.GONE
        }
    }

    override fun initClick() {
        super.initClick()
        v.tvUnload.setOnClickListener(this)
        v.tvCarGroup.setOnClickListener(this)
        // Checked means batch mode, which shows the group row and hides the vehicle row and the
        // rv_pic list; unchecked reverses this. The listener is told after the views change.
        v.cbBatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                v.llGroup.visibility = View.VISIBLE
                v.llCar.visibility = View.GONE
                v.rvPic.visibility = View.GONE
            } else {
                v.llGroup.visibility = View.GONE
                v.llCar.visibility = View.VISIBLE
                v.rvPic.visibility = View.VISIBLE
            }
            mListener?.onBatchChange(isChecked)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * activity result API requires. Only result code 1000 changes the point, and cancelling keeps
     * the old choice. If the data intent is null, both fields become null, and commitParams then
     * refuses the ticket. A missing pointId extra gives 0.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result.data
            if (result.resultCode == 1000) {
                //选到了点
                mUnLoadPointId = intent?.getIntExtra("pointId", 0)
                mUnLoadNameStr = intent?.getStringExtra("pointName")
                v.tvUnload.text = mUnLoadNameStr
            }
        }

    /**
     * Checks run in this order: company when voteCompanySwitch is 1, unload point, car group in
     * batch mode or vehicle key otherwise, then required photos. The first failure shows a toast
     * and returns null, so callers must treat null as not ready.
     */
    fun commitParams(): TicketUnloadParamsBean? {
        val ticketUnloadParamsBean = TicketUnloadParamsBean()

        if (voteCompanySwitch == 1) {
            if (mCompanyId == null) {
                context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.text_9_0_0_574), 3) }
                return null
            }
        }
        if (mUnLoadPointId == null) {
            context?.let { ToastUtil.showText(it, getString(com.dorrora.common.R.string.app_pda_13), 3) }
            return null
        }
        val checked = v.cbBatch.isChecked
        //是否选择批量装卸
        if (checked) {
            if (mCarGroupId == null) {
                ToastUtil.showText(context, getString(com.dorrora.scene.R.string.app_pda_47), 3)
                return null
            }
        } else {
            //车辆编号
            if (mVKey.isNullOrEmpty()) {
                context?.let { ToastUtil.showText(it, getString(com.dorrora.scene.R.string.app_pda_15), 3) }
                return null
            }
        }
        // An empty list of names joins to "", which the photo checks below treat as missing.
        val carSidePhotoStr = mPicAdapter.picNames.joinToString(",") { it }

        val picStr = mPicAdapter1.picNames.joinToString(",") { it }

        val otherStr = mPicAdapter2.picNames.joinToString(",") { it }
        val openPhotos = openPhotos
        // openPhotos is matched by substring: "1" requires car side photos, "2" requires the
        // images set and "3" requires other photos. For example, "1,3" demands carSidePhotoStr and
        // otherStr but not picStr.
        if (!openPhotos.isNullOrEmpty()) {
            if (openPhotos.contains("1")) {
                if (carSidePhotoStr.isEmpty()) {
                    if (context != null) {
                        ToastUtil.showText(
                            context,
                            getString(com.dorrora.scene.R.string.text_9_10_0_40),
                            3
                        )
                    }
                    return null
                }
            }
            if (openPhotos.contains("2")) {
                if (picStr.isEmpty()) {
                    if (context != null) {
                        ToastUtil.showText(
                            context,
                            getString(com.dorrora.scene.R.string.text_9_10_0_41),
                            3
                        )
                    }
                    return null
                }
            }
            if (openPhotos.contains("3")) {
                if (otherStr.isEmpty()) {
                    if (context != null) {
                        ToastUtil.showText(
                            context,
                            getString(com.dorrora.scene.R.string.text_9_10_0_42),
                            3
                        )
                    }
                    return null
                }
            }
        }

        // Both carGroupId and vkey are always filled in; isBatchChecked tells which of them
        // applies.
        ticketUnloadParamsBean.votesCompany = mCompanyId
        ticketUnloadParamsBean.companyName = mCompanyName

        ticketUnloadParamsBean.loadId = mLoadId
        ticketUnloadParamsBean.unLoadPointId = mUnLoadPointId
        ticketUnloadParamsBean.unLoadPointName = mUnLoadNameStr

        ticketUnloadParamsBean.isBatchChecked = v.cbBatch.isChecked
        //选择车组模式
        ticketUnloadParamsBean.carGroupId = mCarGroupId

        //选择车辆模式
        ticketUnloadParamsBean.vkey = mVKey
        ticketUnloadParamsBean.materialId = mMaterialId

        val unloadUnitPrice = v.etUnitPrice.text.toString() //卸货单价
        ticketUnloadParamsBean.unloadPrice = if (unloadUnitPrice.isNotEmpty()) {
            unloadUnitPrice.toDoubleOrNull()
        } else {
            //为空的话不传
            null
        }
        ticketUnloadParamsBean.remark = v.etRemark.text.toString()
        ticketUnloadParamsBean.images = picStr
        ticketUnloadParamsBean.carFrontPhoto = carSidePhotoStr
        ticketUnloadParamsBean.otherPhoto = otherStr
        return ticketUnloadParamsBean
    }

    /**
     * Leaves the unload point and company in place, so they carry over to the next ticket. Each
     * photo list ends with a single empty UploadBean entry.
     */
    fun clear() {
        v.cbBatch.isChecked = false
        mCarNumStr = null
        mVKey = null
        mTvCarNum?.text = ""
        mTvGroupName?.text = ""
        mTvGroupName?.visibility = View.GONE

        mCarGroupId = null
        v.tvCarGroup.text = ""
        v.etRemark.setText("")
        mPicList.clear()
        mPicAdapter.setList(mPicList)
        mPicList.add(UploadBean())
        mPicAdapter.setList(mPicList)

        mPicList1.clear()
        mPicAdapter1.setList(mPicList1)
        mPicList1.add(UploadBean())
        mPicAdapter1.setList(mPicList1)

        mPicList2.clear()
        mPicAdapter2.setList(mPicList2)
        mPicList2.add(UploadBean())
        mPicAdapter2.setList(mPicList2)

    }


    /**
     * 车组选择监听
     */
    override fun onCarClick(bean: ExtCarGroupBean?) {
        // A null bean clears both the group id and the shown name.
        mCarGroupId = bean?.id
        v.tvCarGroup.text = bean?.groupName
    }

    fun setOnBatchChangedListener(it: ActionListener?) {
        mListener = it
    }

    interface ActionListener {
        fun onBatchChange(checked: Boolean)
    }

    /**
     * Runs on the main thread because it writes to views, and it is ignored while isVisibleToUser
     * is false. The car text becomes number(model) when a model name exists, for example "A123"
     * and "Truck" give "A123(Truck)". The event's file name is passed to handleUploadPic with 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        if (isVisibleToUser) {
            mCarNumStr = event.carNum
            mVKey = event.vkey
            //车号
            if (event.carModelName.isNullOrEmpty()) {
                mTvCarNum?.text = mCarNumStr
            } else {
                mTvCarNum?.text = StringUtil.contact(
                    mCarNumStr,
                    "(",
                    event.carModelName,
                    ")"
                )
            }
            //车组名
            mTvGroupName?.setText(event.carGroupName)

            handleUploadPic(event.fileName, 0)
        }
    }

    /**
     * Empty because data comes from stored preferences, the dialog, the selector and events rather
     * than from a lazy load.
     */
    override fun lazyLoadData() {

    }
}
