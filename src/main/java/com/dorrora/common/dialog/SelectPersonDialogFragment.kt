/*
 * A bottom-anchored dialog that lets the user pick one person from a list grouped under expandable
 * headers, loaded from `CommonApiService.selectAssignorUserList` for one of two statuses chosen
 * with a radio group. Each request replaces the adapter's whole data set, and the search button
 * filters whatever is currently loaded. Tapping a child row hands that `SubList` entry to the
 * registered `IOnUserClickListener` and closes the dialog, while the cancel button reports null.
 * The fragment's arguments must carry a "companyKey" string before it is shown, because every load
 * reads it.
 */
package com.dorrora.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectApplicantAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectPersonDialogFragment: BaseDialogFragment() {
    private val mAdapter by lazy { SelectApplicantAdapter(requireContext()) }
    private var mListener: IOnUserClickListener? = null
    override fun getLayoutId(): Int = R.layout.dialog_select_person

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // The attributes are read, edited and assigned back so the window actually takes the
        // full-width, content-height, bottom-gravity layout.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_user)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Tapping a header toggles it: an expanded group collapses, and a collapsed one expands.
        mAdapter.setOnHeaderClickListener { adapter, holder, headerPosition ->
            if (mAdapter.isExpand(headerPosition)) mAdapter.collapseGroup(headerPosition) else mAdapter.expandGroup(
                headerPosition
            )
        }
        // The child is looked up in `getData()` by group and child index; the selection goes to
        // the listener before the dialog closes.
        mAdapter.setOnChildClickListener { adapter, holder, headerPosition, childPosition ->
            val subList = mAdapter.getData()[headerPosition].subList[childPosition]
            mListener?.onUserClick(subList)
            dismiss()
        }

        // The first and last size/drawable pairs draw 1dp gray dividers, while the middle pair
        // passes zero size and no drawable.
        recyclerView.addItemDecoration(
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
        recyclerView.adapter = mAdapter

        val etInput = findViewById<EditText>(R.id.et_apply_person)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.text_9_0_0_1162)
        etInput.hint = getString(R.string.text_9_0_0_1163)
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            // Filtering runs only when the button is pressed, using the adapter's own `Filter` on
            // the current text.
            mAdapter.filter.filter(etInput.text.toString())
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // Cancel reports null so the caller can tell "no selection" apart from a picked user.
            mListener?.onUserClick(null)
            dismiss()
        }

        // The first load uses status 1, the same value the rb_1 branch sends.
        getData(1)

        // rb_1 maps to status 1 and rb_2 to -1; any other id triggers no request.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.rb_1){
                getData(1)
            }else if(checkedId == R.id.rb_2){
                getData(-1)
            }
        }
    }

    /**
     * The `!!` on "companyKey" throws if the argument is missing. The response is handled on the
     * main thread: errorCode 0 replaces the adapter data, any other code toasts `errorStr`, and a
     * transport error toasts the exception message.
     */
    @SuppressLint("CheckResult")
    private fun getData(status: Int){
        val service = RetrofitManager.retrofit.create(CommonApiService::class.java)
        val companyKey = arguments?.getString("companyKey")!!
        service.selectAssignorUserList(null, companyKey, 1, status
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val results = it.results
                    if (!results.isNullOrEmpty()) {
                        mAdapter.setData(results)
                    } else mAdapter.setData(ArrayList())
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    fun setOnUserClickListener(listener: IOnUserClickListener){
        mListener = listener
    }

    override fun canCancel(): Boolean = true


    /**
     * The bean is null when the user pressed cancel rather than choosing a row.
     */
    interface IOnUserClickListener{
        fun onUserClick(bean: SelectUserBean.SubList?)
    }
}
