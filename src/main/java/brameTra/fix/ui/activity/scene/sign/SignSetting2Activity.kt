/*
 * Shows a sign-setting screen with an on/off switch and two tab pages of lists. initData asks the
 * view model for sign details; a successful reply sets the switch image from limitParkingSign,
 * stores that flag, and builds both fragments and the tab adapter from it. Tapping the switch
 * opens a confirmation dialog, and confirming saves the opposite flag. A successful save flips the
 * local flag, redraws the switch and refreshes both fragments. The fragments can also call back to
 * put counts into the tab titles.
 */
package brameTra.fix.ui.activity.scene.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivitySignSetting2Binding
import com.dorrora.scene.vm.SignVm
import brameTra.fix.ui.fragment.sign.SignSetHaveFragment
import brameTra.fix.ui.fragment.sign.SignSetNotFragment

class SignSetting2Activity:BaseActivity<SignVm, ActivitySignSetting2Binding>(), View.OnClickListener {

    /**
     * Last flag known from the server, where 1 means on; it stays 0 until the detail reply
     * arrives.
     */
    var mLimitParkingSign = 0
    private lateinit var mAdapter: CommonTabAdapter
    private lateinit var notFragment: SignSetNotFragment
    private lateinit var haveFragment: SignSetHaveFragment
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_213))

    }

    override fun initClick() {
        v.ivStatus.setOnClickListener {
            val dialog = TipsDialogFragment().apply {
                setOnSureClickListener(object: TipsDialogFragment.IOnSureClickListener{
                    override fun onSureClick(position: Int) {
                        // Sends the inverse of the current flag, so 1 becomes 0 and 0 becomes 1;
                        // mLimitParkingSign itself changes only after the save succeeds.
                        vm.saveCompanyInfo(if (mLimitParkingSign==1) 0 else 1,null)
                    }

                })
            }
            val bun = Bundle()
            // The tip text follows the current state, using text_9_11_0_19 when the flag is 1 and
            // text_9_11_0_20 otherwise.
            bun.putString("tips",this@SignSetting2Activity.getString(if (mLimitParkingSign==1) R.string.text_9_11_0_19 else R.string.text_9_11_0_20))
            dialog.arguments = bun
            dialog.show(supportFragmentManager,"TipsDialogFragment")
        }
    }

    override fun initData() {
        vm.signDetail()
        vm.mSignDetailData.observe(this){
            if (it.errorCode == 0){
                it.results?.let { data->
                    //更新开关状态
                    if (data.limitParkingSign==1){
                        v.ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                    }else{
                        v.ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                    }
                    //tab设置
                    val fragments = ArrayList<Fragment>()
                    // Stored before the fragments are built so that each one starts with the
                    // server value.
                    mLimitParkingSign = data.limitParkingSign
                    notFragment = SignSetNotFragment(mLimitParkingSign)
                    haveFragment = SignSetHaveFragment(mLimitParkingSign)
                    fragments.add(notFragment)
                    fragments.add(haveFragment)
                    val titles = ArrayList<String>()
                    // Titles start with a count of 0 until updateTab01 or updateTab02 replaces
                    // them.
                    titles.add(String.format(getString(R.string.text_9_11_0_15),0))
                    titles.add(String.format(getString(R.string.text_9_11_0_16),0))
                    mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
                    v.vp.adapter = mAdapter
                    v.tbl.setupWithViewPager(v.vp)
                    v.vp.offscreenPageLimit = 1

                }
            }else {
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
            // The save observer is only registered once a detail reply has arrived.
            vm.mSaveCompanyInfoData.observe(this){
                if (it.errorCode == 0){
                    // Flips the local flag to match the value sent from the dialog.
                    mLimitParkingSign = if(mLimitParkingSign==1) 0 else 1
                    if (mLimitParkingSign==1){
                        v.ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                    }else{
                        v.ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                    }
                    updateListData()
                }
                // The toast is shown on both success and failure.
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
    }

    fun updateListData(){
        // The fragments exist only after a successful detail reply, so both refreshes are guarded.
        if (this::notFragment.isInitialized)
            notFragment.onRefreshList(mLimitParkingSign)
        if (this::haveFragment.isInitialized)
            haveFragment.onRefreshList(mLimitParkingSign)

    }

    fun updateTab01(num:Int){
        // mAdapter is lateinit, so calling this before the detail reply is handled throws.
        mAdapter.setPageTitle(0,String.format(getString(R.string.text_9_11_0_15),num))

    }

    fun updateTab02(num:Int){
        mAdapter.setPageTitle(1,String.format(getString(R.string.text_9_11_0_16),num))

    }


    override fun onClick(v: View) {
    }
}
