/*
 * Shows a paged, refreshable list of attendance notices fetched through MessageVm, and routes a
 * tapped notice by its comType. getData asks the view model for page mPage, and the observer in
 * initData feeds the results back, treating endMark 1 as the last page. Type 1 opens a map screen
 * picked by a stored preference, type 2 opens a web page, and type 3 launches an activity named by
 * the message itself.
 */
package brameTra.message

import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SharePreferenceUtil

import brameTra.fix.adapter.attendance.AttendanceNoticeAdapter
import brameTra.fix.ui.activity.google.activity.GoogleMapLocationActivity
import brameTra.fix.ui.activity.here.activity.HereMapLocationActivity
import brameTra.fix.vm.MessageVm
import brameTra.main.model.CommonMsg
import brameTra.view.LocationSelectActivity
import brameTra.view.WebviewActivity

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityAttendanceNoticeBinding

class AttendanceNoticeActivity :
    BaseRecyclerView2Activity<MessageVm, ActivityAttendanceNoticeBinding, CommonMsg, AttendanceNoticeAdapter>() {
    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh

    override fun initView() {
        super.initView()

        val title = intent.getStringExtra("title")
        setTitle(title)
        mAdapter = AttendanceNoticeAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so it is refreshed after returning from any screen a
        // tap opened.
        onRefreshData()
    }

    override fun getData() {
        vm.signLogList(mPage)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val commonMsg = (mAdapter as AttendanceNoticeAdapter).data[position] as CommonMsg
            // comType selects the handler, and any other value ignores the tap.
            when (commonMsg.comType) {
                1 -> {
                    val intent = Intent()
                    intent.putExtra("lat", commonMsg.lat)
                    intent.putExtra("lng", commonMsg.lng)
                    intent.putExtra("isBaidu", false)
                    intent.putExtra("carNum", commonMsg.carNum)
                    intent.putExtra("time", commonMsg.createTime)
                    intent.putExtra("onlyShowPoint", true)
                    intent.putExtra("markerType", commonMsg.messageType)
                    // mapType defaults to 1 when unset, which picks LocationSelectActivity, while
                    // 2 and 3 pick the Here and Google map screens.
                    when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
                        1 -> {
                            intent.setClass(this, LocationSelectActivity::class.java)
                        }
                        2 -> {
                            intent.setClass(this, HereMapLocationActivity::class.java)
                        }
                        3 -> {
                            intent.setClass(this, GoogleMapLocationActivity::class.java)
                        }
                    }
                    startActivity(intent)
                }
                2 -> {
                    // A null or empty URL makes the tap do nothing.
                    if (!TextUtils.isEmpty(commonMsg.url)) {
                        val intent = Intent(this, WebviewActivity::class.java)
                        intent.putExtra("url", commonMsg.url)
                        intent.putExtra("title", commonMsg.title)
                        startActivity(intent)
                    }
                }
                3 -> {
                    commonMsg.aodAct?.let {
                        // The date extra falls back to an empty string when paramArr or its
                        // signDate is null.
                        val params = if (commonMsg.paramArr != null) {
                            commonMsg.paramArr?.signDate ?: ""
                        } else {
                            ""
                        }
                        val intent = Intent()
                        intent.putExtra("params", commonMsg.params)
                        intent.putExtra("title", commonMsg.title)
                        intent.putExtra("date", params)
                        // Messages naming brameTra.sign.view.SignDayRecordActivity are sent to
                        // SignMsgDayRecordActivity instead, and any other class name is launched
                        // as given.
                        if ("brameTra.sign.view.SignDayRecordActivity" == it) {
                            intent.setClassName(
                                this,
                                "brameTra.fix.ui.activity.scene.sign.SignMsgDayRecordActivity"
                            )
                        } else {
                            intent.setClassName(this, it)
                        }
                        // resolveActivity returns null when no activity matches the class name,
                        // and the tap is then ignored instead of startActivity throwing
                        // ActivityNotFoundException.
                        val resolveInfo = packageManager.resolveActivity(intent, 0)
                        if (resolveInfo == null) {
                            return@let
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initData() {
        vm.mSignLogListData.observe(this) {
            // errorCode 0 means success; otherwise the error text and code go to a toast and the
            // list is left unchanged.
            if (it.errorCode == 0) {
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }
}
