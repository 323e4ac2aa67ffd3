/*
 * Shows a bottom sheet with car groups loaded from the server, a search box that filters them, and
 * selectable groups. The result is reported through IOnSureClickListener. onActivityCreated builds
 * HomeGroupAdapter, starts the request in getData and routes header clicks back into the adapter's
 * updateItem through onHeadChildClick. The sure button turns the adapter's selection into an id
 * string, passes it to the listener and closes the sheet.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.HomeGroupAdapter
import brameTra.fix.api.ApiService

class LiveFilterDialogFragment: BaseDialogFragment(), View.OnClickListener,
    HomeGroupAdapter.ActionListener {

    /**
     * Receives "0" when every group is selected. Otherwise it gets the adapter's selected-id
     * string, which can be null when the adapter is null.
     */
    interface IOnSureClickListener {
        fun onSureClick(groupIds: String?)
    }

    private var mGroupAdapter: HomeGroupAdapter? = null

    private var mListener: IOnSureClickListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val p = window?.attributes
        val mDisplayMetrics = mContext.resources?.getDisplayMetrics()
        p?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet takes three quarters of the screen height: on a screen 1920px tall, 1920 *
        // 0.75 gives 1440px.
        p?.height = (mDisplayMetrics!!.heightPixels * 0.75).toInt()
        p?.gravity = Gravity.BOTTOM
        window?.attributes = p
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<ImageView>(R.id.btn_dismiss).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        mGroupAdapter = HomeGroupAdapter(requireContext())


        val rvGroup = findViewById<RecyclerView>(R.id.rv_group)
        rvGroup.layoutManager = LinearLayoutManager(mContext)
        rvGroup.adapter = mGroupAdapter
        getData()

        mGroupAdapter?.setOnActionListener(this)

        val etGroup = findViewById<EditText>(R.id.et_group)

        // Filtering runs only when the search button is tapped, not while the text changes, and it
        // goes through the adapter's own Filter.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            var etString = etGroup.text.toString()
            mGroupAdapter?.filter?.filter(etString)
        }
    }

    private fun getData(){
        // The request runs on the io scheduler and its result is handled on the main thread. An
        // errorCode of 0 counts as success, and a null or empty result list is passed on as an
        // empty ArrayList rather than null. A nonzero errorCode shows errorStr as a toast, and a
        // thrown error shows its message. In both of those cases the adapter keeps its current
        // data.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .selectCarGroupSimple(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val list = it.results
                    if (list.isNullOrEmpty()){
                        mGroupAdapter?.setData(ArrayList())
                    }else{
                        mGroupAdapter?.setData(list)
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_dismiss -> dismiss()
            R.id.btn_sure -> {
                // When the adapter reports that all groups are selected, the fixed id "0" is sent
                // instead of the list of ids. The sheet is dismissed after this even when no
                // listener was set.
                val ids = if (mGroupAdapter?.isAllSelect() == true){
                    "0"
                }else{
                    mGroupAdapter?.getSelectCarGroupIds()
                }
                mListener?.onSureClick(ids)
                dismiss()
            }
        }
    }

    fun setOnSureClickListener(listener: IOnSureClickListener){
        mListener = listener
    }

    /**
     * A header click at groupPosition is forwarded to the adapter, which updates that group.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mGroupAdapter?.updateItem(groupPosition)
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_filter
    }
}
