/*
 * Shows a bottom sheet of car groups, each expanding into car entries, fetched from the ticket API
 * and optionally limited to one car group passed in the arguments. Arguments are read in
 * onActivityCreated, and every onResume refetches the list, pre-checking the entry whose vkey
 * matches the passed vkey. Text in the search field filters the loaded rows locally through the
 * adapter's filter. Picking an entry or pressing cancel reports to the ActionListener and
 * dismisses, while the close icon dismisses without any callback.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.ticket.car.TicketSelectCarGroupAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketCarGroupMyBean

import net.peldevia.bsms.R

class SelectCarDialogFragment : BaseDialogFragment() {

    /**
     * Receives the picked entry, or null on cancel; it lives only in this field, so it is not
     * carried over if the fragment is recreated.
     */
    private var mListener: ActionListener? = null
    /**
     * vkey of the current car, used only to pre-check matching entries after each load.
     */
    private var mVKey: String? = null
    /**
     * Passed as is to the list request; null when the argument is absent or -1.
     */
    private var mCarGroupId: Int? = null

    /**
     * Built on first access, which happens in onActivityCreated, so requireContext() runs while
     * the fragment is attached.
     */
    private val mAdapter by lazy {
        TicketSelectCarGroupAdapter(requireContext())
    }

    /**
     * Makes the dialog a full-width, content-high sheet anchored to the bottom edge, sliding in
     * with the bottomToTopAnim style.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val param: WindowManager.LayoutParams = window!!.attributes
        param.width = WindowManager.LayoutParams.MATCH_PARENT
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        param.gravity = Gravity.BOTTOM
        window.attributes = param
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mVKey = arguments?.getString("vkey")
        // With no arguments the safe call gives null; with no carGroupId key, getInt returns the
        // -1 default, which the check below turns into null.
        mCarGroupId = arguments?.getInt("carGroupId", -1)
        // -1 means no car group was passed
        if (mCarGroupId != null && mCarGroupId == -1) {
            mCarGroupId = null
        }

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.app_pda_15)

        findViewById<RecyclerView>(R.id.rv_car).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
            addItemDecoration(
                GroupedLinearItemDecoration(
                    mAdapter,
                    DpUtil.dp2px(1),
                    ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                    0,
                    null,
                    DpUtil.dp2px(1),
                    ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
                )
            )
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Unlike the close icon, cancel tells the listener null before dismissing.
            mListener?.onCarNumClick(null)
            dismiss()
        }

        val etCarNum = findViewById<EditText>(R.id.et_car_num)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val keyword = etCarNum.text.toString()
            // Filters only rows already loaded; no request is made.
            mAdapter.filter.filter(keyword)
        }

        etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field restores the unfiltered list at once, while other edits wait
                // for the search button.
                if (s.toString().isEmpty()) {
                    mAdapter.filter.filter("")
                }
            }

        })

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val item = mAdapter.getData()[groupPosition]
            val bean = item.subList[childPosition] as TicketCarGroupMyBean.SubList
            mListener?.onCarNumClick(bean)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume replaces the adapter's contents each time the dialog comes
        // back into view.
        getData()
    }

    private fun getData() {
        // Only mCarGroupId varies between calls; results are observed on the main thread, so
        // adapter updates and toasts run on the UI thread.
        RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .selectCarListByGroupV2(0, null, null, 0, mCarGroupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode != 0) {
                        // A non-zero errorCode only shows errorStr; the list keeps its previous
                        // rows.
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    } else if (result.results.isNullOrEmpty()) {
                        // A null or empty results list clears the adapter instead of keeping old
                        // rows.
                        mAdapter.setData(ArrayList())
                    } else {
                        // Every sub-item in every group whose vkey equals mVKey is checked, so
                        // duplicates across groups are all marked; nothing is unchecked here.
                        result.results.forEach {
                            it.subList.forEach { subItem ->
                                if (subItem.vkey == mVKey) {
                                    subItem.isChecked = true
                                }
                            }
                        }
                        mAdapter.setData(result.results)
                    }
                },
                { e ->
                    ToastUtil.showText(mContext, e.message, 2)
                }
            )

    }

    /**
     * Outcome callback: a bean for a picked car, null for cancel.
     */
    interface ActionListener {
        fun onCarNumClick(bean: TicketCarGroupMyBean.SubList?)
    }

    /**
     * Call before the user can tap; a later call replaces the earlier listener.
     */
    fun setOnCarClickListener(listener: ActionListener) {
        mListener = listener
    }
}
