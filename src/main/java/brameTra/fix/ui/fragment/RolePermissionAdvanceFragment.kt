/*
 * Shows and edits the advanced settings of one role group: a status switch, a km switch, a
 * simple-log switch, the list of lower-level roles and a clone source, plus links to batch
 * approval and permission settings. The id and groupId come from the host activity's intent.
 * initData loads the group detail into the switches and rows. Each switch or picker sends one
 * field through the view model's update calls. mNoResultData then reloads the detail on success,
 * or uses mWhichSwitch to undo the last switch on failure.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCloneDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CloneBean

import brameTra.fix.dialog.SelectRoleDialogFragment
import brameTra.fix.model.SelectRoleBean
import brameTra.fix.ui.activity.ApprovalBatchActivity
import brameTra.fix.ui.activity.permission.PermissionSettingActivity
import brameTra.fix.vm.RolePermissionVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentRolePermissionAdvanceBinding

class RolePermissionAdvanceFragment :
        BaseFragment<RolePermissionVm, FragmentRolePermissionAdvanceBinding>(), View.OnClickListener,
        SelectRoleDialogFragment.ActionListener, SelectCloneDialogFragment.ActionListener {
    // Last toggled switch (1 status, 2 km, 3 simple); reverted when the update fails
    private var mWhichSwitch = 0

    override fun initView() {

    }

    override fun initClick() {
        v.llApproval.setOnClickListener(this)
        v.llLower.setOnClickListener(this)
        v.cbStatus.setOnClickListener(this)
        v.cbKm.setOnClickListener(this)
        v.cbSimple.setOnClickListener(this)
        v.llClone.setOnClickListener(this)
        v.llPermission.setOnClickListener(this)
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        // A missing extra or a missing activity both fall back to 0 through the elvis operators
        // below.
        val id = activity?.intent?.getIntExtra("id", 0)
        val groupId = activity?.intent?.getIntExtra("groupId", 0)
        vm.subAuthUserGroupDetail(id ?: 0, groupId ?: 0, 0, false)
        val ugid = BaseUser.currentUser.ugid

        // The simple-log row appears only for groupId 10 or 16 and only when the signed-in user's
        // ugid is 2 or 3; for example, groupId 16 with ugid 4 hides it.
        if ((groupId == 10 || groupId == 16) && (ugid == 2 || ugid == 3)) {
            v.llSimple.visibility = View.VISIBLE
        } else {
            v.llSimple.visibility = View.GONE
        }

        vm.mAuthData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                // When isHideSub is true, the status, lower, clone and permission rows are hidden
                // and cbStatus keeps its current state. cbKm is refreshed in both branches.
                if (results.isHideSub) {
                    v.llStatus.visibility = View.GONE
                    v.llLower.visibility = View.GONE
                    v.cbKm.isChecked = results.isHideKm == true
                    v.llClone.visibility = View.GONE
                    v.llPermission.visibility = View.GONE
                } else {
                    v.llStatus.visibility = View.VISIBLE
                    v.llLower.visibility = View.VISIBLE
                    v.cbStatus.isChecked = results.status == 1
                    v.cbKm.isChecked = results.isHideKm == true
                    v.llClone.visibility = View.VISIBLE
                    v.llPermission.visibility = View.VISIBLE
                }
                v.cbSimple.isChecked = results?.simpleJobLog == 1
                // lowerLevel is a comma-separated id list. "3,7,9" splits into three items and
                // shows a count of 3. A null or empty value leaves tvLowNum unchanged.
                val low = results.lowerLevel
                if (!low.isNullOrEmpty()) {
                    val list = low.split(",")
                    if (list.isEmpty()) {
                        v.tvLowNum.text = ""
                    } else {
                        v.tvLowNum.text = "已选" + list.size + "个下级"
                    }
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // A successful update reloads the detail with the same id and groupId, so the
                // switches and count are redrawn from the server state.
                vm.subAuthUserGroupDetail(id ?: 0, groupId ?: 0, 0, false)

                ToastUtil.showText(requireContext(), it.errorStr, status = 1)
            } else {
                // On a failed update, the switch recorded in mWhichSwitch is flipped back. A
                // confirmed km or simple dialog clears mWhichSwitch, since that box was reverted
                // on click and already shows the old state.
                if (mWhichSwitch == 1) {
                    v.cbStatus.isChecked = !v.cbStatus.isChecked
                }
                if (mWhichSwitch == 2) {
                    v.cbKm.isChecked = !v.cbKm.isChecked
                }
                if (mWhichSwitch == 3) {
                    v.cbSimple.isChecked = !v.cbSimple.isChecked
                }
                ToastUtil.showText(requireContext(), it.errorStr, status = 2)
            }
        }
    }

    /**
     * Confirmation before turning km on. onClick has already reset the box to unchecked, so
     * confirming sends km = 1 without touching the box. The switch then changes through the reload
     * after success.
     */
    private fun tipsWindow() {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val id = activity?.intent?.getIntExtra("id", 0)
                // Cleared because the box already shows the old state; a failed update must not
                // flip it.
                mWhichSwitch = 0
                vm.subAuthUserGroupUpdateAdvance(id!!, null, 1, null, null)

            }
        })
        dialogFragment.setOnCancelClickListener(object :TipsDialogFragment.IOnCancelClickListener{
            override fun onCancelClick() {
                // Cancel keeps km off, which matches the state before the click.
                v.cbKm.isChecked = false
            }

        })

        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_407))
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * simpleJobLog is the target value: 1 to turn it on, 0 to turn it off. The tip text is chosen
     * by that value.
     */
    private fun tipsSimpleWindow(simpleJobLog: Int) {
        val dialogFragment = TipsDialogFragment()
        dialogFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                val id = activity?.intent?.getIntExtra("id", 0)
                mWhichSwitch = 0
                vm.subAuthUserGroupUpdateAdvance(id!!, null, null, null, simpleJobLog)
            }
        })
        dialogFragment.setOnCancelClickListener(object :TipsDialogFragment.IOnCancelClickListener{
            override fun onCancelClick() {
                // Restores the pre-click state. A target of 1 means the box was off, so it becomes
                // unchecked again; a target of 0 makes it checked.
                v.cbSimple.isChecked = simpleJobLog != 1
            }
        })
        val bundle = Bundle()
        if (simpleJobLog == 1){
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_8_0_21))
        }else{
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_8_0_22))
        }
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, "TipsDialogFragment")
    }

    /**
     * The parameter v shadows the fragment's binding property v, so the binding is reached through
     * this@RolePermissionAdvanceFragment. A CheckBox has already toggled itself when this runs, so
     * isChecked holds the new state.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_simple -> {
                mWhichSwitch = 3
                // The toggle is undone at once, and tipsSimpleWindow asks for confirmation for the
                // new value in both directions.
                if (this@RolePermissionAdvanceFragment.v.cbSimple.isChecked){
                    this@RolePermissionAdvanceFragment.v.cbSimple.isChecked = false
                    tipsSimpleWindow(1)
                }else{
                    this@RolePermissionAdvanceFragment.v.cbSimple.isChecked = true
                    tipsSimpleWindow(0)
                }

            }
            R.id.cb_status -> {
                mWhichSwitch = 1
                val id1 = activity?.intent?.getIntExtra("id", 0)
                val if_checked = this@RolePermissionAdvanceFragment.v.cbStatus.isChecked
                // Status is sent straight away as 1 or 0 with no dialog; a failure flips the box
                // back because mWhichSwitch is 1.
                vm.subAuthUserGroupUpdateAdvance(id1!!, if (if_checked) 1 else 0, null, null, null)
            }
            R.id.cb_km -> {
                mWhichSwitch = 2

                // Only turning km on needs confirmation. Turning it off sends 0 at once and keeps
                // mWhichSwitch at 2, so a failed update re-checks the box.
                if (this@RolePermissionAdvanceFragment.v.cbKm.isChecked){
                    this@RolePermissionAdvanceFragment.v.cbKm.isChecked = false
                    tipsWindow()
                }else {
                    val id1 = activity?.intent?.getIntExtra("id", 0)
                    vm.subAuthUserGroupUpdateAdvance(
                        id1!!,
                        null,
                        0,
                        null,
                        null
                    )
                }


            }
            R.id.ll_lower -> {
                val selectRoleDialogFragment = SelectRoleDialogFragment()
                selectRoleDialogFragment.setOnRoleClickListener(this)
                val bundle = Bundle()
                val id1 = activity?.intent?.getIntExtra("id", 0)
                bundle.putInt("id", id1!!)
                // The picker returns its choice through onRoleSelect, because this fragment is its
                // listener.
                bundle.putInt("type", 1)
                selectRoleDialogFragment.arguments = bundle
                selectRoleDialogFragment.show(
                    childFragmentManager,
                    "SelectRoleDialogFragment"
                )
            }
            R.id.ll_approval -> {
                val id1 = activity?.intent?.getIntExtra("id", 0)
                val intent = Intent(requireContext(), ApprovalBatchActivity::class.java)
                // The role id is passed under the "groupId" key here.
                intent.putExtra("groupId", id1)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            R.id.ll_clone -> {
                val selectCloneDialogFragment = SelectCloneDialogFragment()
                val bundle = Bundle()
                val groupId = activity?.intent?.getIntExtra("groupId", 0)
                // The clone picker receives the groupId under the "id" key, and the choice returns
                // through onCloneClick.
                bundle.putInt("id", groupId!!)
                selectCloneDialogFragment.arguments = bundle
                selectCloneDialogFragment.setonCloneClickListener(this)
                selectCloneDialogFragment.show(
                    childFragmentManager,
                    "SelectCloneDialogFragment"
                )
            }
            R.id.ll_permission -> {
                val intent = Intent(requireContext(), PermissionSettingActivity::class.java)
                val id = activity?.intent?.getIntExtra("id", 0)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
    }

    /**
     * Collects the selected ids and joins them with commas, so ids 4 and 9 become "4,9". An empty
     * selection sends an empty string and leaves the count text unchanged.
     */
    override fun onRoleSelect(roleList: List<SelectRoleBean.SubList>) {
        val list = arrayListOf<Int>()
        roleList.forEach {
            list.add(it.id)
        }
        if (list.size != 0) v.tvLowNum.text = "已选" + list.size + "个下级"
        val lower: String = list.joinToString(separator = ",")
        val id = activity?.intent?.getIntExtra("id", 0)

        vm.subAuthUserGroupUpdateAdvance(id!!, null, null, lower, null)
    }

    /**
     * This uses subAuthUserGroupUpdate rather than the advanced update, with the chosen group's id
     * as the third argument. The label shows the picked name before the server replies.
     */
    override fun onCloneClick(bean: CloneBean.SubList) {
        v.tvClone.text = bean.groupName
        val id = activity?.intent?.getIntExtra("id", 0)
        vm.subAuthUserGroupUpdate(id!!, null, bean.id, null, null)
    }

}
