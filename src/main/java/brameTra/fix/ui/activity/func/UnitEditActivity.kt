/*
 * Adds or edits a unit name together with a status checkbox. An id extra above 0 selects edit
 * mode: the unit's details are loaded into the form, and saving calls unitUpdate; otherwise saving
 * calls unitAdd.
 */
package brameTra.fix.ui.activity.func

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil

import brameTra.fix.vm.UnitVm

import net.peldevia.bsms.databinding.ActivityUnitEditBinding

class UnitEditActivity : BaseActivity<UnitVm, ActivityUnitEditBinding>() {
    /**
     * 0 when no id extra is given, which means a new unit.
     */
    var mId: Int = 0

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        if (mId > 0) {
            setTitle(getString(com.dorrora.common.R.string.edit))
        } else {
            setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val unit = v.etUnit.text.toString()
            // An empty field is rejected before any request, but whitespace-only text is sent.
            if (unit.isEmpty()) {
                ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
                return@setOnClickListener
            }
            if (mId > 0) {
                vm.unitUpdate(mId, unit, if (v.cbStatus.isChecked) 1 else 0)
            } else {
                vm.unitAdd(unit, if (v.cbStatus.isChecked) 1 else 0)
            }
        }
    }

    override fun initData() {
        if (mId > 0) {
            vm.unitDetail(mId, false)
            vm.mUnitDetailData.observe(this) {
                if (it.errorCode == 0) {
                    // Default units (isDefault not 0) keep their name field locked.
                    v.etUnit.isEnabled = it.results.isDefault == 0
                    v.etUnit.setText(it.results.unitName)
                    v.cbStatus.isChecked = it.results.status == 1
                } else {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode);
                }
            }
        }
        // Both save calls report here; success closes the screen, and the server message is shown
        // either way.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode);
        }
    }
}
