/*
 * Shows a bottom sheet listing vehicle groups fetched from the server. The user can tick groups
 * one at a time or all at once, and on confirm the adapter's selected ids are passed as one string
 * to a registered listener. onActivityCreated binds the buttons, builds the adapter and only then
 * starts the fetch. After every item tap and bulk action, the all-or-none icon is brought back in
 * step with the adapter's state.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupProjectBean
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.VehicleGroupAdapter

import net.peldevia.bsms.R

class VehicleGroupDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: IOnSureClickListener? = null
    private lateinit var mAdapter: VehicleGroupAdapter
    private lateinit var mBtnAllOrNot:ImageView

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        val dm = mContext.resources.displayMetrics
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is 60% of the screen height, truncated to int. For example, a 2000 px tall
        // display gives a 1200 px dialog at full width, anchored to the bottom edge.
        params?.height = (dm.heightPixels * 0.6).toInt()
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<ImageView>(R.id.btn_dismiss).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        mBtnAllOrNot = findViewById<ImageView>(R.id.img_status)
        mBtnAllOrNot.setOnClickListener(this)

        mAdapter = VehicleGroupAdapter()
        val rvMainMsg = findViewById<RecyclerView>(R.id.rv_vehicle_group)
        rvMainMsg.layoutManager = LinearLayoutManager(mContext)
        rvMainMsg.adapter = mAdapter

        // After each tap the adapter is asked whether every item is now selected, so the header
        // icon follows the list's actual state rather than a separate flag.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].let { item ->
                mAdapter.updateItem(position,item.isSelect)
                if(mAdapter.isAllSelect()){
                    mBtnAllOrNot.setImageResource(R.drawable.ic_circle_selected)
                }else{
                    mBtnAllOrNot.setImageResource(R.drawable.ic_circle_unselected)
                }

            }
        }
        getData()
    }

    //点击选择状态按钮
    private fun onBtnAllOrNot(){
        // Toggles by the adapter's current state. When all items are selected it passes 0 and
        // shows the unselected icon; otherwise it passes 1 and shows the selected icon.
        if(mAdapter.isAllSelect()){
            mAdapter.allSelectOrNot(0)
            mBtnAllOrNot.setImageResource(R.drawable.ic_circle_unselected)
        }else{
            mAdapter.allSelectOrNot(1)
            mBtnAllOrNot.setImageResource(R.drawable.ic_circle_selected)
        }
    }

    /**
     * The dialog is closed through onClick, where both the dismiss and confirm buttons call
     * dismiss().
     */
    override fun canCancel(): Boolean {
        return false
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vehicle_group
    }
    /** 请求车辆分组 **/
    private fun getData() {
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because both callbacks touch the adapter or show toasts.
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .carMainGroupList(1,1000)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A nonzero errorCode shows errorStr as a toast and leaves the list unchanged.
                // Null or empty results replace the data with an empty list.
                if(it.errorCode == 0) {
                    if(it.results == null || it.results.isNullOrEmpty()) {
                        mAdapter.setNewInstance(arrayListOf<CarGroupProjectBean>())
                    }
                    else {
                        mAdapter.setNewInstance(it.results as MutableList<CarGroupProjectBean>)
                    }
                }else{
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            },{
                // Errors signalled by the stream land here and show the throwable's message as a
                // toast.
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        this.mListener = listener
    }

    interface IOnSureClickListener {
        fun onSureClick(mCarMainIds: String)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_dismiss -> dismiss()
            // Delete clears every selection and resets the header icon without closing the dialog.
            R.id.btn_delete -> {
                mAdapter.allSelectOrNot(0)
                mBtnAllOrNot.setImageResource(R.drawable.ic_circle_unselected)
            }
            R.id.btn_sure -> {
                // The listener is optional; without one, confirming only closes the dialog. The
                // format of the id string comes from the adapter's getSelectIds.
                this.mListener?.onSureClick(mAdapter.getSelectIds())
                dismiss()
            }
            R.id.img_status -> {
                onBtnAllOrNot()
            }
        }
    }

}
