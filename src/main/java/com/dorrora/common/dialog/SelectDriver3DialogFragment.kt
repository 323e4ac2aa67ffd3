/*
 * Shows a bottom-sheet dialog that loads a driver list from the server, lets the user tap one, and
 * reports the choice to a caller-supplied ActionListener. onActivityCreated picks title and hint
 * texts from the "isWorkCard" argument, wires the adapter and buttons, and starts the first load.
 * A row tap stores the row in mDriverBean, which the confirm button later passes to
 * onUpdateDriver. The search button fetches the full list again and narrows it locally by the
 * typed text. setActionListener should be called before the user presses delete or confirm; with
 * no listener those buttons only dismiss.
 */
package com.dorrora.common.dialog

import android.annotation.SuppressLint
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
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.DriverSelectAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeUserStr
import com.dorrora.common.model.DriverBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectDriver3DialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    private var mDriverBean: DriverBean? = null
    /**
     * Read from the "isWorkCard" argument; null when the fragment has no arguments. Only the value
     * 1 switches to the alternate title, hint and prompt texts.
     */
    private var isWordCard: Int? = null
    private var mEtDriver: EditText? = null
    private lateinit var mAdapter: DriverSelectAdapter
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_driver_3
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    /**
     * Places the window at the bottom edge, full screen width and only as tall as its content,
     * with a bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isWordCard = arguments?.getInt("isWorkCard")
        val mTvTotal = findViewById<TextView>(R.id.tv_total)
        mEtDriver = findViewById<EditText>(R.id.et_driver)
        // Null and every value except 1 take this branch, so the title and hint read
        // "select"/"search" followed by the account-type user label.
        if (isWordCard == null || isWordCard != 1) {
            mTvTotal.text = StringUtil.contact(
                getString(R.string.select),
                accountTypeUserStr(requireContext())
            )
            mEtDriver?.hint = StringUtil.contact(
                getString(R.string.search),
                accountTypeUserStr(requireContext())
            )
        } else {
            mTvTotal.text = getString(R.string.text_8_2_32)
            mEtDriver?.hint = getString(R.string.text_9_0_0_824)
        }
        val rv = findViewById<RecyclerView>(R.id.rv_driver)
        rv.layoutManager = LinearLayoutManager(mContext)
        mAdapter = DriverSelectAdapter()
        rv.adapter = mAdapter
        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        getData()
        // The last tapped row becomes the pending selection whatever its isSelect value is.
        // updateItem receives that row's current flag.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.updateItem(position, mAdapter.data[position].isSelect)
            mDriverBean = mAdapter.data[position]
        }
    }

    override fun canCancel(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    private fun getData() {
        // An empty search string asks the server for the unfiltered list.
        val searchParams = ""
        RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .selectDriverList(searchParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                if (result.errorCode == 0) {
                    // A null or empty result still replaces the adapter data with a new empty
                    // list, so no earlier rows stay on screen.
                    val isEmpty = result.results.isNullOrEmpty()
                    if (!isEmpty) {
                        mAdapter.setNewInstance(result.results as MutableList<DriverBean>)
                    } else {
                        mAdapter.setNewInstance(arrayListOf())
                    }
                } else {
                    // On a server error code, the list keeps its current contents and the message
                    // is shown as a toast. Network failures in the next handler are treated the
                    // same way.
                    ToastUtil.showText(mContext, result.errorStr, 2)
                }
            }, {
                ToastUtil.showText(mContext, it.message, 2)
            })

    }

    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    @SuppressLint("CheckResult")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_delete -> {
                mListener?.onDeleteDriver()
                dismiss()
            }
            R.id.btn_sure -> {
                // With nothing tapped yet, the dialog stays open and shows the same prompt as its
                // title; for example, isWordCard = 1 shows text_8_2_32.
                if (mDriverBean == null) {
                    if (isWordCard == null || isWordCard != 1) {
                        ToastUtil.showText(
                            mContext,
                            StringUtil.contact(
                                getString(R.string.select),
                                accountTypeUserStr(requireContext())
                            ),
                            3
                        )
                    } else {
                        ToastUtil.showText(
                            mContext,
                            getString(R.string.text_8_2_32),
                            3
                        )
                    }
                    return
                } else {
                    // mDriverBean was checked for null just above. The listener receives the
                    // tapped bean, then the dialog closes.
                    mListener?.onUpdateDriver(mDriverBean!!)
                    dismiss()
                }
            }
            R.id.btn_search -> {
                // Reload the full list, then filter it locally by the entered text
                val searchParams = ""
                RetrofitManager.getRetrofit().create(CommonApiService::class.java)
                    .selectDriverList(searchParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                        if (result.errorCode == 0) {
                            // Loads the full list into the adapter first so that searchItem
                            // filters over all drivers. The second setNewInstance then replaces it
                            // with the filtered rows for the trimmed input.
                            mAdapter.setNewInstance(result.results as MutableList<DriverBean>)
                            mAdapter.setNewInstance(
                                mAdapter.searchItem(
                                    mEtDriver?.text.toString().trim()
                                ) as MutableList<DriverBean>
                            )
                        } else {
                            ToastUtil.showText(mContext, result.errorStr, 2)
                        }
                    }, {
                        ToastUtil.showText(mContext, it.message, 2)
                    })
            }
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    /**
     * Callbacks for the host: onDeleteDriver for the delete button, and onUpdateDriver with the
     * bean confirmed by the sure button.
     */
    interface ActionListener {
        fun onDeleteDriver()
        fun onUpdateDriver(mDriverBean: DriverBean)
    }
}
