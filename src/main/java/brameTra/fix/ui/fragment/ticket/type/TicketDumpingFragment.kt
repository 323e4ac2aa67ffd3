/*
 * Builds and validates the parameters for a ticket from fields this fragment shares with its print
 * base class, including company, load point, vehicle key, material, remark, price and three photo
 * adapters. initView restores a saved load point, and LOAD_ID events replace it later. Photo
 * events set the vehicle number and key. A launched activity that returns code 1000 sets the
 * unload point. commitParams turns that state into a TicketDumpingParamsBean, and clear resets the
 * vehicle, remark and photo state so the next ticket can be entered.
 */
package brameTra.fix.ui.fragment.ticket.type

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.isNumeric
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.fix.model.TicketCarTakePhotoEvent
import brameTra.fix.model.TicketDumpingParamsBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.FragmentTicketDumpingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:倾倒单
 */
class TicketDumpingFragment : BaseTicketPrintFragment<TicketVm, FragmentTicketDumpingBinding>() {
    override fun initClick() {
        super.initClick()
        // Clicks on the unload-point view are passed to this fragment as the listener.
        v.tvUnload.setOnClickListener(this)
    }


    /**
     * Checks run in this order: company (only when voteCompanySwitch is 1), load point, vehicle
     * key, required photos, then price. The first failure shows a toast and returns null, so a
     * null result means nothing should be submitted.
     */
    fun commitParams(): TicketDumpingParamsBean? {
        val bean = TicketDumpingParamsBean()
        if (voteCompanySwitch == 1 && mCompanyId == null) {
            context?.run {
                ToastUtil.showText(this, getString(R.string.text_9_0_0_574), 3)
            }
            return null
        }
        if (mLoadId == null) {
            context?.run {
                ToastUtil.showText(this, getString(R.string.app_pda_10), 3)
            }
            return null
        }

        if (mVKey.isNullOrEmpty()) {
            context?.run {
                ToastUtil.showText(this, getString(R.string.app_pda_15), 3)
            }
            return null
        }

        //车辆正面
        val carFrontPhoto =
            mPicAdapter.picNames.joinToString(",") {
                // Each adapter's picNames are joined with commas, so ["a.jpg","b.jpg"] becomes
                // "a.jpg,b.jpg". An empty list gives an empty string, and the photo checks below
                // treat that as missing.
                it
            }
        //倒料图片
        val images =
            mPicAdapter1.picNames.joinToString(",") {
                it
            }
        //特写
        val otherPhoto =
            mPicAdapter2.picNames.joinToString(",") {
                it
            }
        if (openPhotos.isNullOrEmpty().not()) {
            // The markers "1", "2" and "3" in openPhotos make the front, dumping and close-up
            // photo groups required. When openPhotos is null or empty, no photo is required.
            if (openPhotos!!.contains("1")&&carFrontPhoto.isEmpty()) {
                context?.run {
                    ToastUtil.showText(this, getString(R.string.text_9_10_0_40), 3)
                }
                return null
            }
            if (openPhotos!!.contains("2")&&images.isEmpty()) {
                context?.run {
                    ToastUtil.showText(this, getString(R.string.text_9_10_0_41), 3)
                }
                return null
            }
            if (openPhotos!!.contains("3")&&otherPhoto.isEmpty()) {
                context?.run {
                    ToastUtil.showText(this, getString(R.string.text_9_10_0_42), 3)
                }
                return null
            }
        }
        bean.carFrontPhoto = carFrontPhoto
        bean.images = images
        bean.otherPhoto = otherPhoto
        bean.votesCompany = mCompanyId
        bean.companyName = mCompanyName
        bean.loadId = mLoadId
        bean.loadName = mLoadNameStr
        bean.vkey = mVKey
        bean.materialId = mMaterialId
        // A blank price is allowed and is sent as null. "12.5" becomes 12.5, while text such as
        // "abc" stops the submit.
        val priceStr = v.etUnitPrice.text.toString()
        val price = priceStr.toDoubleOrNull()
        if (priceStr.isNotEmpty() && price == null) {
            context?.run {
                ToastUtil.showText(this, "单价格式不正确", 3)
            }
            return null
        }
        bean.bsPrice = price
        bean.remark = v.etRemark.text.toString()

        return bean
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        super.initView()
        // Reads the value saved under the current user's companyKey plus "_loadPoint", which is
        // expected to hold "id,name". For example, "7,Yard" sets mLoadId to 7 and the name to
        // Yard. A value that does not split into exactly two parts is ignored. A non-numeric id
        // keeps the previous mLoadId but still applies the name.
        SpUtil.getInstance().getStringValue(
            StringUtil.contact(
                BaseUser.currentUser.companyKey,
                "_loadPoint"
            )
        ).takeIf {
            it.isNullOrEmpty().not()
        }?.split(",")?.takeIf {
            it.size == 2
        }?.let {
            //设置装料点
            if (isNumeric(it[0])) {
                mLoadId = it[0].toInt()
            }
            mLoadNameStr = it[1]
            mTvLoad?.text = mLoadNameStr
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.code == EventCode.LOAD_ID) {
            // The LOAD_ID event carries the load point's id in arg1 and its name in msg.
            mLoadId = msg.arg1
            mLoadNameStr = msg.msg
            mTvLoad?.text = mLoadNameStr
        }
    }

    /**
     * The launcher is registered during field initialization, before the fragment is created,
     * which the Activity Result API requires. Only result code 1000 is used: pointId defaults to 0
     * when the extra is missing. Every other code is ignored.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                1000 -> {
                    var index = it.data?.getIntExtra("pointId", 0)
                    var name = it.data?.getStringExtra("pointName")
                    mUnLoadPointId = index
                    mUnLoadNameStr = name
                    v.tvUnload.text = mUnLoadNameStr
                }
                else -> {
                }
            }
        }

    /**
     * 清除界面参数
     */
    fun clear() {
        // Company, load point, unload point and price are kept, so they carry over to the next
        // ticket. Each photo list is emptied and then given one blank UploadBean before it is
        // handed back to its adapter.
        mCarNumStr = null
        mVKey = null
        mTvCarNum?.text = ""
        mTvGroupName?.text = ""
        mTvGroupName?.visibility = View.GONE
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
     * The event is delivered on the main thread, so it can update views directly. The visibility
     * check means only the fragment on screen takes the vehicle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarNumEvent(event: TicketCarTakePhotoEvent) {
        //只有当前展示界面才处理，否则不做处理
        if (isVisibleToUser) {
            mCarNumStr = event.carNum
            mVKey = event.vkey
            if(event.carModelName.isNullOrEmpty()){
                mTvCarNum?.text = mCarNumStr
            }else{
                // For example, car number "A123" with model "Van" is shown as "A123(Van)".
                mTvCarNum?.text = StringUtil.contact(mCarNumStr,"(",event.carModelName,")")
            }

            mTvGroupName?.text = event.carGroupName
            handleUploadPic(event.fileName, 0)

        }

    }
}
