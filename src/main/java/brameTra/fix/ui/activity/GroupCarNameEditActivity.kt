/*
 * Renames a group. The screen prefills the name from the "groupName" extra and places the cursor
 * at its end. Save rejects an empty name with a toast and otherwise sends the id and new name to
 * carMainGroupUpdate. The update observer closes the screen when errorCode is 0 and shows errorStr
 * in both cases.
 */
package brameTra.fix.ui.activity

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult

import brameTra.fix.vm.GroupManagementVm

import net.peldevia.bsms.databinding.ActivityCarGroupNameEditBinding

class GroupCarNameEditActivity : BaseActivity<GroupManagementVm, ActivityCarGroupNameEditBinding>() {
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
    }

    override fun initClick() {}
    override fun initData() {
        val groupName = intent.getStringExtra("groupName")
        getV().etName.setText(groupName)
        // A missing extra leaves the field empty, and the cursor goes to position 0.
        getV().etName.setSelection(groupName?.length ?: 0)
        getV().btnSave.setOnClickListener {
            if (getV().etName.text.toString().isEmpty()) {
                ToastUtil.showText(
                    this,
                    getString(com.dorrora.scene.R.string.text_9_0_0_246),
                    3
                )
                return@setOnClickListener
            }
            // The "id" extra defaults to 0. The name is not trimmed.
            getVm().carMainGroupUpdate(intent.getIntExtra("id", 0),getV().etName.text.toString())
        }
        val mCarGroupUpdateData = getVm().mCarGroupUpdateData
        mCarGroupUpdateData.observe(
            this
        ) { result: BaseResult<Any, Any> ->
            if (result.errorCode == 0) {
                finish()
                ToastUtil.showText(
                    this,
                    result.errorStr,
                    1
                )
            } else {
                ToastUtil.showText(
                    this,
                    result.errorStr,
                    2
                )
            }
        }
    }
}
