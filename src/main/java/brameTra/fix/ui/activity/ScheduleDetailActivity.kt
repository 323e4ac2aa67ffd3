/*
 * Shows a two-tab detail view (order details and acceptance details) for one scheduling order
 * whose id comes in the "id" extra, and shows an edit button only when the "isFinish" extra is 1.
 * initView builds both tab fragments with the same id and requests the detail from the view model.
 * The observer caches a successful result in mData, and the edit button passes it with the id to
 * EditSchedulingActivity once it has arrived.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrora.common.base.BaseActivity
import com.dorrora.maintain.adapter.MaintainTabAdapter
import java.io.Serializable
import brameTra.fix.model.SchedulingBean
import brameTra.fix.ui.fragment.ScheduleOrderDetailFragment
import brameTra.fix.ui.fragment.ScheduleReceiveDetailFragment
import brameTra.fix.vm.CrewSchedulingVm
import net.peldevia.bsms.databinding.ActivityScheduleDetailBinding

class ScheduleDetailActivity : BaseActivity<CrewSchedulingVm, net.peldevia.bsms.databinding.ActivityScheduleDetailBinding>() {

    private var mOrderId:Int? = null
    private var mData: SchedulingBean? = null
    private lateinit var mAdapter: MaintainTabAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))

        // getIntExtra falls back to 0, so the later !! uses never see null.
        mOrderId = intent.getIntExtra("id",0)

        val mDatas = ArrayList<Fragment>()
        mDatas.add(ScheduleOrderDetailFragment(mOrderId!!))
        mDatas.add(ScheduleReceiveDetailFragment(mOrderId!!))

        val mTitles = ArrayList<String>()
        mTitles.add("订单详情")
        mTitles.add("接单详情")
        mAdapter = MaintainTabAdapter(supportFragmentManager, mDatas, mTitles)
        getV().vp.adapter = mAdapter
        getV().tbl.setupWithViewPager(getV().vp)

        // 已完成才能点击编辑
        if (intent.getIntExtra("isFinish",0) == 1){
            getV().btnAdd.visibility = View.VISIBLE
        }else{
            getV().btnAdd.visibility = View.GONE
        }

        // The request is sent here, but its response is handled by the observer registered in
        // initData; mData stays null until a successful response arrives.
        getVm().personnelSchedulingDetail(mOrderId!!, false)
    }

    override fun initClick() {
        getV().btnAdd.setOnClickListener {
            val intent = Intent(this@ScheduleDetailActivity, EditSchedulingActivity::class.java)
            // If the button is tapped before the detail has loaded, the editor opens with no
            // extras.
            if (null != mData) {
                intent.putExtra("SchedulingBean", mData as Parcelable?)
                intent.putExtra("mOrderId", mOrderId as Serializable?)
            }
            startActivity(intent)
        }
    }

    override fun initData() {
        getVm().mDetailData.observe(this) {
            if (it.errorCode == 0) {
                mData = it.results
            }
        }

    }
}
