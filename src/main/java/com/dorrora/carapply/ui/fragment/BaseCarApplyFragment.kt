package com.dorrora.carapply.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorrora.carapply.R
import com.dorrora.carapply.interfaces.IOnCarOperaClickListener
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.ui.activity.CarLogActivity
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.MapUtil
import com.dorrora.common.utils.StringUtil
import com.baidu.mapapi.model.LatLng
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 * 用车审批公用部分
 */
abstract class BaseCarApplyFragment<T : BaseViewModel, U : ViewBinding> : BaseFragment<T, U>(),
    IOnCarOperaClickListener, MapDialogFragment.ActionListener {
    protected var mRefreshView: SmartRefreshLayout? = null
    protected var mRv: RecyclerView? = null

    private var mRbWaitApprove: RadioButton? = null//待审批
    private var mRbWaitFinish: RadioButton? = null//待完成
    private var mRbHaveFinish: RadioButton? = null//已完成

    protected var mStatus: Int? = null
    private var mListener: ActionListener? = null

    override fun initData() {

    }

    override fun initView() {
        mRefreshView = getV().root.findViewById(R.id.refreshLayout)
        mRv = getV().root.findViewById(R.id.recyclerView)
        mRbWaitApprove = getV().root.findViewById(R.id.rb_wait_approve)
        mRbWaitFinish = getV().root.findViewById(R.id.rb_wait_finish)
        mRbHaveFinish = getV().root.findViewById(R.id.rb_have_finish)

        mRv?.layoutManager = LinearLayoutManager(context)
        mRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mListener?.isScrolling(newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        })

    }

    override fun initClick() {

    }

    override fun lazyLoadData() {


    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun isScrolling(isScroll: Boolean)
    }

    /**
     * 更新item对应的数量
     */
    protected fun setRbText(mWaitApproveNum: Int?, mWaitFinishNum: Int?, mHaveFinishNum: Int?) {
        mRbWaitApprove?.text =
            StringUtil.contact(getString(R.string.wait_approve), "（", mWaitApproveNum.toString(), "）")
        mRbWaitFinish?.text =
            StringUtil.contact(getString(R.string.dispatch_04), "（", mWaitFinishNum.toString(), "）")
        mRbHaveFinish?.text =
            StringUtil.contact(getString(R.string.completed), "（", mHaveFinishNum.toString(), "）")
    }


    /**
     * 点击通过: 跳转通过页面
     */
    override fun onPassClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(
            mContext,
            "brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity"
        )
        intent.putExtra("id", data?.id as Serializable?)
        intent.putExtra("processId", data?.processId as Serializable?)
        mContext.startActivity(intent)
    }

    /**
     * 点击拒绝：跳转拒绝页面
     */
    override fun onRefuseClick(data: CarApplyBean?) {
        val intent = Intent()
        intent.setClassName(mContext, "brameTra.carApproval.view.CarApprovalAddActivity")
        intent.putExtra("id", data?.id as Serializable?)
        intent.putExtra("type", 4) //4 表示拒绝
        mContext.startActivity(intent)
    }

    /**
     * 点击查看日志
     */
    override fun onLogLookClick(data: CarApplyBean?) {
        val intent = Intent(requireContext(), CarLogActivity::class.java)
        intent.putExtra("id", data?.id as Serializable?)
        intent.putExtra("carNum", data?.carNum)
        mContext.startActivity(intent)
    }

    /**
     * 点击申请延迟
     */
    override fun onApplyDelayClick(data: CarApplyBean?) {
        if (data != null && data.status == 10) {
            val intent = Intent()
            intent.setClassName(mContext, "brameTra.carApproval.view.delay.CarApprovalDelayActivity")
            intent.putExtra("id", data.id)
            mContext.startActivity(intent)
        } else {
            ToastUtil.showText(
                mContext,
                getString(R.string.text_9_0_0_867),
                3
            )
        }

    }

    /**
     * 点击导航
     */
    override fun onNavigationClick(data: CarApplyBean?) {
        val dialog = MapDialogFragment()
        val bundle = Bundle()
        bundle.putDouble("lat", data!!.desLat)
        bundle.putDouble("lng", data.desLng)
        bundle.putString("address", data.destination)
        dialog.arguments = bundle
        dialog.setOnMapClickListener(this)
        dialog.show(childFragmentManager, "MapDialogFragment")
    }

    /**
     * 百度地图
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        MapUtil.checkBaiduMap(requireContext(), lat, lng, address)
    }

    /**
     * 高德地图
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        MapUtil.checkGaodeMap(requireContext(), lat, lng, address)
    }

    /**
     * 谷歌地图
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        MapUtil.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

}
