/*
 * Shows a bottom sheet, three quarters of the screen tall, listing groups fetched from ApiService
 * and lets the user select some of them. onActivityCreated wires the views and an adapter, then
 * getData loads the list on an IO thread and fills the adapter on the main thread. It fills the
 * adapter with the fetched list, or, when the caller passed earlier ids, with the caller's own
 * list so its selection marks survive. Row taps go through onHeadChildClick to the adapter, which
 * holds the selection state. The sure button reads ids and the full list from the adapter and
 * reports them through IOnSureClickListener before dismissing.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.HomeGroupAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.HomeGroupBean

class SubcategoryFilterDialogFragment : BaseDialogFragment(), View.OnClickListener,
    HomeGroupAdapter.ActionListener {

    lateinit var mGroupAdapter: HomeGroupAdapter
    private var mListener: IOnSureClickListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attributes = window?.attributes
        val metrics = mContext.resources.displayMetrics

        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // For example, a screen 2000 px tall gives a sheet 1500 px tall, while the width spans the
        // whole screen.
        attributes?.height = (metrics.heightPixels * 0.75).toInt()
        attributes?.gravity = Gravity.BOTTOM

        window?.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method stops here, so no views are wired and nothing is loaded;
        // SubcategoryBasicTimeDialogFragment always supplies a bundle.
        val arguments = arguments ?: return

        val ivDismiss = findViewById<ImageView>(com.dorrora.maintain.R.id.btn_dismiss)
        ivDismiss.setOnClickListener(this)
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener(this)
        mGroupAdapter = HomeGroupAdapter(requireContext())
        val rvGroup = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_group)
        rvGroup.layoutManager = LinearLayoutManager(mContext)
        rvGroup.adapter = mGroupAdapter

        getData(arguments)
        mGroupAdapter.setOnActionListener(this)
    }

    private fun getData(bundle: Bundle) {
        RetrofitManager
            .getRetrofit()
            .create(ApiService::class.java)
            .selectCarGroupSimple2(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        result.results?.let {
                            if (it.isNotEmpty()) {
                                // Without previously chosen ids show the fresh list, otherwise restore the passed selection
                                val groupIds = bundle.getString("groupIds")
                                if (groupIds.isNullOrEmpty()) {
                                    mGroupAdapter.setData(it)
                                } else {
                                    // Restoring the caller's list replaces the fetched list
                                    // entirely, so groups added on the server since the last pick
                                    // do not appear.
                                    val groupList = bundle.getParcelableArrayList<HomeGroupBean>("groupList")
                                    groupList?.let { list ->
                                        mGroupAdapter.setData(list)
                                    }
                                }
                                // Leaving here skips the next line, which runs only when results
                                // is null or empty and then shows an empty list.
                                return@subscribe
                            }
                        }
                        mGroupAdapter.setData(ArrayList())
                    } else {
                        // A non-zero errorCode shows the server's message for a short toast and
                        // leaves the adapter unchanged; a request failure below does the same with
                        // the exception message.
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                },
                { throwable ->
                    ToastUtil.showText(mContext, throwable.message, 2)
                }
            )
    }

    fun setOnSureClickListener(listener: IOnSureClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.maintain.R.id.btn_dismiss -> {
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                val groupIds = mGroupAdapter.getSelectCarGroupIds()
                // An empty selection is refused with a toast, and the dialog stays open.
                if (groupIds.isEmpty()) {
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.please_select_group), 3)
                    return
                }
                // The count comes from splitting the comma-separated ids, so "3,7,9" reports 3.
                val strs = groupIds.split(",")
                // When every group is selected the id string sent is "0" instead of the joined
                // ids, while the count is still the number of selected ids.
                if (mGroupAdapter.isAllSelect()) {
                    mListener?.onSureClick("0", strs.size, mGroupAdapter.getData() as ArrayList<HomeGroupBean>)
                } else {
                    mListener?.onSureClick(groupIds, strs.size, mGroupAdapter.getData() as ArrayList<HomeGroupBean>)
                }
                dismiss()
            }
        }
    }

    override fun onHeadChildClick(groupPosition: Int) {
        // Forwards the tapped row position to the adapter, which keeps the selection that the sure
        // button later reads back.
        mGroupAdapter.updateItem(groupPosition)
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_subcategory_filter
    }

    interface IOnSureClickListener {
        fun onSureClick(groupIds: String, size: Int, list: ArrayList<HomeGroupBean>)
    }
}
