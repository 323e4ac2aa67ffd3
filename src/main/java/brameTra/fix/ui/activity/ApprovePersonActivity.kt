/*
 * Lets the user choose approvers from grouped people passed in as approveList, then submits the
 * choice for one approver model. ApprovePersonAdapter holds the selection state. Child taps, group
 * select-all callbacks and the search filter all change that state through the adapter, and after
 * each selection change the confirm button is relabelled with the selected count over the total.
 * Confirm opens a dialog that summarises up to two names and the count. Only the dialog's sure
 * click calls approverSetting. Reset calls approverReset of kind 2 for this model. Both results
 * arrive on mDeleteCancelData, where success closes the screen.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import brameTra.fix.adapter.ApprovePersonAdapter
import brameTra.fix.model.ApprovalBatchBean
import brameTra.fix.vm.UserVm
import net.peldevia.bsms.databinding.ActivityApprovePersonBinding

class ApprovePersonActivity :
    BaseActivity<UserVm, ActivityApprovePersonBinding>(),
    ApprovePersonAdapter.IOnGroupSelectClickListener {



    /**
     * Built on first access, which happens in initView; the activity is passed in as the
     * group-select listener owner.
     */
    private val mAdapter: ApprovePersonAdapter by lazy {
        ApprovePersonAdapter(this)
    }

    var mUserKey:String ?= null

    override fun initView() {
        setTitle(getString(R.string.approve_person))
        mUserKey = intent.getStringExtra("userKey")
        v.rvPersonGroup.layoutManager = LinearLayoutManager(this)
        mAdapter.showEmptyView(true)
        v.rvPersonGroup.adapter = mAdapter
        // Three size/drawable pairs are passed: the outer two give 1dp gray dividers, and the
        // middle pair (0, null) draws none.
        val itemDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1), ContextCompat.getDrawable(this,
                R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1), ContextCompat.getDrawable(this,
                R.drawable.gray_divider))
        v.rvPersonGroup.addItemDecoration(itemDecoration)
        mAdapter.setOnGroupSelectClickListener(this)
        v.etPerson.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clearing the field resets the filter to show everyone. Typing alone never
                // filters; only the search button applies the text.
                if(TextUtils.isEmpty(p0.toString())){
                    mAdapter.filter.filter("")
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    override fun initClick() {
        // Tapping a group header toggles it between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if(mAdapter.isExpand(groupPosition)){
                mAdapter.collapseGroup(groupPosition)
            }else{
                mAdapter.expandGroup(groupPosition)
            }

        }
        v.btnReset.setOnClickListener {
            // Extras are read at click time. A groupId of 0 is sent as null, while a modelId of 0
            // is sent as 0.
            val finalGroupId = intent.getIntExtra("groupId",0)
            val finalModelId = intent.getIntExtra("modelId",0)
            val mTipsDialog = TipsDialogFragment()
            mTipsDialog.setOnSureClickListener(object :TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    // Kind 2 resets just the model given by modelId, unlike the batch screen's
                    // kind 1, which sends no model id.
                    vm.approverReset(if (finalGroupId == 0) null else finalGroupId,
                        finalModelId,2,mUserKey)
                }

            })
            val bundle = Bundle()
            bundle.putString("tips",getString(R.string.text_9_0_0_356))
            mTipsDialog.arguments = bundle
            mTipsDialog.show(this.supportFragmentManager,"TipsDialogFragment")
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val data = (mAdapter.data[groupPosition] as ApprovalBatchBean.UserInfoList)
                .subList[childPosition]
            val mSubList = data as ApprovalBatchBean.UserInfoList.SubList
            // Hands the child's current isSelect flag to the adapter, which updates the selection.
            // The label is then rebuilt from the adapter's new selectNum and total.
            mAdapter.updateChildItem(groupPosition,childPosition,mSubList.isSelect)
            // For example, 3 selected of 10 gives the pieces "(3", "/", "10)" followed by the ok
            // text.
            v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum,
                "/",mAdapter.total.toString() + ")",getString(R.string.ok))
        }

        v.btnSearch.setOnClickListener {
            val s = v.etPerson.text.toString()
            mAdapter.filter.filter(s)
        }
        v.btnSure.setOnClickListener {
            val finalModelId = intent.getIntExtra("modelId",0)
            val finalGroupId = intent.getIntExtra("groupId",0)
            val finalType = intent.getIntExtra("type",0)
            val finalUserKey = mAdapter.selectUserKeys
            // With nothing selected, a toast is shown and no dialog opens, so no request is sent.
            if(finalUserKey.isEmpty()){
                ToastUtil.showText(this,getString(R.string.text_9_0_0_703),flag = 3)
                return@setOnClickListener
            }
            val  mTipsDialog = TipsDialogFragment()
            mTipsDialog.setOnSureClickListener(object :TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    // Keys are joined with commas, so ["a","b"] is sent as "a,b". The request runs
                    // only after the user confirms in the dialog.
                    vm.approverSetting(finalModelId,if (finalGroupId == 0) null else finalGroupId,
                        finalType,finalUserKey.joinToString(",") ,mUserKey)
                }

            })
            // Collects at most the first two selected names for the dialog text. With names A, B,
            // C the text gets "A,B", while the count 3 comes from finalUserKey.size.
            val names by lazy {
                mutableListOf<String>()
            }
            for (i in 0 until mAdapter.selectUserNames.size) {
                val name = mAdapter.selectUserNames[i]
                if(i<2){
                    names.add(name)
                }
            }
            val bundle = Bundle()
            // The tip template depends on whether a userKey was given. Both templates receive the
            // title extra, the joined names and the key count.
            if(mUserKey.isNullOrEmpty()){
                bundle.putString("tips", String.format(getString(R.string.text_9_0_0_492),intent.getStringExtra("title"),names.joinToString(","),finalUserKey.size))
            }else{
                bundle.putString("tips",String.format(getString(R.string.text_9_0_0_493),intent.getStringExtra("title"),names.joinToString(","),finalUserKey.size))
            }
            mTipsDialog.arguments = bundle
            mTipsDialog.show(this.supportFragmentManager,"TipsDialogFragment")
        }
    }

    override fun initData() {
        val approvalBatchBeans =
            intent.getParcelableArrayListExtra<ApprovalBatchBean.UserInfoList>("approveList")
        // Only a non-empty list replaces the adapter data and sets the first button label;
        // otherwise both keep their defaults.
        if(approvalBatchBeans != null && approvalBatchBeans.isNotEmpty()){
            mAdapter.data = approvalBatchBeans
            v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum,
                "/",mAdapter.total.toString() + ")",getString(R.string.ok))
        }
        vm.mDeleteCancelData.observe(this){
            // Both reset and setting results land here. On success the screen closes, and
            // ApprovalBatchActivity then reloads its list in onResume.
            if(it.errorCode == 0){
                finish()
                ToastUtil.showText(this,it.errorStr,flag = 1)
            }else{
                ToastUtil.showText(this,it.errorStr,flag = 2)
            }
        }
    }

    /**
     * Called by the adapter when a group's select-all control is tapped. checkAll is passed
     * straight to updateGroup, then the count label is refreshed.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Int) {
        mAdapter.updateGroup(groupPosition,checkAll)
        v.btnSure.text = StringUtil.contact("(" + mAdapter.selectNum,
            "/",mAdapter.total.toString() + ")",getString(R.string.ok))
    }
}
