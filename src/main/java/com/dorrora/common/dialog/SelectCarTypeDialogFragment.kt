/*
 * Shows a full-width, cancelable sheet at the bottom of the screen that lists car types loaded
 * from CommonApiService.carModelList. The car type to preselect comes from the "carType" argument.
 * On every resume the list is reloaded, the matching row is marked and the list scrolls to it.
 * Tapping a row hands its Status2Bean to the listener set through setOnStatusClickListener and
 * closes the sheet, while the manager button opens a separate activity by class name.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.Status2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarTypeBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 车型选择弹窗
 */
class SelectCarTypeDialogFragment : BaseDialogFragment() {
    /**
     * Lazy, so one adapter instance is kept across reloads; getData swaps its contents with
     * setNewInstance.
     */
    private val mAdapter: Status2Adapter by lazy{ Status2Adapter() }
    /**
     * Holds -1 when arguments exist without a "carType" key, and null when no arguments were
     * passed. A row is preselected only if its status equals this value.
     */
    private var mCarType:Int? = null
    private var mRvList:RecyclerView? = null
    /**
     * Stays null until setOnStatusClickListener is called; until then a row tap only dismisses.
     */
    private var mListener:IOnStatusClickListener? = null

    override fun getLayoutId() = R.layout.dialog_select_car_type

    override fun getDialogStyle() = R.style.MyLoadingDialog

    /**
     * Makes the dialog a full-width sheet pinned to the bottom that slides up; the window must be
     * non-null because of the !!.
     */
    override fun setWindowAttributes(window: Window?){
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        //width,height表示dialog占据的宽和高
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        //gravity 设置dialog的对齐方式
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mCarType = arguments?.getInt("carType",-1)
        mRvList = findViewById(R.id.rv_status)
        mRvList?.layoutManager = LinearLayoutManager(mContext)
        mRvList?.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvManager = findViewById<TextView>(R.id.tv_manager)
        val appPref = BaseUser.currentUser
        // An accountType of 14 switches the title and manager label to a different pair of
        // strings; every other value uses the inventory_02/func_01 pair.
        if (appPref.accountType == 14) {
            tvTitle.text = getString(R.string.text_9_0_0_119)
            tvManager.text = getString(R.string.text_9_0_0_118)
        }else{
            tvTitle.text = getString(R.string.inventory_02)
            tvManager.text = getString(R.string.func_01)
        }
        // One tap both reports the row and closes the dialog; the row is cast to Status2Bean
        // before it goes to the listener.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info = mAdapter.data[position] as Status2Bean
            mListener?.onStatusClick(info)
            dismiss()
        }
        findViewById<LinearLayoutCompat>(R.id.btn_manager).setOnClickListener {
            val mIntent = Intent()
            // The activity is resolved by class name only at run time; if no such activity is
            // registered, startActivity throws ActivityNotFoundException.
            mIntent.setClassName(
                mContext,
                "brameTra.fix.ui.activity.func.CarTypeActivity"
            )
            startActivity(mIntent)
        }
    }

    /**
     * Reloads on every resume, so after returning from the manager activity the list reflects
     * changes made there.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread, where the
     * adapter may be touched. A nonzero errorCode or a thrown error shows a toast and leaves the
     * list unchanged.
     */
    private fun getData(){
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .carModelList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commandResult: BaseResult<CommonExtraInfoBean, List<CarTypeBean>> ->
                if (commandResult.errorCode == 0) {
                    val results = commandResult.results
                    var index = -1
                    if (results.isNullOrEmpty()) {

                    } else {
                        val list = results.map { Status2Bean(it.id,it.name) }
                        // Marks every row whose status equals mCarType, and index keeps the last
                        // match. Example: ids [3, 7, 9] with mCarType 7 select row 1 and set index
                        // to 1.
                        list.forEachIndexed { position, type ->
                            if (type.status == mCarType){
                                type.select = true
                                index = position
                            }
                        }
                        mAdapter.setNewInstance(list as MutableList<Status2Bean>)
                        // Scrolls only when some row matched; otherwise the list stays where it
                        // is.
                        if (index != -1) mRvList?.smoothScrollToPosition(index)

                    }
                } else {
                    ToastUtil.showText(mContext, commandResult.errorStr, 2)
                }
            },  { e: Throwable ->
                ToastUtil.showText(mContext, e.message, 2)
            })
    }

    override fun canCancel(): Boolean {
        return true
    }

    fun setOnStatusClickListener(listener:IOnStatusClickListener){
        mListener = listener
    }

    interface IOnStatusClickListener{
        fun onStatusClick(bean: Status2Bean)
    }

}
