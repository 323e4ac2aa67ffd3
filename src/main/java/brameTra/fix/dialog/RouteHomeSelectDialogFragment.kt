/*
 * Shows a right-side panel that lists route lines and offers buttons for traffic display, fence
 * display, more and close. The list starts from the "routeList" argument and is replaced whenever
 * a List<RouteLineBean> is posted on EventBus. The fragment registers for those events at the end
 * of onActivityCreated and unregisters in onDestroy. Fence, traffic, more and route taps each call
 * the ActionListener and then dismiss; close only dismisses. The fence flag is saved here, while
 * the traffic flag is only read to style its button.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.RouteHomeSelectAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.RouteLineBean

import net.peldevia.bsms.R
import com.dorrora.scene.R as SceneR
import com.dorrora.carapply.R as CarApplyR

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 路线查询
 */
class RouteHomeSelectDialogFragment : BaseDialogFragment() {

    /**
     * Set through setOnClickListener; while it is null, every tap still dismisses but nobody is
     * told.
     */
    private var mListener: ActionListener? = null
    private var mAdapter: RouteHomeSelectAdapter? = null

    /**
     * Starts from the saved "is_open_home_fence" value and is flipped on each fence tap, so it
     * always matches what was last saved.
     */
    private var mFenceShow: Boolean = false

    /**
     * The window is 278dp wide, full height and pinned to the END edge; the edited params are
     * assigned back at the end so the changes take effect.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(SceneR.style.leftToRightAnim)
        val params = window?.attributes
        params?.width = DpUtil.dp2px(278)
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.END
        QMUIStatusBarHelper.translucent(window)
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        // Null when there are no arguments or no "routeList" key; this value goes straight to
        // setNewInstance below.
        val list = args?.getParcelableArrayList<RouteLineBean>("routeList")
        //交通态势
        val mBtnMark = findViewById<LinearLayoutCompat>(R.id.btn_mark)
        val mTvTrafficSwitch = findViewById<TextView>(R.id.tv_traffic_switch)
        val mImgTraffic = findViewById<ImageView>(R.id.img_traffic)
        // The traffic flag is only read here and never written, so the button shows the state at
        // the moment the dialog opened; changing it is left to onTrafficStyleClick.
        if (SharePreferenceUtil.getInstance().getValue("IS_OPEN_TRAFFIC", false)) {
            mImgTraffic.setImageResource(SceneR.mipmap.icon_home_route_select_01)
            mBtnMark.setBackgroundResource(R.drawable.bg_home_route_select)
            mTvTrafficSwitch.text = getString(SceneR.string.text_8_15_0_13_1)
        } else {
            mImgTraffic.setImageResource(SceneR.mipmap.icon_home_route_select_02)
            mBtnMark.setBackgroundResource(R.drawable.bg_home_route_select_not)
            mTvTrafficSwitch.text = getString(SceneR.string.text_8_15_0_13)
        }

        //显示电子围栏
        val mBtnFence = findViewById<LinearLayoutCompat>(R.id.btn_fence)
        val mImgFence = findViewById<ImageView>(R.id.img_fence)
        mFenceShow = SharePreferenceUtil.getInstance().getValue("is_open_home_fence", false)
        if (mFenceShow) {
            mImgFence.setImageResource(R.drawable.ic_map_mark_wei)
            mBtnFence.setBackgroundResource(R.drawable.bg_home_route_select)
        } else {
            mImgFence.setImageResource(R.drawable.ic_map_mark_wei_gray)
            mBtnFence.setBackgroundResource(SceneR.drawable.bg_gray_radius_10)
        }
        // The icon is chosen from the old value before it is flipped. For example, false shows the
        // coloured icon, then true is saved and the listener is called.
        mBtnFence.setOnClickListener {
            if (!mFenceShow) {
                mImgFence.setImageResource(R.drawable.ic_map_mark_wei)
                mBtnFence.setBackgroundResource(R.drawable.bg_home_route_select)
            } else {
                mImgFence.setImageResource(R.drawable.ic_map_mark_wei_gray)
                mBtnFence.setBackgroundResource(SceneR.drawable.bg_gray_radius_10)
            }
            mFenceShow = !mFenceShow
            SharePreferenceUtil.getInstance().setValue("is_open_home_fence", mFenceShow)
            mListener?.onShowFenceClick()
            dismiss()
        }

        //交通态势
        mBtnMark.setOnClickListener {
            mListener?.onTrafficStyleClick()
            dismiss()
        }
        //关闭
        val mBtnClose = findViewById<TextView>(CarApplyR.id.btn_close)
        mBtnClose.setOnClickListener {
            dismiss()
        }
        //更多
        val mBtnMore = findViewById<TextView>(R.id.btn_more)
        mBtnMore.setOnClickListener {
            mListener?.onMoreClick()
            dismiss()
        }

        //路线列表
        mAdapter = RouteHomeSelectAdapter()
        val mRvList = findViewById<RecyclerView>(R.id.rv_list)
        mRvList.layoutManager = LinearLayoutManager(requireContext())
        mRvList.adapter = mAdapter

        val emptyView = View.inflate(requireContext(), SceneR.layout.state_empty_route_01, null)
        mAdapter?.setEmptyView(emptyView)

        // The bean is read before updateItem runs, and it is the bean that the listener receives.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter?.data?.get(position)
            mAdapter?.updateItem(position)
            mListener?.onRouteClick(bean)
            dismiss()
        }

        mAdapter?.setNewInstance(list)

        // Registration comes after mAdapter is created, so an event delivered on the main thread
        // always finds an adapter to fill.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on destruction whatever closed the dialog, so onDismissed fires for the close button,
     * for actions and for any other dismissal.
     */
    override fun onDestroy() {
        super.onDestroy()
        mListener?.onDismissed()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null or empty list clears the adapter to a new empty list instead of keeping the old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: List<RouteLineBean>?) {
        if (event != null && event.isNotEmpty()) {
            mAdapter?.setNewInstance(event as MutableList<RouteLineBean>)
        } else {
            mAdapter?.setNewInstance(mutableListOf())
        }
    }


    /**
     * Requests routeIdentifyShowMapListDialog(0) on the IO scheduler and handles the reply on the
     * main thread. Only errorCode 0 replaces the rows, with null or empty results giving an empty
     * list; other codes and failures leave the current rows as they are.
     */
    private fun getData() {
        val observable = RetrofitManager.retrofit.create(ApiService::class.java)
            .routeIdentifyShowMapListDialog(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({
            if (it.errorCode == 0) {
                val results = it.results
                if (results != null && results.isNotEmpty()) {
                    mAdapter?.setNewInstance(results as MutableList<RouteLineBean>)
                } else {
                    mAdapter?.setNewInstance(mutableListOf())
                }
            }
        }, {
            it.fillInStackTrace()
        })
    }

    fun setOnClickListener(listener: ActionListener) {
        this.mListener = listener
    }


    /**
     * Each tap reports to exactly one of these methods; onRouteClick may receive null if the
     * adapter has no data.
     */
    interface ActionListener {
        fun onDismissed()
        fun onShowFenceClick()
        fun onTrafficStyleClick()
        fun onMoreClick()
        fun onRouteClick(bean: RouteLineBean?)
    }

    override fun getDialogStyle(): Int {
        return SceneR.style.DialogFragmentStyle
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_route_home_select
    }

    override fun canCancel(): Boolean {
        return true
    }



}
