/*
 * Shows a centered, 315dp-wide dialog listing the fences of the task named by the "id" argument in
 * a two-column grid, with a search box that filters the grid as the user types. onActivityCreated
 * creates the adapter before the text watcher, grid and close button use it, then calls getData.
 * getData fetches the list on an IO thread and hands it to the adapter on the main thread; an
 * empty or missing list clears the grid, while a nonzero error code leaves it untouched and shows
 * nothing to the user.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quasara.utils.dip
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.TaskFenceListAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ext.searchList
import brameTra.fix.model.TaskFenceListBean
import net.peldevia.bsms.R

/**
 * @Description 围栏列表
 */
class TaskFenceListDialogFragment : BaseDialogFragment() {

    private lateinit var mAdapter: TaskFenceListAdapter

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        // The window is asserted non-null here, unlike the null-checked first call.
        val params = window!!.attributes
        params.width = DpUtil.dp2px(315)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun getDialogStyle() = com.dorrora.carapply.R.style.MyLoadingDialog

    override fun getLayoutId() =  R.layout.dialog_task_fence_list

    override fun canCancel() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = this.arguments
        // Returning early skips creating mAdapter and the request, so nothing else may touch the
        // adapter in that case.
        if (bundle == null) {
            return
        }
        // A missing key yields 0, which is then sent as the task id.
        val id = bundle.getInt("id")
        mAdapter = TaskFenceListAdapter()
        findViewById<EditText>(R.id.et_fence).addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each keystroke refilters with the whole current text.
                mAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mAdapter
            // Converts 6dp to pixels for this device, for example 12px at a density of 2.0.
            addItemDecoration(SpaceItemDecoration(6.dip(this@TaskFenceListDialogFragment.resources).toInt()))
        }

        //关闭
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener {
            dismiss()
        }
        getData(id)
    }

    private fun getData(id: Int) {
        val obs = RetrofitManager.getRetrofit().create(ApiService::class.java)
            .fenceTaskFenceDetailList(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        obs.subscribe({ result ->
            if (result.errorCode == 0) {
                val list = result.results
                if (!list.isNullOrEmpty()) {
                    mAdapter.setNewInstance(list as MutableList<TaskFenceListBean>)
                    mAdapter.appendList(list)
                    searchList(list)
                } else {
                    mAdapter.setNewInstance(mutableListOf())
                }
            }
        },{
            it.fillInStackTrace()
        })
    }

}
