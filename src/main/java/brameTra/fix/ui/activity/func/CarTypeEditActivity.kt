/*
 * Creates or edits a car type, depending on whether an "id" extra above 0 was passed. In edit mode
 * it loads the record and fills in the name field and the status checkbox. Saving sends an update
 * for that id, or an add when there is no id. Both requests report through mNoResultData, where
 * success closes the screen and the list reloads when it resumes.
 */
package brameTra.fix.ui.activity.func

import com.dorrora.carapply.R as CarApplyR
import com.dorrora.common.R as CommonR
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.vm.CarTypeVm
import net.peldevia.bsms.databinding.ActivityCarTypeEditBinding

class CarTypeEditActivity : BaseActivity<CarTypeVm, ActivityCarTypeEditBinding>() {

    var mId = 0

    override fun initView() {
        // A missing extra gives 0, which means create mode.
        mId = intent.getIntExtra("id",0)
        if (mId>0){
            setTitle(getString(CommonR.string.edit))
        }else{
            setTitle(getString(CommonR.string.text_9_0_0_1106))
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val carTypeName = v.etCarType.text.toString()
            // An empty name stops the save with a toast and sends no request.
            if (carTypeName.isEmpty()){
                ToastUtil.showText(this,getString(CarApplyR.string.please_enter_a_name),3)
                return@setOnClickListener
            }

            if (mId>0){
                // A checked box is sent as status 1 and an unchecked one as 0; the detail load
                // maps status 1 back to checked.
                vm.carModelUpdate(mId,carTypeName,if (v.cbStatus.isChecked) 1 else 0)
            }else{
                vm.carModelAdd(carTypeName,if (v.cbStatus.isChecked) 1 else 0)
            }
        }
    }

    override fun initData() {
        if (mId>0){
            vm.carModelDetail(mId,false)
            vm.mCarTypeDetailData.observe(this){ result ->
                if (result.errorCode == 0){
                    val bean = result.results
                    v.etCarType.setText(bean.name)
                    v.cbStatus.isChecked = bean.status == 1
                }else{
                    ToastUtil.showText(this,result.errorStr,result.errorCode)
                }
            }
        }

        vm.mNoResultData.observe(this){ result ->
            if (result.errorCode == 0){
                // The screen closes only on success, and the toast shows either way.
                finish()
            }
            ToastUtil.showTextApi(this,result.errorStr,result.errorCode)
        }
    }
}
