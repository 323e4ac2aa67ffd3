/*
 * Shows a dialog pinned to the bottom of the screen where the user picks one person from a
 * grouped, collapsible list loaded by ApiService.selectPersonnelSchedulingUserList. getData fills
 * SchedulePeopleAdapter. Tapping a header expands or collapses its group, and tapping a child
 * stores that SubList in mCheckedUser. The search button replaces mKeyword and reloads the list.
 * The confirm button hands mCheckedUser to the listener set through setOnUserClickListener and
 * closes the dialog, so that listener must be registered before confirm is pressed or the choice
 * is lost.
 */
package brameTra.fix.dialog

import android.os.Bundle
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
import brameTra.fix.adapter.SchedulePeopleAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.model.ScheduleUserBean
import net.peldevia.bsms.R

class SelectSchedulePeopleDialogFragment : BaseDialogFragment() {

    /**
     * Lazy because requireContext() throws until the fragment is attached; the first access is in
     * onActivityCreated, where a context exists.
     */
    private val mAdapter by lazy { SchedulePeopleAdapter(requireContext()) }

    /**
     * Sent with every request and changed only by the search button, so the first load at the end
     * of onActivityCreated uses its initial value.
     */
    private var mKeyword = ""
    /**
     * Set only by a child click and read by the confirm button; null means nothing has been picked
     * yet.
     */
    private var mCheckedUser: ScheduleUserBean.SubList? = null
    private var mListener: IOnUserClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val materialRv = findViewById<RecyclerView>(R.id.rv_schedule_people)
        materialRv.layoutManager = LinearLayoutManager(mContext)
        materialRv.adapter = mAdapter

        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val item = mAdapter.getData()[groupPosition] as ScheduleUserBean
            val subList = item.subList
            mCheckedUser = subList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition)
        }

        // 设置Item添加分割线
        materialRv.addItemDecoration(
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

        materialRv.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        val et_driver = findViewById<EditText>(R.id.et_driver)
        val btn_search = findViewById<TextView>(R.id.btn_search)
        btn_search.setOnClickListener {
            mKeyword = et_driver.text.toString()
            getData()
        }

        findViewById<TextView>(R.id.btn_sure).setOnClickListener {
            // With no selection the toast is shown and the handler returns early, so neither the
            // listener nor dismiss runs.
            mCheckedUser ?: let {
                ToastUtil.showText(mContext, getString(R.string.text_9_0_0_100), 3)
                return@setOnClickListener
            }
            // The !! cannot fail because the null case returned above; a null mListener drops the
            // choice, but the dialog still closes.
            mListener?.onUserSelect(mCheckedUser!!)
            dismiss()
        }
        getData()
    }

    private fun getData() {
        RetrofitManager.getRetrofit().create(ApiService::class.java)
                .selectPersonnelSchedulingUserList(mKeyword, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if (it.errorCode == 0) {
                        // A null or empty result clears the adapter instead of keeping rows from
                        // an earlier search.
                        if (it.results != null && it.results.isNotEmpty()) {
                            val results = it.results
                            mAdapter.setData(results)
                        } else {
                            mAdapter.setData(ArrayList())
                        }
                    } else {
                        ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    ToastUtil.showText(mContext, it.message, 2)
                })
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Full width, height fitted to content, anchored to the bottom; the !! throws if a null
        // window is passed in.
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    fun setOnUserClickListener(listener: IOnUserClickListener) {
        mListener = listener
    }

    override fun canCancel() = true

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun getLayoutId() = R.layout.dialog_select_schedule_people

    interface IOnUserClickListener {
        fun onUserSelect(user: ScheduleUserBean.SubList)
    }
}
