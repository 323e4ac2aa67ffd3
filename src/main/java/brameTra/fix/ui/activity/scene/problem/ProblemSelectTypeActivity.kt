/*
 * Shows two choosable entries, with ids 1 and 0, in a list and remembers which row was tapped. The
 * save button then opens ProblemVehicleAddActivity with that id as the "isRepair" extra and closes
 * this screen. initView creates the adapter and attaches it to rvType. initData and initClick both
 * use mAdapter, so they depend on initView having run first. The choice is held in mCurrentType,
 * which stays null until a row is tapped, and the save handler blocks on that null.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountCarStr
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import brameTra.fix.adapter.ProblemSelectTypeAdapter
import brameTra.fix.model.ProblemSelectTypeBean
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.ActivityProblemSelectTypeBinding

/**
 * 问题车辆选择报修还是故障
 */
class ProblemSelectTypeActivity : BaseActivity<RepairDeviceVm, ActivityProblemSelectTypeBinding>(), View.OnClickListener {
    private lateinit var mAdapter : ProblemSelectTypeAdapter
    /**
     * Null means nothing has been picked yet, and onClick refuses to continue while it is null.
     */
    private var mCurrentType : ProblemSelectTypeBean?=null

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
        //列表点击并刷新
        mAdapter.setOnItemClickListener { _, _, position ->
            mCurrentType = mAdapter.data[position]
            mAdapter.updateItem(position)
        }
    }

    override fun initData() {
        val list = arrayListOf<ProblemSelectTypeBean>()
        //报修
        val name1 = getString(R.string.text_8_11_28)
        // The subtitle joins the account's car string with a resource text through
        // StringUtil.contact.
        val contact = StringUtil.contact(accountCarStr(this), getString(R.string.text_9_0_0_723))
        // The id 1 given here is the value sent as "isRepair" when this row is chosen.
        list.add(ProblemSelectTypeBean(1, net.peldevia.bsms.R.drawable.icon_problem_select_type_01, name1, contact, false))
        // 故障
        val name2 = getString(R.string.text_9_0_0_724)
        val contact2 = StringUtil.contact(accountCarStr(this), getString(R.string.text_9_0_0_725))
        // The id 0 given here is the value sent as "isRepair" when this row is chosen.
        list.add(ProblemSelectTypeBean(0, net.peldevia.bsms.R.drawable.icon_problem_select_type_00, name2, contact2, false))
        // Replaces any adapter content with exactly these two entries, in this order.
        mAdapter.setNewInstance(list)
    }

    override fun initView() {
        title = getString(R.string.text_9_0_0_60)
        mAdapter = ProblemSelectTypeAdapter()
        v.rvType.layoutManager = LinearLayoutManager(this)
        v.rvType.adapter = mAdapter

    }

    override fun onClick(v: View) {
        when(v.id){
            net.peldevia.bsms.R.id.btn_save ->{
                if (mCurrentType == null){
                    ToastUtil.showText(this, getString(R.string.select_type), 3)
                    return
                }
                //跳转填写车辆信息页面
                startActivity(Intent(this, ProblemVehicleAddActivity::class.java).apply { putExtra("isRepair", mCurrentType?.id) })
                // Closing here means pressing back from the next screen skips this selection step.
                finish()
            }
        }
    }

}
