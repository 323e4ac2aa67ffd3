/*
 * Bottom sheet listing approval processes, filtered by a radio group, from which the user picks
 * one to hand back to the host. onActivityCreated wires the list and loads status 1 immediately.
 * It reloads with status 1 or 0 whenever rb_1 or rb_2 is checked. Each load replaces the adapter
 * contents and marks the entry whose id matches the processId argument. Tapping an entry passes
 * that bean to IOnProcessClickListener and dismisses.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.carapply.api.ApiService
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.net.retrofit.RetrofitManager

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import brameTra.fix.adapter.CarApplyProcess2Adapter

class CarApplyProcessDialogFragment : BaseDialogFragment() {

    private var mListener: IOnProcessClickListener? = null

    /**
     * Created lazily on first access, which is the adapter assignment in onActivityCreated.
     */
    private val mAdapter: CarApplyProcess2Adapter by lazy {
        CarApplyProcess2Adapter()
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }


    override fun getLayoutId(): Int = net.peldevia.bsms.R.layout.dialog_car_apply_process

    override fun canCancel(): Boolean = true
    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rvStatus: RecyclerView = findViewById(com.dorrora.scene.R.id.rv_status)
        rvStatus.layoutManager = LinearLayoutManager(mContext)
        rvStatus.adapter = mAdapter
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Reads the bean from the adapter's current data, so it reflects whichever filter was
        // loaded last.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val carApplyProcessSetBean = mAdapter.data[position]
            mListener?.onProcessClick(carApplyProcessSetBean)
            dismiss()
        }
        // The initial load uses status 1, the same value rb_1 requests, before any radio change is
        // observed.
        getData(1)
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    getData(1)
                }
                R.id.rb_2 -> {
                    getData(0)
                }
            }
        }
    }

    private fun getData(status: Int) {
        // Read on every load. It is null without arguments, so nothing is marked, and 0 if the key
        // is absent, since getInt then defaults to 0.
        val processId: Int? = arguments?.getInt("processId")
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .carApplyProcessListDialog(1, 9999, 1, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.errorCode == 0) {
                        val data = result.results
                        // Null or empty results clear the list rather than keeping the previous
                        // filter's rows.
                        if (data.isNullOrEmpty()) {
                            mAdapter.setNewInstance(ArrayList())
                            return@subscribe
                        }
                        // Example: processId 5 and results with ids 3, 5, 7 mark only the bean
                        // with id 5 as checked. Other beans keep whatever isChecked they arrived
                        // with.
                        for (carApplyProcessSetBean in data) {
                            val id = carApplyProcessSetBean.id
                            processId?.let { pid ->
                                if (id == pid) {
                                    carApplyProcessSetBean.isChecked = true
                                }
                            }
                        }
                        mAdapter.setNewInstance(data as MutableList<CarApplyProcessSetBean>)
                    } else {
                        // A non-zero errorCode shows errorStr and leaves the current list
                        // untouched. Stream errors below show the throwable's message instead.
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    interface IOnProcessClickListener {
        fun onProcessClick(bean: CarApplyProcessSetBean)
    }

    fun setOnProcessClickListener(listener: IOnProcessClickListener) {
        this.mListener = listener
    }
}
