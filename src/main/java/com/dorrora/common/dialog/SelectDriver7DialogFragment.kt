/*
 * Shows a bottom-anchored dialog that loads driver groups from the server and lists them in a
 * grouped list whose headers expand and collapse. A tap on a driver row sends that driver to the
 * registered listener and closes the dialog. Cancel sends null instead, while the close icon
 * dismisses without notifying. The "title" and "userKey" arguments label the dialog and mark the
 * current driver, whose row the list scrolls to once data arrives. Without arguments the list is
 * never built.
 */
package com.dorrora.common.dialog

import android.annotation.SuppressLint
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
import com.dorrora.common.R
import com.dorrora.common.adapter.DriverAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class SelectDriver7DialogFragment : BaseDialogFragment() {
    private lateinit var mAdapter: DriverAdapter
    private var mRvCarNum: RecyclerView? = null
    private var mListener: IOnDriverClickListener? = null
    /**
     * Set only by a child-row tap, just before it is passed to the listener.
     */
    private var mCheckedDriver: DriverGroupBean.SubList? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_driver_4

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    /**
     * Makes the dialog span the full width, wrap its content height and sit at the bottom edge,
     * sliding in with the bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attr = window!!.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.gravity = Gravity.BOTTOM
        window.attributes = attr
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle: Bundle? = arguments
        // No arguments means no title and no userKey, so setup stops here and no request is sent.
        if (bundle == null) {
            return
        }
        mAdapter = DriverAdapter(requireContext())
        mRvCarNum = findViewById(R.id.rv_driver)
        mRvCarNum?.layoutManager = LinearLayoutManager(mContext)
        mRvCarNum?.adapter = mAdapter

        // A header tap flips its group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                //展开的组 -> 点击折叠
                mAdapter.collapseGroup(groupPosition)
            } else {
                //折叠的组 -> 点击展开
                mAdapter.expandGroup(groupPosition)
            }
        }

        // groupPosition and childPosition index the adapter's current data, so the driver is taken
        // from the same groups passed to setData.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            val groupBean = mAdapter.getData()[groupPosition]
            val subList = groupBean.subList
            mCheckedDriver = subList[childPosition]
            mListener?.onDriverClick(mCheckedDriver)
            dismiss()
        }

        // Header and child rows get 1dp gray dividers, while the middle pair passes 0 and null, so
        // that row kind gets none.
        val itemDecoration = GroupedLinearItemDecoration(
                mAdapter,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider),
                0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(requireContext(), R.drawable.gray_divider))
        mRvCarNum?.addItemDecoration(itemDecoration)
        mRvCarNum?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener { dismiss() }
        // Cancel reports null so the listener can tell an explicit "no driver" apart from the
        // close icon, which reports nothing.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mListener?.onDriverClick(null)
            dismiss()
        }
        val etCarNum = findViewById<EditText>(R.id.et_driver)
        etCarNum?.hint = StringUtil.contact(getString(R.string.input), bundle.getString("title"))
        findViewById<TextView>(R.id.tv_title).text = StringUtil.contact(getString(R.string.select), bundle.getString("title"))
        // Filtering runs only when the search button is pressed, using the text typed at that
        // moment.
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            val key = etCarNum.text.toString()
            mAdapter.filter.filter(key)
        }

        getData(bundle.getString("userKey"))
    }

    @SuppressLint("CheckResult")
    private fun getData(userKey: String?) {
        // The request runs on the IO scheduler and delivers on the main thread. userKey is not
        // sent; it is only matched locally.
        val requestObservable = RetrofitManager.retrofit.create(CommonApiService::class.java).selectDriverListV2(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        requestObservable.subscribe({ result ->
            if (result.errorCode == 0) {
                val resultList = result.results
                if (!resultList.isNullOrEmpty()) {
                    // list position of the checked driver: each group counts its header row plus its children
                    var index = 0
                    var found = false
                    // Groups before the match add their children plus one header row. In the
                    // matching group, the child's index plus one is added. Example: groups of 3
                    // and 2 with the match at child 1 of the second group give (3+1) + (1+1) = 6.
                    for (bean in resultList) {
                        val subList = bean.subList
                        if (!subList.isNullOrEmpty()) {
                            subList.forEachIndexed { i, car ->
                                if (!userKey.isNullOrEmpty() && userKey == car.userKey) {
                                    // Every child whose userKey equals the argument is flagged as
                                    // checked.
                                    car.checked = true
                                    index += i + 1
                                    found = true
                                }
                            }
                        }

                        if (!found) {
                            index += (subList?.size ?: 0) + 1
                        }
                    }
                    mAdapter.setData(resultList)
                    // A match always gives an index of at least 1, so the scroll runs only when
                    // the current driver was found.
                    if (index != 0 && found) {
                        mRvCarNum?.smoothScrollToPosition(index)
                    }
                } else {
                    mAdapter.setData(ArrayList())
                }
            } else {
                // A non-zero errorCode shows the server's message and leaves the list as it was.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, { throwable ->
            ToastUtil.showText(mContext, throwable.message, 2)
        })
    }

    fun setOnDriverClickListener(listener: IOnDriverClickListener) {
        mListener = listener
    }

    interface IOnDriverClickListener {
        fun onDriverClick(car: DriverGroupBean.SubList?)
    }
}
