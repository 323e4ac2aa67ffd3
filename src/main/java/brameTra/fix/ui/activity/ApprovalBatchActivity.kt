/*
 * Lists approval batches loaded through UserVm and opens ApprovePersonActivity for the batch the
 * user taps. The launching intent supplies groupId, type and an optional userKey, which are passed
 * on unchanged to the next screen and to the reset request. onResume requests the list with
 * approverSettingList, and the mApproveData observer replaces the adapter contents. A successful
 * reset, reported on mDeleteCancelData, triggers another request so the list shows the cleared
 * settings.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import brameTra.fix.model.ApprovalBatchBean
import brameTra.fix.ui.adapter.ApprovalBatchAdapter
import brameTra.fix.vm.UserVm
import net.peldevia.bsms.databinding.ActivityApprovalBatchBinding

class ApprovalBatchActivity : BaseActivity<UserVm,ActivityApprovalBatchBinding>() {


    private lateinit var mAdapter : ApprovalBatchAdapter

    /**
     * Optional key read from the intent. When null or empty it is not forwarded to the next
     * screen, but it is still passed as-is to every view-model request.
     */
    var mUserKey:String?= null

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_46))
        mUserKey = intent.getStringExtra("userKey")
        mAdapter = ApprovalBatchAdapter()
        v.rvBatch.layoutManager = LinearLayoutManager(this)
        v.rvBatch.adapter = mAdapter
    }

    override fun initClick() {
        // Missing extras default to 0. A groupId of 0 is later sent to the view model as null.
        val finalGroupId = intent.getIntExtra("groupId",0)
        val finalType = intent.getIntExtra("type",0)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as ApprovalBatchBean
            val intent = Intent(this,ApprovePersonActivity::class.java)
            // The cast expects userInfoList to already be an ArrayList; any other list type throws
            // ClassCastException here.
            intent.putParcelableArrayListExtra("approveList",
                (bean.userInfoList as ArrayList<ApprovalBatchBean.UserInfoList>))
            intent.putExtra("groupId",finalGroupId)
            intent.putExtra("modelId",bean.approverModelId)
            intent.putExtra("type",finalType)
            intent.putExtra("title",bean.approverModelName)
             if(!mUserKey.isNullOrEmpty()){
                intent.putExtra("userKey",mUserKey)
            }
            startActivity(intent)
        }

        v.btnReset.setOnClickListener {

            val mTipsDialog = TipsDialogFragment()
            mTipsDialog.setOnSureClickListener(object :TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    // A reset of kind 1 with no model id, so it targets the batch list rather than
                    // a single model.
                    vm.approverReset(if (finalGroupId == 0) null else finalGroupId,null,1,mUserKey)
                }

            })
            val bundle = Bundle()
            bundle.putString("tips",getString(R.string.text_9_0_0_356))
            mTipsDialog.arguments = bundle
            mTipsDialog.show(this.supportFragmentManager,"TipsDialogFragment")
        }
    }

    override fun initData() {
        vm.mApproveData.observe(this){
          if(it.errorCode == 0){
              // On success, a null or empty result clears the list by setting an empty one. On
              // error the current list is left untouched.
              if(it.results != null && it.results!!.isNotEmpty()){
                  mAdapter.setNewInstance(it.results as MutableList<ApprovalBatchBean>)
              }else{
                  mAdapter.setNewInstance(ArrayList<ApprovalBatchBean>())
              }
          }
        }
        vm.mDeleteCancelData.observe(this){
            if(it.errorCode == 0){
                // Requests the list again after a successful reset so it shows the new state.
                vm.approverSettingList(mUserKey,false)
                ToastUtil.showText(this,it.errorStr,flag = 1)
            }else{
                ToastUtil.showText(this,it.errorStr,flag = 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The request is made here rather than in initData, so the list is reloaded each time the
        // screen returns to the foreground, including after ApprovePersonActivity finishes.
        vm.approverSettingList(mUserKey,false)
    }

}
