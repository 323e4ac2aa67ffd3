/*
 * Lists cars grouped as the server returns them and passes the tapped car, or null on cancel, to
 * the listener set through setOnGroupCarClickListener. initView installs the adapter and dividers,
 * and onResume then fetches the list again each time the fragment resumes, replacing the adapter
 * data. While the data loads, the car whose vkey equals the constructor key is marked checked and
 * the list scrolls to its row.
 */
package com.dorrora.inventory.ui.fragment

import android.content.ComponentName
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.CarGroupMyAdapter
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.databinding.FragmentSelectGroupCarBinding
import com.dorrora.inventory.vm.StockAddVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 车辆列表
 */
class SelectGroupCarFragment(vKey: String?) : BaseFragment<StockAddVm, FragmentSelectGroupCarBinding>() {

    /**
     * Preselected car key; each loaded car's vkey is compared with it to pre-check that car and to
     * find the scroll target.
     */
    private var mVKey: String? = vKey // 车辆key
    private var mCustomId: Int? = null
    private var mDisposable: Disposable? = null
    /**
     * Built on first use, because requireContext only works once the fragment is attached.
     */
    private val mAdapter: CarGroupMyAdapter by lazy { CarGroupMyAdapter(requireContext()!!) }
    private var mListener: IOnGroupCarClickListener? = null
    private var mKeyWord: String? = null

    override fun initData() {
    }

    override fun initView() {
        // 获取参数
        mCustomId = activity?.intent?.getIntExtra("customId", 0)

        v.rvCar.layoutManager= LinearLayoutManager(mContext)
        // Header and child rows get 1dp gray dividers, while the zero size and null drawable give
        // footers none.
        val carDecoration = GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext()!!, R.drawable.gray_divider),
            0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext()!!, R.drawable.gray_divider))
        v.rvCar.addItemDecoration(carDecoration)
        v.rvCar.adapter=mAdapter
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mKeyWord = v.etCarNum.text.toString()
            // Matching is left to the adapter's Filter, which is given the typed text as it is.
            mAdapter.filter.filter(mKeyWord)
        }
        v.btnManager.setOnClickListener {
            var intent= Intent()
            // The target activity is named by a string, so it is resolved only when startActivity
            // runs.
            var className= ComponentName(requireContext(),"brameTra.carManger.view.CarListActivity");
            intent.component=className
            startActivity(intent)
        }
        v.btnCancel.setOnClickListener {
            mListener?.onGroupCarClick(null)
        }
        // groupPosition selects the group bean and childPosition the car inside it; the cast
        // expects the CarGroupMyBean list that getData hands to the adapter.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            // 父类
            var parentBean = mAdapter.getData()[groupPosition] as CarGroupMyBean
            // 子类
            var subBean = parentBean.carSimpleListInfoList[childPosition]
            mListener?.onGroupCarClick(subBean)
        }
    }

    fun setOnGroupCarClickListener(listener: IOnGroupCarClickListener) {
        mListener = listener
    }
    interface IOnGroupCarClickListener{
        fun onGroupCarClick(carBean: CarGroupMyBean.CarSimpleListInfoList?)
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so returning from the screen opened by
        // btnManager reloads it.
        getData()
    }

    private fun getData(){
        // The request runs on the IO scheduler and the result arrives on the main thread, where
        // the views are updated.
        var observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).selectCarListByGroup(null, 1, null).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ result ->
            if(result.errorCode == 0){
                var carNum = 0
                result.results.let {
                    if (!it.isNullOrEmpty()) {
                        for (item in it) {
                            carNum += item.carCount
                        }
                        // The search hint depends on the current user's account type, with the
                        // generic car number hint for any other type.
                        when(BaseUser.currentUser.accountType){
                            12->{
                                v.etCarNum.hint = getString(R.string.text_9_0_0_169)
                            }
                            13->{
                                v.etCarNum.hint = getString(R.string.text_9_0_0_83)
                            }
                            14->{
                                v.etCarNum.hint = getString(R.string.text_9_0_0_174)
                            }
                            else->v.etCarNum.hint = getString(R.string.car_num_input)
                        }
                        // position counts adapter rows up to the preselected car, taking each
                        // group as one header followed by its cars. Example: with groups of 2 and
                        // 3 cars and the key on the second car of group two, group one adds 2+1=3
                        // and the match adds iPosition 2, which gives row 5.
                        var position = 0
                        var isHasKey = false
                        for (i in it.indices) {
                            var list = it[i]
                            // 车辆信息列表
                            var car = list.carSimpleListInfoList
                            if(!car.isNullOrEmpty()){
                                var iPosition = 1 // 可以理解为item位置
                                for (j in car.indices) {
                                    var carBean = car[j]
                                    // 判断是不是存在于已选列表key里面
                                    if(!mVKey.isNullOrEmpty() && mVKey == carBean.vkey){
                                        carBean.isChecked = true
                                        isHasKey = true
                                        position += iPosition
                                    }
                                    iPosition++
                                }
                            }
                            // The whole group, header plus cars, is added only while the key is
                            // still unfound, so groups after the match leave position unchanged.
                            if(!isHasKey){ // 没有找到
                                position += car.size + 1
                            }
                        }
                        mAdapter?.setData(it)
                        // Row 0 is always the first header, so the list scrolls only for a real
                        // match.
                        if(position!=0 && isHasKey){
                            v.rvCar.smoothScrollToPosition(position)
                        }
                    }else {
                        // A null or empty result clears the list instead of leaving earlier data
                        // on screen.
                        mAdapter.setData(ArrayList())
                    }
                }
            }else{
                // A non-zero errorCode shows the server's errorStr, and exceptions from the
                // request reach the second lambda.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, {throwable ->
            ToastUtil.showText(mContext, throwable.message, 2)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the latest subscription stops its callback from touching views after the
        // fragment is destroyed.
        mDisposable?.dispose()
    }
}
