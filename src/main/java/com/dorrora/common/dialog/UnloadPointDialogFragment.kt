/*
 * Shows a full-width bottom dialog with a RecyclerView list of unload points, a search box that
 * filters the list, and a close button. onActivityCreated builds the UnloadPointAdapter and
 * attaches item clicks that hand the tapped UnloadPointBean to the ActionListener. It then wires
 * close and search and calls getData with the "unloadId" argument. A Disposable field is disposed
 * in onDestroy.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.UnloadPointAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.UnloadPointBean
import io.reactivex.disposables.Disposable

/**
 * 卸油点選擇
 *
 * */
class UnloadPointDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Created in onActivityCreated. The search click that reads it is wired only after that
     * assignment.
     */
    private lateinit var mAdapter: UnloadPointAdapter
    private var mListener: ActionListener? = null
    private var mRvPoint: RecyclerView? = null
    private var mDisposable: Disposable? = null
    private var mEtUser: EditText? = null

    override fun getLayoutId(): Int = R.layout.dialog_unload_point

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun canCancel(): Boolean = true

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params: WindowManager.LayoutParams? = window?.attributes
        // MATCH_PARENT width with BOTTOM gravity anchors the dialog across the bottom of the
        // screen.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle: Bundle = arguments ?: return

        // getInt returns 0 when "unloadId" is absent.
        val id: Int = bundle.getInt("unloadId")

        mAdapter = UnloadPointAdapter()

        mRvPoint = findViewById(R.id.rv_user)
        mRvPoint?.layoutManager = LinearLayoutManager(requireContext())
        mRvPoint?.adapter = mAdapter

        // Item taps report the bean without dismissing, so the dialog stays open until the host or
        // the close button closes it. The bean is looked up by position in the adapter's data
        // list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemData: UnloadPointBean = mAdapter.data[position]
            mListener?.onUnloadPointClick(itemData)
        }

        mRvPoint?.adapter = mAdapter

        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_search).setOnClickListener(this)

        mEtUser = findViewById(R.id.et_user)
        getData(id)
    }

    private fun getData(id: Int?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes whatever subscription mDisposable holds when the fragment is destroyed. The
        // safe call skips this when none was set.
        mDisposable?.dispose()
    }

    fun setOnUnloadPointClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> dismiss()
            R.id.btn_search -> {
                // Passes the search box text to the adapter's filter, so the adapter decides how
                // the shown list changes.
                val filterText = mEtUser?.text.toString()
                mAdapter.filter.filter(filterText)
            }
        }
    }

    interface ActionListener {
        fun onUnloadPointClick(item: UnloadPointBean)
    }
}
