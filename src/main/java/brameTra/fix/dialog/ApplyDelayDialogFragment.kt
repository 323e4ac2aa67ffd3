/*
 * Shows a centered dialog with a tip message and a list of application log entries fetched for one
 * id. The host passes the id and message as arguments. onActivityCreated binds the RecyclerView to
 * the adapter, sets the text and then starts the request, whose result replaces the adapter's
 * whole list. The confirm button only dismisses.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.adapter.CarApplyLogAdapter
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CarApplyLogBean
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import net.peldevia.bsms.R

class ApplyDelayDialogFragment : BaseDialogFragment() {

    /**
     * Created in onActivityCreated before getData is called, so the subscribe callback finds it
     * initialized.
     */
    private lateinit var mAdapter: CarApplyLogAdapter

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val lp: WindowManager.LayoutParams = window!!.attributes
        // Fixed 300 by 350 dp box, centered, unlike the full-width bottom sheets in this package.
        lp.width = DpUtil.dp2px(300)
        lp.height = DpUtil.dp2px(350)
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun getLayoutId(): Int = R.layout.dialog_apply_delay

    override fun canCancel(): Boolean = true
    override fun getDialogStyle(): Int = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mAdapter = CarApplyLogAdapter()

        val tvTips: TextView = findViewById(com.dorrora.inventory.R.id.tv_tips)
        val rvProcess: RecyclerView = findViewById(R.id.rv_process)
        rvProcess.layoutManager = LinearLayoutManager(mContext)
        rvProcess.adapter = mAdapter

        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            dismiss()
        }

        // getInt falls back to 0 when the key is absent, so id is null only when there are no
        // arguments at all. Only in that case is no request made.
        val id: Int? = arguments?.getInt("id", 0)
        val msg: String? = arguments?.getString("msg")
        tvTips.text = msg
        id?.let { getData(it) }
    }

    private fun getData(id: Int) {
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .carApproverLogListDialog(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {

                    // A null results field clears the list, while a non-zero errorCode leaves
                    // whatever the adapter already shows.
                    if (result.results != null) {
                        mAdapter.setNewInstance(result.results as MutableList<CarApplyLogBean>)
                    } else {
                        mAdapter.setNewInstance(ArrayList())
                    }
                }

            }, {
                it.fillInStackTrace()
            }
            )
    }
}
