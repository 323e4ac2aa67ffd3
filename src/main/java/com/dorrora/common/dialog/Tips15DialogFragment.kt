/*
 * Shows a dialog where the user picks a start and an end date-time, which can also be filled from
 * a server request, and passes the pair to a listener on confirm. onActivityCreated reads the
 * arguments, builds one shared TimePicker and wires the clicks. Tapping a time label records in
 * isStartTime which bound is being edited, preselects its current value and opens the picker;
 * onTimeSelect then writes the picked value into that bound. The custom button fetches a period
 * for mId and fills both bounds, and onDestroy disposes that request.
 */
package com.dorrora.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.UnloadDatePeriodDateBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.widget.pickview.dialog.IPickerDialog
import com.dorrora.common.widget.pickview.picker.BasePicker
import com.dorrora.common.widget.pickview.picker.TimePicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * A simple [Fragment] subclass.
 * 日期选择
 */
class Tips15DialogFragment :  BaseDialogFragment(),View.OnClickListener,TimePicker.OnTimeSelectListener {

    private var mTimePicker:TimePicker? = null
    /**
     * Tells onTimeSelect which bound the picker result belongs to. onClick sets it before each
     * show, so one picker serves both labels.
     */
    private var isStartTime = true

    private var mTvTimeStart:TextView? = null
    private var mTvTimeEnd:TextView? = null
    /**
     * Values chosen in the picker are stored as yyyy-MM-dd HH:mm:ss, the same pattern onClick uses
     * to parse them back. Values from the server are kept exactly as returned.
     */
    private var mStartTimeStr:String? = null
    private var mEndTimeStr:String? = null

    private var mListener:IOnSureClickListener? = null

    private var mTvCustom:TextView? = null
    private var mLlDate:LinearLayoutCompat? = null

    /**
     * Bundle.getInt yields 0 when the id key is absent.
     */
    private var mId: Int? = null
    /**
     * Kept so onDestroy can dispose the period request if it is still running.
     */
    private var mDisposable: Disposable? = null


    override fun getLayoutId(): Int {
        return  R.layout.dialog_tips_15
    }


    override fun getDialogStyle(): Int {
        return  R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.apply {
            setWindowAnimations(R.style.bottomToTopAnim)
        }
        var params: WindowManager.LayoutParams? = window?.attributes
        params?.width = DpUtil.dp2px(300)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments the method returns before any picker is built, any view is looked up
        // or any click is wired.
        val bundle = arguments ?:return
        findViewById<TextView>(R.id.tv_tips).text = bundle.getString("tips")
        mId = bundle.getInt("id")

        initDatePicker()

        mTvTimeStart = findViewById(R.id.tv_time_start)
        mTvTimeStart?.setOnClickListener(this)

        mTvTimeEnd = findViewById(R.id.tv_time_end)
        mTvTimeEnd?.setOnClickListener(this)

        mTvTimeStart?.text = mStartTimeStr
        mTvTimeEnd?.text = mEndTimeStr

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        mTvCustom = findViewById<TextView>(R.id.btn_custom)
        mTvCustom?.setOnClickListener(this)
        mLlDate = findViewById<LinearLayoutCompat>(R.id.ll_date)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)


    }

    /**
     * 初始化日期选择
     */
    private fun initDatePicker(){

        // Assigns a static default on BasePicker, so every picker created afterwards in the
        // process gets a DatePickerDialog, not only this one.
        BasePicker.sDefaultDialogCreator = object : BasePicker.IDialogCreator {
            override fun create(context: Context?): IPickerDialog {
                return DatePickerDialog(context!!)
            }
        }

        mTimePicker =
            TimePicker.Builder(mContext as Context, 31, this)
                .setContainsStarDate(true)
                .create()



    }

    fun setOnSureClickListener(listener:IOnSureClickListener){
        this.mListener = listener
    }

    interface IOnSureClickListener{
        fun onSureClick(dateFrom:String?,dateTo:String?)
    }

    /**
     * 获取时间段
     */
    private fun getDate(){
        // The call runs on the io scheduler and its result arrives on the main thread, which
        // onRequestResult needs because it touches views.
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java).getUnloadDatePeriod(mId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    onRequestResult(result)
                },

                { e ->
                    onRequestFailure(e)
                }

            )
    }

    /**
     * 请求出错返回
     */
    private fun onRequestFailure(t:Throwable){
        t.fillInStackTrace()
    }

    /**
     * 请求返回
     */
    private fun onRequestResult(result: BaseResult<Any, UnloadDatePeriodDateBean>){

        // errorCode 0 means success. Any other code only shows the server's error text and leaves
        // the fields and labels as they were.
        if (result.errorCode == 0){

            val data = result.results
            mTvCustom?.visibility = View.GONE
            mLlDate?.visibility = View.VISIBLE
            mStartTimeStr = data?.dateFrom
            mTvTimeStart?.text = mStartTimeStr
            mEndTimeStr = data?.dateTo
            mTvTimeEnd?.text = mEndTimeStr

        }else{

            ToastUtil.showTextApi(mContext,result.errorStr,result.errorCode)

        }

    }
    /**
     * Disposing stops a pending request from calling onRequestResult after the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }


    override fun canCancel(): Boolean {
        return  true
    }

    override fun onClick(v: View) {
        when(v.id){
            //自定义
            R.id.btn_custom ->{
                getDate()

            }

            R.id.tv_time_start ->{
                isStartTime = true
                // Parses the stored start with the pattern used when storing it, so the picker
                // opens on the current value.
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mStartTimeStr,"yyyy-MM-dd HH:mm:ss"))
                mTimePicker?.show()
            }

            R.id.tv_time_end ->{
                isStartTime = false
                mTimePicker?.setSelectedDate(DateUtil.getStringToDate(mEndTimeStr,"yyyy-MM-dd HH:mm:ss"))
                mTimePicker?.show()
            }

            R.id.btn_cancel ->{
                dismiss()
            }

            R.id.btn_sure ->{
                // Either string is null if neither a pick nor a server result has set it.
                mListener?.onSureClick(mStartTimeStr,mEndTimeStr)
                dismiss()
            }
        }

    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {

        if (isStartTime){

            // previous lets a rejected pick be undone. The label is only written when the pick is
            // accepted, so after a rejection it still shows the old value.
            val previous = mStartTimeStr
            mStartTimeStr = DateUtil.formatDateByFormat(date,"yyyy-MM-dd HH:mm:ss")
            // With no end set there is nothing to compare against, so any start is accepted.
            if (mEndTimeStr.isNullOrEmpty()){
                mTvTimeStart?.text = mStartTimeStr
            }else{
                //起始日期在结束日期之前，不能晚于结束日期
                if (DateUtil.isTimeOneBigger(mStartTimeStr,mEndTimeStr)) {
                    // When the start is later than the end, a toast is shown and the label and the
                    // value keep their previous ones.
                    mStartTimeStr = previous
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_568), 3)
                }else{
                    mTvTimeStart?.text = mStartTimeStr
                }
            }
        }else{

            val previous = mEndTimeStr
            mEndTimeStr = DateUtil.formatDateByFormat(date,"yyyy-MM-dd HH:mm:ss")
            // Any end is likewise accepted while no start is set. Otherwise, an end one day before
            // the start makes isTimeOneBigger true, and the end reverts to its previous value.
            if (mStartTimeStr.isNullOrEmpty()){
                mTvTimeEnd?.text = mEndTimeStr
            }else{
                // 结束时间不能早于起始时间
                if(DateUtil.isTimeOneBigger(mStartTimeStr,mEndTimeStr)){
                    // Same comparison as for the start, start later than end, so the end label
                    // and value keep their previous ones.
                    mEndTimeStr = previous
                    ToastUtil.showText(mContext,getString(R.string.text_9_0_0_774), 3)
                }else{
                    mTvTimeEnd?.text = mEndTimeStr
                }
            }


        }
    }

}
