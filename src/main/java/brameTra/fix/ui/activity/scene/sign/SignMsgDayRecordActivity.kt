/*
 * Shows one date's sign records as a paged list, with refresh and load-more handled by the base
 * class. Each onResume triggers a refresh, and getData asks the view model for page mPage of the
 * date given in the "date" extra. The observer set in initData then either fills the list or shows
 * a toast.
 */
package brameTra.fix.ui.activity.scene.sign

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.scene.R
import com.here.sdk.core.errors.InstantiationErrorException

import brameTra.fix.adapter.sign.SignMsgDayRecordAdapter
import brameTra.fix.vm.MessageVm
import brameTra.sign.model.SignRecordMonthList

import net.peldevia.bsms.databinding.ActivitySignMsgDayRecordBinding

/**
 * 考勤 - 统计签到详情
 */
class SignMsgDayRecordActivity:BaseRecyclerView2Activity<MessageVm,ActivitySignMsgDayRecordBinding,SignRecordMonthList,SignMsgDayRecordAdapter>() {
    private var mDate: String? = null
    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        setTitle(getString(R.string.check_in_statistics))
        // A missing extra leaves mDate null, and it is passed on unchanged.
        mDate = intent.getStringExtra("date")
        mAdapter = SignMsgDayRecordAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

    override fun initClick() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, including the first display.
        onRefreshData()
    }

    override fun getData() {
        getVm().userSignDayLog(mPage,mDate)
    }

    override fun initData() {
        getVm().mUserSignDayLogData.observe(this){
            if (it.errorCode ==0){
                // An endMark of 1 marks the last page, so no further page is loaded.
                setNewOrAddData(it.results,it.endMark==1)
            }else{
                // On failure the current list stays as it is.
                ToastUtil.showTextApi(this, it.errorStr,it.errorCode)
            }
        }
    }
}
