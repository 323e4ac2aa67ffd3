/*
 * Shows a bottom-anchored, searchable list of car groups from the server and hands the tapped
 * group to ActionListener before dismissing. onActivityCreated reads the arguments and wires the
 * search, close, manager and item-click handlers, plus the optional status radio group. onResume
 * calls getData with mIsClose, and each radio change calls it again to replace the adapter's
 * contents. The manager button opens TicketFleetListActivity, and because getData runs in
 * onResume, the list reloads on return. The listener only ever receives a non-null group.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import brameTra.fix.ui.activity.scene.ticket.group.TicketFleetListActivity

class SelectOutCarGroupDialogFragment : BaseDialogFragment() {

    interface ActionListener {
        fun onCarClick(bean: ExtCarGroupBean)
    }

    private val mAdapter by lazy { TicketOutCarGroupAdapter() }

    private var mDisposable: Disposable? = null
    private var mRvGroupCar: RecyclerView? = null

    private var mCarGroupId: Int? = null
    private var mOnlyOut = false
    private var mListener: ActionListener? = null
    /**
     * 1 is the default and matches rb_1; 0 matches rb_2. The value is stored so a resume reloads
     * with the last chosen status.
     */
    private var mIsClose: Int = 1

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_select_out_car_group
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
        // Missing arguments skip all the view wiring below.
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
            // Filtering goes through the adapter's Filter and runs only when the button is
            // pressed.
            mAdapter.filter.filter(str)
        }
        findViewById<TextView>(com.dorrora.scene.R.id.tv_manager).text = getString(com.dorrora.scene.R.string.set_go)
        findViewById<LinearLayoutCompat>(com.dorrora.carapply.R.id.btn_manager).setOnClickListener {
            // Opens the fleet list screen without dismissing. Coming back triggers onResume, which
            // reloads the groups.
            startActivity(Intent(mContext, TicketFleetListActivity::class.java))
        }
        mRvGroupCar?.adapter = mAdapter
        findViewById<ImageView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener { dismiss() }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as ExtCarGroupBean
            mListener?.onCarClick(bean)
            dismiss()
        }

        val group = findViewById<RadioGroup>(com.dorrora.carapply.R.id.rg_status)
        // Hidden when needFilter is false, which leaves every load at mIsClose's default of 1.
        if (needFilter) {
            group.visibility = View.VISIBLE
            // RadioGroup fires this only when the checked button changes, so tapping the current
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
        getData(mIsClose)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the request held in mDisposable so its callback does not run against a destroyed
        // fragment.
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
                    // Any non-zero errorCode shows errorStr and keeps the list as it was.
                    when (it.errorCode) {
                        0 -> {
                            val data = it.results
                            // A null or empty result still clears the adapter, so rows from the
                            // other status do not stay on screen.
                            if (data.isNullOrEmpty()) {
                                mAdapter.setNewInstance(ArrayList())
                                mAdapter.appendList(ArrayList())
                            } else {
                                mAdapter.setNewInstance(data as MutableList<ExtCarGroupBean>)
                                mAdapter.appendList(data)
                                // Receives the same list the adapter was just given.
                                searchList(data)
                            }
                        }
                        else -> ToastUtil.showText(mContext, it.errorStr, 2)
                    }
                }, {
                    // Failures such as network errors show the throwable's message and leave the
                    // list unchanged.
                    ToastUtil.showText(mContext, it.message, 2)
                })

    }

    fun setOnCarGroupClickListener(listener: ActionListener) {
        // A later call replaces the earlier listener; with none set, a tap only dismisses the
        // dialog.
        this.mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

}
