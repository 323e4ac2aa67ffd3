/*
 * Shows a bottom sheet of car group projects fetched from CommonApiService and lets the user pick
 * one. onActivityCreated reads "childPosition", builds the list and starts the request. Each item
 * tap records the tapped bean in mCarGroupProjectBean. When the user presses sure, the recorded
 * bean and the stored position go to ActionListener.onSelectGroup and the dialog closes. If
 * nothing has been tapped yet, a toast is shown and the dialog stays open.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import brameTra.fix.adapter.CarGroupAdapter
import net.peldevia.bsms.R

class CarGroupDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    /**
     * Taken from the "childPosition" argument (default 0) and handed back unchanged in
     * onSelectGroup, so the caller can tell which of its rows asked for the selection.
     */
    private var mCurrentPos: Int = 0
    /**
     * Holds the last tapped bean and is null until the first tap. The sure button checks it before
     * calling the listener.
     */
    private var mCarGroupProjectBean: CarGroupProjectBean? = null
    private lateinit var mAdapter: CarGroupAdapter
    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_car_group
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)

        val params = window?.attributes
        val metrics = mContext.resources.displayMetrics
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 60% of the screen height, so a 2000 px tall display gives a 1200 px
        // dialog.
        params?.height = (metrics.heightPixels * 0.6).toInt()
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments nothing is set up, and no request is made.
        val arg = arguments ?: return

        mCurrentPos = arg.getInt("childPosition", 0)

        val recyclerView = findViewById<RecyclerView>(R.id.rv_car_group)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = CarGroupAdapter()
        recyclerView.adapter = mAdapter

        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener(this)
        // The request is asynchronous, so the list stays empty until the response arrives on the
        // main thread.
        getData()
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.updateItem(position, (mAdapter.data[position] as CarGroupProjectBean).isSelect)
            mCarGroupProjectBean = (mAdapter.data[position] as CarGroupProjectBean)
        }
    }

    private fun getData() {
        RetrofitManager.getRetrofit()
                .create(CommonApiService::class.java)
                .carMainGroupList(1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An errorCode of 0 means success, and the results replace the adapter data.
                    // Any other code shows errorStr as a toast.
                    if (it.errorCode == 0) {
                        mAdapter.setNewInstance(it.results as MutableList<CarGroupProjectBean>)
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Network or parsing failures show the throwable's message as a toast, and the
                    // list stays empty.
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_close -> dismiss()
            R.id.btn_sure -> {
                // The null guard is what makes the later !! safe: onSelectGroup fires only after
                // at least one item has been tapped.
                if(mCarGroupProjectBean == null){
                    ToastUtil.showText(mContext, getString(com.dorrora.scene.R.string.please_select_project), 3)
                }else{
                    mListener?.onSelectGroup(mCarGroupProjectBean!!, mCurrentPos)
                    dismiss()
                }
            }
        }
    }

    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onSelectGroup(mCarGroupProjectBean: CarGroupProjectBean, pos: Int)
    }
}
