/*
 * Shows a centered dialog that lists permission entries in a two-column grid, fetched from the
 * settings service using the id, userGroupId and level stored in the fragment arguments. Tapping
 * an entry sends the opposite of its isSelect flag to the set call. When that call returns
 * errorCode 0, the list is fetched again from the same arguments so the grid follows the server
 * state. A registered ActionListener hears about the dialog only when the fragment is destroyed.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import brameTra.fix.adapter.PermissionInterfaceAdapter
import brameTra.fix.api.SettingService
import brameTra.fix.model.PermissionInterfaceBean

class PermissionInterfaceDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onActivityCreated, and both network callbacks write into it, so neither request
     * may start before that assignment.
     */
    private lateinit var mAdapter: PermissionInterfaceAdapter
    /**
     * Stays null unless setOnActionListener is called, in which case onDestroy has no one to
     * notify.
     */
    private var mListener: ActionListener? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(com.dorrora.carapply.R.style.bottomToTopAnim)
        val attr = window?.attributes
        attr?.width = DpUtil.dp2px(300)
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attr?.gravity = Gravity.CENTER
        // With centered gravity, a negative y lifts the dialog 50dp above the screen's vertical
        // center.
        attr?.y = -DpUtil.dp2px(50)
        window?.attributes = attr
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method stops here, leaving no adapter, no request and no click
        // handler on the close button.
        arguments?:return
        val rv = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_interface)
        mAdapter = PermissionInterfaceAdapter()
        rv.layoutManager = GridLayoutManager(mContext, 2)
        rv.adapter = mAdapter

        findViewById<TextView>(com.dorrora.carapply.R.id.btn_close).setOnClickListener(this)
        val id = arguments!!.getInt("id", 0)
        val userGroupId = arguments!!.getInt("userGroupId", 0)
        val level = arguments!!.getInt("level", 0)
        // authLevelId plays no part in loading the list; it is only forwarded to the set call on
        // each tap.
        val authLevelId = arguments!!.getInt("authLevelId", 0)
        getData(id, userGroupId, level)

        // The user group and authLevel come from the arguments, while id and level come from the
        // tapped entry.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // An isSelect of 0 sends status 1, and any other value, such as 1 or 2, sends status
            // 0.
            setValue(
                bean.id,
                userGroupId,
                bean.level,
                if (bean.isSelect == 0) 1 else 0,
                authLevelId
            )
        }
    }

    private fun getData(id: Int, userGroupId: Int, level: Int) {
        val observable = RetrofitManager.getRetrofit().create(SettingService::class.java)
            .permissionSettingForthList(id, userGroupId, level)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // On success the adapter's whole list is replaced with the results, and on error the
        // current list stays unchanged.
        observable.subscribe(
            { mResultBean ->
                mAdapter.setNewInstance(mResultBean.results as MutableList<PermissionInterfaceBean>)
            }
        ) { throwable -> throwable.fillInStackTrace() }
    }

    private fun setValue(
        id: Int,
        userGroupId: Int,
        level: Int?,
        status: Int,
        authLevelId: Int?
    ) {
        // The loading indicator appears only when the hosting context is a BaseActivity, and each
        // outcome below hides it again.
        if (mContext is BaseActivity<*, *>) {
            (mContext as BaseActivity<*, *>).showLoading("")
        }
        val observable = RetrofitManager
            .getRetrofit()
            .create(SettingService::class.java)
            .azxSetAuth(id, userGroupId, level, status, authLevelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            { mResultBean ->
                if (mResultBean.errorCode == 0) {
                    // The reload reads the arguments instead of the parameters, because those
                    // parameters hold the tapped entry's id and level, not the dialog's own.
                    arguments?.let {
                        val id = it.getInt("id", 0)
                        val userGroupId = it.getInt("userGroupId", 0)
                        val level = it.getInt("level", 0)
                        getData(id, userGroupId, level)
                    }
                }
                if (mContext is BaseActivity<*, *>) {
                    (mContext as BaseActivity<*, *>).dismissLoading()
                }
                // The toast shows the server's errorStr together with its errorCode, whether or
                // not the change succeeded.
                ToastUtil.showTextApi(mContext, mResultBean.errorStr, mResultBean.errorCode)
            }
        ) { throwable ->
            throwable.fillInStackTrace()
            // A failed request hides the loading indicator but shows no toast and does not reload
            // the list.
            if (mContext is BaseActivity<*, *>) {
                (mContext as BaseActivity<*, *>).dismissLoading()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dorrora.carapply.R.id.btn_close -> dismiss()
        }
    }

    override fun onDestroy() {
        // The listener is notified before the base class runs its own destroy steps.
        mListener?.onDialogDismiss()
        super.onDestroy()
    }

    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onDialogDismiss()
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun getDialogStyle(): Int {
        return com.dorrora.carapply.R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_permission_interface
    }
}
