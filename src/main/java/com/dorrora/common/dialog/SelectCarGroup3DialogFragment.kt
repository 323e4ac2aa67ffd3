/*
 * Shows car groups in a full-width dialog at the bottom of the screen and reports the tapped car
 * through IOnCarClickListener. onActivityCreated picks the header text from the isWorkCard
 * argument or the account type. It also wires the grouped adapter, live search, a manage button
 * and the close icon. Loading is left to onResume, which calls getData each time the dialog
 * returns to the foreground, so coming back from the group management screen refreshes the list.
 * No entry is preselected.
 */
package com.dorrora.common.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.CarGroup2Adapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 车辆分组对话框
 */
class SelectCarGroup3DialogFragment : BaseDialogFragment() {

    /**
     * Receives the tapped child entry; this dialog has no cancel path that sends null.
     */
    interface IOnCarClickListener {
        fun onCarClick(bean: CarGroupBean.SubList?)
    }

    /**
     * Created on first use because requireContext() throws before the fragment is attached.
     */
    private val mAdapter by lazy {
        CarGroup2Adapter(requireContext())
    }
    private var mCheckedCarNum: CarGroupBean.SubList? = null
    private var mListener: IOnCarClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_car_group_3
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Full width, content height, anchored to the bottom, with a bottom-to-top window animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)

        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing key yields 0, which falls to the account-type branch below.
        val isWorkCard = arguments?.getInt("isWorkCard")

        val totalView: TextView = findViewById(R.id.tv_total)
        // Values 1 to 3 choose the text directly; otherwise account types 13 and 14 have their own
        // text.
        when (isWorkCard) {
            1 -> {
                totalView.text = getString(R.string.text_8_2_30)
            }
            2 -> {
                totalView.text = getString(R.string.app_pda_17)
            }
            3 -> {
                totalView.text = getString(R.string.text_8_2_02)
            }
            else -> {
                when (BaseUser.currentUser.accountType) {
                    13 -> {
                        totalView.text = getString(R.string.text_9_0_0_120)
                    }
                    14 -> {
                        totalView.text = getString(R.string.text_9_0_0_121)
                    }
                    else -> {
                        totalView.text = getString(R.string.text_8_2_02)
                    }
                }
            }
        }

        // Kept local because getData only touches the adapter, never the view.
        val mRvGroupCar: RecyclerView = findViewById(R.id.rv_car_num_group)
        mRvGroupCar.layoutManager = LinearLayoutManager(context)
        mAdapter.setOnChildClickListener(object :
            GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ) {
                // A null child entry shows a prompt, with a different message when isWorkCard is
                // 1; otherwise the listener gets the entry and the dialog closes.
                mCheckedCarNum =
                    (mAdapter.data[groupPosition] as CarGroupBean).subList[childPosition]
                if (mCheckedCarNum == null) {
                    if (isWorkCard == 1) {
                        ToastUtil.showText(mContext, getString(R.string.text_9_0_0_72), 3)
                    } else {
                        ToastUtil.showText(mContext, getString(R.string.select_car_num), 3)
                    }
                } else {
                    mListener?.onCarClick(mCheckedCarNum)
                    dismiss()
                }
            }

        })
        val etSearch: EditText = findViewById(R.id.et_car_group)
        // Filters on every edit using the full text after the change; the other two callbacks are
        // required by TextWatcher and do nothing.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mAdapter.filter.filter(s.toString())
            }
        })
        val btnManager: LinearLayoutCompat = findViewById(R.id.btn_manager)
        btnManager.setOnClickListener {
            val intent = Intent()
            // setClassName(Context, String) takes the package from the context, so the activity is
            // looked up by this class name within the app's own package.
            intent.setClassName(requireContext(), "brameTra.fix.ui.activity.GroupManagementActivity")
            startActivity(intent)
        }
        // Draws a 1dp gray divider under group headers and children, and none under footers.
        val dividerDecoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider)
        )
        mRvGroupCar.addItemDecoration(dividerDecoration)

        mRvGroupCar.adapter = mAdapter

        val btnClose: ImageView = findViewById(R.id.btn_close)
        // Closes without calling the listener.
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after onActivityCreated on first display and again whenever the dialog resumes, for
     * example after the management screen closes.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        val observable = RetrofitManager.getRetrofit()
            .create(CommonApiService::class.java)
            .selectCarGroupSimple(1)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // errorCode 0 means success; any other code shows errorStr, and a request failure
                // shows the exception message.
                if (it.errorCode == 0) {
                    if (it.results != null && it.results.isNotEmpty()) {
                        // A null or empty result leaves the previously shown data unchanged, since
                        // there is no else branch.
                        mAdapter.data = it.results
                    }
                } else {
                    ToastUtil.showText(mContext, it.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })
    }

    /**
     * Must be called for a selection to reach the caller; with no listener, a tap only dismisses.
     */
    fun setOnCarClickListener(listener: IOnCarClickListener) {
        mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

}
