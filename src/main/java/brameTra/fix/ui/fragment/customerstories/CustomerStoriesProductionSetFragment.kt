/*
 * Edits a company's production settings: loading time, unloading time, default unit and unload
 * compute type. The company key is read from the host activity's intent. initData requests the
 * current detail and fills the fields, the unit button and the radio group from it. The unit is
 * picked from a status dialog, whose choice comes back through onStatusClick. mUnitValue and
 * mRenewNotice are shared by the listeners, the observer and save. save sends the values, and a
 * successful response finishes the host activity.
 */
package brameTra.fix.ui.fragment.customerstories

import android.os.Bundle
import android.view.View
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.Status2Bean
import brameTra.fix.vm.CustomerStoriesVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCustomerStoriesProductionSetBinding

class CustomerStoriesProductionSetFragment :
    BaseFragment<CustomerStoriesVm, FragmentCustomerStoriesProductionSetBinding>(),
    View.OnClickListener, SelectStatus2DialogFragment.IOnStatusClickListener {

    /**
     * Null if there is no activity or no "companyKey" extra. It is sent to both requests as-is.
     */
    private var mCompanyKey: String? = null
    /**
     * 0 means no unit is chosen. save then sends null, and the button text stays empty.
     */
    private var mUnitValue = 0
    /**
     * Defaults to 1, matching rb_leave. It holds only 1 or 2 unless the loaded detail carries
     * another value.
     */
    private var mRenewNotice = 1

    override fun lazyLoadData() {}

    override fun initView() {
        mCompanyKey = activity?.intent?.getStringExtra("companyKey")
    }

    override fun initClick() {
        // Checked ids other than the two buttons leave mRenewNotice unchanged.
        v.rg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_leave -> mRenewNotice = 1
                R.id.rb_in -> mRenewNotice = 2
            }
        }
        v.btnUnit.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // LiveData delivers a value set before observe once the observer becomes active, so
        // issuing the request first still reaches the observer.
        vm.companyJobDetail(mCompanyKey, false)
        vm.mCompanyJobDetailData.observe(this) {
           if (it.errorCode==0){
               it.results?.let {detail ->
                   v.etLoadingTime.setText(detail.loadingTime.toString())
                   v.etUnloadingTime.setText(detail.unloadingTime.toString())
                   mUnitValue=detail.defaultUnit
                   // For example, defaultUnit 2 shows the ton label, and 0 or any unknown value
                   // shows an empty label.
                   v.btnUnit.text=when(mUnitValue){
                       1 -> getString(com.dorrora.scene.R.string.text_9_0_0_267)
                       2 -> getString(com.dorrora.carapply.R.string.ton)
                       else -> ""
                   }
                   mRenewNotice=detail.unloadComputeType
                   // A value other than 1 or 2 changes no radio button, but it is still kept and
                   // saved.
                   when(mRenewNotice){
                       1 -> v.rbLeave.isChecked = true
                       2 ->v.rbIn.isChecked=true
                   }
               }
               ?: run {
                   ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
               }
           } else {
               ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
           }
        }
        // On success it toasts with type 1 and closes the activity. On failure it toasts with type
        // 2 and the screen stays open.
        vm.mSwitchData.observe(this) {
            if (it.errorCode == 0) {
                ToastUtil.showText(requireContext(),it.errorStr,1)
                activity?.finish()
            }else{
                ToastUtil.showText(requireContext(),it.errorStr,2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> save()
            R.id.btn_unit -> {
                val statusDialog = SelectStatus2DialogFragment()
                statusDialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                // The current unit is passed as the preselected status. The selection returns
                // through onStatusClick.
                bundle.putInt("isPage", 16)
                bundle.putInt("status", mUnitValue)
                statusDialog.arguments = bundle
                statusDialog.show(childFragmentManager, "SelectStatus2DialogFragment")
            }
        }
    }

    private fun save() {
        val loadingTime = v.etLoadingTime.text.toString()
        val unloadingTime = v.etUnloadingTime.text.toString()
        // Blank text fields become null. For example, an empty loading time with unloading time
        // "30" sends (key, null, "30", unit, notice).
        vm.productionUpdate(mCompanyKey,loadingTime.ifEmpty { null },
            unloadingTime.ifEmpty { null },
            if (mUnitValue==0) null else mUnitValue, mRenewNotice)
    }

    override fun onStatusClick(bean: Status2Bean?) {
        // A null bean clears the label and resets the unit to 0, which save sends as null.
        v.btnUnit.text=bean?.statusName
        mUnitValue=bean?.status?:0
    }
}
