/*
 * Edits the overspeed value of a single fence passed as a Parcelable "data" extra. The screen is
 * prefilled from that bean, and save sends its id as a string to the same fenceOverspeedEdit used
 * for batch edits. It finishes on success and shows the server message either way.
 */
package brameTra.fix.ui.activity.enclosure

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.model.EnclosureSpeedSetListBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityEnclosureSpeedEditBinding

class EnclosureSpeedEditActivity : BaseActivity<FenceVm, ActivityEnclosureSpeedEditBinding>() {

    private var mData: EnclosureSpeedSetListBean? = null

    override fun initView() {
        title = getString(com.dorrora.common.R.string.edit)

        mData = intent.getParcelableExtra("data")

        v.tvName.setText(mData?.fenceName)

        // If no bean was passed, toString on null gives the text "null" here and in the overspeed
        // field.
        val nums = mData?.carCount.toString()
        v.tvCarNums.setText(
            StringUtil.contact(nums,getString(com.dorrora.common.R.string.vehicle))
        )

        v.etCarOverspeed.setText( mData?.overSpeed.toString())
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            update()
        }
    }

    private fun update() {
        val carOverspeed = v.etCarOverspeed.getText().toString()
        if (carOverspeed.isEmpty()){

            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.please_enter_the_overspeed_value), 3)

            return
        }

        // Nothing is sent when the screen opened without a bean; the id goes as a one-item id
        // string.
        mData?.let {
            vm.fenceOverspeedEdit(it.id.toString(),carOverspeed.toInt())
        }
    }

    override fun initData() {
        vm.mFenceTaskAddData.observe(this){
            if (it.errorCode == 0) {

                // Unlike the batch screen, success posts no event, so the selection screen stays
                // open.
                finish()
            }

            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }
}
