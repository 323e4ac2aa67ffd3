/*
 * Shows a bottom-anchored dialog that loads a grouped list of drivers from the server and lets the
 * user pick one. onActivityCreated builds the adapter and RecyclerView and wires the header, child
 * and button handlers, then calls getData. getData requests the list on an IO thread and hands a
 * non-empty result to the adapter on the main thread. A picked driver, or null on cancel, goes to
 * the ActionListener registered through setOnUserClickListener. The pending request is held in
 * mDisposable and disposed in onDestroy.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.CommonApiService
import com.dorrora.common.adapter.DriverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.R
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectHolderUserDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: DriverAdapter
    private var mListener: ActionListener? = null
    private var mCheckedDriver: DriverGroupBean.SubList? = null
    private var mDisposable: Disposable? = null

    /**
     * Stretches the window to full width and content height, pins it to the bottom, and gives it a
     * slide-in animation; the edited attributes only take effect once they are assigned back to
     * window.attributes.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Gravity 对齐方式设置
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mAdapter = DriverAdapter(requireContext())
        val rcvDriver = findViewById<RecyclerView>(R.id.rv_driver)
        rcvDriver.layoutManager = LinearLayoutManager(mContext)
        rcvDriver.adapter = mAdapter
        // Tapping a group header toggles that group, collapsing it if it is expanded and expanding
        // it otherwise.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }
        // Finds the driver by group index, then child index, in the adapter's data, so
        // groupPosition 1 with childPosition 0 picks the first driver of the second group; it then
        // reports that driver and closes.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val bean = (mAdapter.getData()[groupPosition] as DriverGroupBean).subList[childPosition]
            mCheckedDriver = bean

            mListener?.onUserClick(bean)
            dismiss()
        }

        // Passes a 1dp gray divider for two slots and a zero-size null divider for the slot
        // between them.
        rcvDriver.addItemDecoration(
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

        rcvDriver.adapter = mAdapter

        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Unlike the close icon, which only dismisses, cancel first reports null so the caller can
        // clear any earlier choice.
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            mListener?.onUserClick(null)
            dismiss()
        }
        val etInput = findViewById<EditText>(R.id.et_driver)
        etInput?.hint = getString(R.string.text_9_0_0_676)
        //搜索按钮
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_search).setOnClickListener {
            val key = etInput!!.text.toString()
            mAdapter.filter.filter(key)
        }
        findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = getString(R.string.text_8_2_32)

        // Runs only after mAdapter exists, because the result callback writes into it.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels an unfinished request, so its callback cannot reach the adapter
        // or context of a destroyed dialog.
        mDisposable?.dispose()
    }

    /**
     * A zero errorCode with a non-empty list replaces the adapter data, while a null or empty list
     * leaves the current rows. A non-zero errorCode toasts the server's errorStr, and a thrown
     * error toasts the exception message.
     */
    private fun getData() {
        mDisposable = RetrofitManager.retrofit.create(CommonApiService::class.java)
            .selectAllUserList3V3(
                BaseUser.companyKey, null,
                null,
                null, 1,
                null,
                1
            )
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                Consumer<BaseResult<Any?, List<DriverGroupBean>?>> { result ->
                    if (result.errorCode == 0) {
                        if (result.results != null && result.results!!.isNotEmpty()) {
                            mAdapter.setData(result.results)
                        }
                    } else {
                        //弹窗提示
                        ToastUtil.showText(mContext, result.errorStr, 2)
                    }
                }, Consumer<Throwable> { t ->
                    //弹出提示
                    ToastUtil.showText(mContext, t.message, 2)
                })

    }

    /**
     * Set this before the user can choose; while mListener is null, picks and cancels still close
     * the dialog but report nothing.
     */
    fun setOnUserClickListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Receives the chosen driver, or null when the user presses cancel.
     */
    interface ActionListener {
        fun onUserClick(car: DriverGroupBean.SubList?)
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_driver_4
    }
}
