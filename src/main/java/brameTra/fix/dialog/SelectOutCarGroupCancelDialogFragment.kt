/*
 * Shows a bottom-anchored list of car groups loaded from the server and reports the user's pick,
 * or an explicit cancel as null, through ActionListener before dismissing. onActivityCreated reads
 * the arguments and wires the search box, the buttons, item clicks and the optional status radio
 * group. onResume then calls getData with the current mIsClose, and each radio change calls it
 * again. getData refills the shared adapter, marks the group whose id equals mCarGroupId as
 * checked and scrolls to it. Without a listener set through setOnCarGroupClickListener, a choice
 * only closes the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.car.TicketOutCarGroupAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ext.searchList
import brameTra.fix.model.ExtCarGroupBean

class SelectOutCarGroupCancelDialogFragment : BaseDialogFragment() {

    interface ActionListener {
        fun onCarClick(bean: ExtCarGroupBean?)
    }

    /**
     * Created lazily, so search, item clicks and getData all work on this one adapter instance.
     */
    private val mAdapter by lazy { TicketOutCarGroupAdapter() }

    private var mDisposable: Disposable? = null
    private var mRvGroupCar: RecyclerView? = null

    /**
     * Id of the group to pre-check. A missing "carGroupId" key reads as 0 from the Bundle, so this
     * stays null only when no arguments were passed.
     */
    private var mCarGroupId: Int? = null
    private var mOnlyOut = false
    private var mListener: ActionListener? = null
    /**
     * Status sent as isClose: 1 matches rb_1 and is the default, 0 matches rb_2. It is kept so
     * onResume reloads with the last chosen status.
     */
    private var mIsClose: Int = 1

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_out_car_group_cancel
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns before any view or click handler is wired.
        val arguments = arguments ?: return
        this.mCarGroupId = arguments.getInt("carGroupId")
        this.mOnlyOut = arguments.getBoolean("onlyOut")
        val needFilter = arguments.getBoolean("needFilter")
        findViewById<TextView>(com.dorrora.maintain.R.id.tv_title).text = getString(com.dorrora.scene.R.string.app_pda_47)
        this.mRvGroupCar = findViewById(com.dorrora.scene.R.id.rv_car_num_group)
        this.mRvGroupCar?.layoutManager = LinearLayoutManager(context)
        val etCarGroup = findViewById<EditText>(com.dorrora.scene.R.id.et_car_group)
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_search).setOnClickListener {
            val str = etCarGroup.text.toString()
            // Filtering runs only when the button is pressed, not as the user types.
            mAdapter.filter.filter(str)
        }
        findViewById<TextView>(com.dorrora.carapply.R.id.btn_cancel).setOnClickListener {
            // Cancel reports null so the caller can tell it apart from btn_close, which dismisses
            // without calling the listener.
            mListener?.onCarClick(null)
            dismiss()
        }
        mRvGroupCar?.adapter = mAdapter
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as ExtCarGroupBean
            mListener?.onCarClick(bean)
            dismiss()
        }

        val group = findViewById<RadioGroup>(com.dorrora.carapply.R.id.rg_status)
        // When needFilter is false the group is hidden and every load keeps mIsClose's default of
        // 1.
        if (needFilter) {
            group.visibility = View.VISIBLE
            // RadioGroup calls this only when the checked button changes, so tapping the current
            // choice again does not reload.
            group.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    com.dorrora.carapply.R.id.rb_1 -> {
                        mIsClose = 1
                        getData(1)
                    }
                    com.dorrora.carapply.R.id.rb_2 -> {
                        mIsClose = 0
                        getData(0)
                    }
                }
            }
        } else {
            group.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on each return to the foreground, reusing the last status so the
        // list matches the radio group.
        getData(mIsClose)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscription held in mDisposable so a late response does not update the
        // adapter after the fragment is destroyed.
        mDisposable?.dispose()
    }

    private fun getData(isClose: Int) {
        mDisposable =
            RetrofitManager
                .retrofit
                .create(ApiService::class.java)
                .extCarGroupSelectList(if (mOnlyOut) 2 else 0, isClose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // errorCode 0 means success; any other code shows errorStr as a toast and
                    // leaves the current list as it was.
                    when (it.errorCode) {
                        0 -> {
                            val data = it.results
                            // Null or empty results still reset the adapter, so rows loaded for
                            // the other status do not linger.
                            if (data.isNullOrEmpty()) {
                                mAdapter.setNewInstance(ArrayList())
                                mAdapter.appendList(ArrayList())
                            } else {
                                // Mark the currently selected group and remember its position
                                var index = -1
                                // If several beans share the id, all are checked and index ends at
                                // the last one. For example, ids [5, 8, 8] with mCarGroupId 8 give
                                // index 2. With no match, index stays -1 and no scroll happens.
                                data.forEachIndexed { i, bean ->
                                    if (bean.id == mCarGroupId) {
                                        bean.isChecked = true
                                        index = i
                                    }
                                }
                                mAdapter.setNewInstance(data as MutableList<ExtCarGroupBean>)
                                mAdapter.appendList(data)

                                searchList(data)
                                if (index != -1) {
                                    // The scroll comes after the adapter holds the new list, so
                                    // the target position exists.
                                    mRvGroupCar?.smoothScrollToPosition(index)
                                }

                            }
                        }
                        else -> ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Stream errors such as network failures show the throwable's message, and the
                    // list is left unchanged.
                    ToastUtil.showText(mContext, it.message, 2)
                })

    }

    fun setOnCarGroupClickListener(listener: ActionListener) {
        // A later call replaces the earlier listener.
        this.mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

}
