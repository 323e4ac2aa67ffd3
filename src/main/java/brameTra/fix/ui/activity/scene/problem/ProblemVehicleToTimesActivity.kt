/*
 * Shows a paged list of problem vehicles, filtered by an optional date range and vehicle key. Each
 * filter change stores new state and calls onRefreshData, which resets mPage to 1 and asks
 * RepairDeviceVm for 20 rows. The observer on mProblemVehicleToTimeData puts the total count in
 * the title and replaces or appends rows according to mPage. Tapping a row opens
 * ProblemVehicleHistoryActivity for that vehicle's vkey and carNum.
 */
package brameTra.fix.ui.activity.scene.problem

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountCarNumStr
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.User
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.ProblemVehicleToTimesAdapter
import brameTra.fix.model.ProblemVehicleToTimesBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.DateUtil.DatesActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProblemVehicleToTimesBinding

class ProblemVehicleToTimesActivity :
    BaseRecyclerViewActivity<RepairDeviceVm, ActivityProblemVehicleToTimesBinding, ProblemVehicleToTimesBean, ProblemVehicleToTimesAdapter>(),
    View.OnClickListener, SelectCarNumGroup2DialogFragment.IOnCarClickListener {

    /**
     * The page counter starts at 1 and increases by one for each load-more; a value of 1 makes the
     * next result replace the list instead of extending it.
     */
    private var mPage: Int = 1
    /**
     * The vehicle key and both date bounds start as null and are passed to the request unchanged.
     */
    private var mVKey: String? = null
    private var mCreateTimeStart: String? = null
    private var mCreateTimeEnd: String? = null

    /**
     * The launcher is created as a field so that it is registered before the activity starts, as
     * the Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data ->
            val resultCode = data.resultCode
            val intent = data.data
            // On cancel, the previous date range is kept. On OK with a missing extra, that bound
            // becomes null.
            if (resultCode == RESULT_OK) {
                mCreateTimeStart = intent?.getStringExtra("dateFrom")
                mCreateTimeEnd = intent?.getStringExtra("dateTo")
                // User here only carries the two dates so the time filter view can show them.
                val user = User()
                user.createTime = mCreateTimeStart
                user.endTime = mCreateTimeEnd
                v.sunDownTime.user = user
                onRefreshData()
            }
        }

    override fun initClick() {
        v.sunDownTime.setOnClickListener(this)
        v.sunDownCar.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, ProblemVehicleHistoryActivity::class.java)
            intent.putExtra("vkey", item.vkey)
            intent.putExtra("carNum", item.carNum)
            startActivity(intent)
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mProblemVehicleToTimeData.observe(this) {
            it.apply {
                if (errorCode == 0) {
                    val extraInfo = it.extraInfo
                    if (extraInfo != null) {
                        // For example, a countTotal of 35 gives the title string followed by
                        // "(35)"; without extraInfo the title gets "(0)".
                        title = StringUtil.contact(
                            getString(com.dorrora.scene.R.string.text_8_11_06),
                            "(",
                            it.extraInfo?.countTotal.toString(),
                            ")"
                        )
                    } else {
                        title = getString(com.dorrora.scene.R.string.text_8_11_06) + "(" + 0 + ")"
                    }
                    // The first page replaces the adapter data and later pages append to it;
                    // endMark equal to 1 marks that no more pages remain.
                    setNewOrAddData(
                        mPage == 1,
                        results,
                        endMark == 1
                    )
                } else {
                    // On error, only a toast is shown and the current rows stay as they are.
                    ToastUtil.showTextApi(this@ProblemVehicleToTimesActivity, errorStr, errorCode)
                }
            }
        }
    }

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.text_8_11_06)
        // The title is set before the base class runs its initView.
        super.initView()
        mAdapter = ProblemVehicleToTimesAdapter()
        initRecyclerView(LinearLayoutManager(this))
        v.sunDownCar.setDefTextView(accountCarNumStr(this))
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // mPage is increased before the request, so after page 1 the next load asks for page 2.
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.sun_down_car) {//车牌
            val fragment = SelectCarNumGroup2DialogFragment()
            fragment.setOnCarClickListener(this)
            val args = Bundle()
            // The current filter key goes to the picker dialog under "vkey"; it is null until a
            // car has been chosen.
            args.putString("vkey", mVKey)
            fragment.arguments = args
            fragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
        } else if (id == R.id.sun_down_time) {
            mStartActivity.launch(
                Intent(this, DatesActivity::class.java)
                    .apply {
                        putExtra("isSingle", false)
                        putExtra("dateFrom", mCreateTimeStart)
                        putExtra("dateTo", mCreateTimeEnd)
                    }
            )
        }
    }

    private fun getData() {
        // The page size is fixed at 20 rows per request.
        vm.problemVehicleToTime(mPage, 20, mCreateTimeStart, mCreateTimeEnd, mVKey)
    }

    /**
     * Choosing a car updates the displayed plate and the vkey filter, then reloads from page 1.
     */
    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey
        onRefreshData()
    }
}
