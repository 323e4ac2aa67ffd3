/*
 * Shows a paged list of users' certificate-expiry reminders that can be filtered by expiry status,
 * due date, user and role group. Each filter handler stores its value in a field, updates the
 * matching label and calls onRefreshData. That resets the page to 1 and asks MessageVm for 20 rows
 * using every current filter. The observer in initData replaces the list when the page is 1 and
 * appends it otherwise. Separately, a compress setting is fetched once at start and passed along
 * whenever a row is opened.
 */
package brameTra.fix.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.SelectPermissions4DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.SelectsStaffDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.api.SignApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.dataTemplates.view.DataTemplatesActivity
import brameTra.fix.adapter.user.UserCertificateExpirationReminderAdapter
import brameTra.fix.model.UserCertificateExpirationReminderBean
import brameTra.fix.vm.MessageVm
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.ActivityCertificateExpirationReminderUserBinding

class UserCertificateExpirationReminderActivity :
    BaseRecyclerViewActivity<MessageVm, ActivityCertificateExpirationReminderUserBinding, UserCertificateExpirationReminderBean, UserCertificateExpirationReminderAdapter>(),
    View.OnClickListener, SelectStatus4DialogFragment.IOnStatusClickListener,
    SelectPermissions4DialogFragment.ActionListener, SelectsStaffDialogFragment.IOnUserClickListener {
    /**
     * Registered as a property initializer so it exists before the activity starts. Only on
     * RESULT_OK does it take the picked "dateFrom", show it and reload from page 1; any other
     * result leaves the date filter unchanged.
     */
    private val mActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mDueDate = it.data?.getStringExtra("dateFrom")
                v.sunDownTime.mStr = mDueDate
                onRefreshData()
            }
        }
    private var mDueDate: String? = null//到期时间
    private var mUserKey: String? = null
    /**
     * Passed to the request as is, even when null; the status dialog is given 0 in place of null.
     */
    private var mTypes: Int? = null//到期状态
    /**
     * Kept as text but parsed with toInt() whenever a dialog opens, so it must hold integer text
     * or be null, which becomes "0".
     */
    private var mUserGroupId: String? = null
    private var mPage = 1
    /**
     * Setting the page back to 1 also makes the next response replace the list, because initData
     * compares mPage with 1.
     */
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    /**
     * The page number is advanced before the request, so its response is appended to the rows
     * already shown.
     */
    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    /**
     * Set by getPicConfig once its response arrives. Until then, or if that request fails, rows
     * open with a null "appendUrl".
     */
    private var mAppendUrlTo: String? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_39))//证件到期提醒
        super.initView()
        // The starting due date comes from the "date" extra and may be null.
        mDueDate = intent.getStringExtra("date")
        v.sunDownTime.mStr = mDueDate
        mAdapter = UserCertificateExpirationReminderAdapter()
        initRecyclerView(LinearLayoutManager(this))
        // Runs alongside the list requests; it does not hold up the first page.
        getPicConfig()
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as UserCertificateExpirationReminderBean
            // The target is named by a class-name string, so it is resolved only at run time and
            // is not checked when compiling.
            val intent = Intent().setClassName(this, "brameTra.fix.ui.activity.user.UserImgInfoActivity")
            intent.putExtra("userKey", bean.userKey)
            intent.putExtra("appendUrl", mAppendUrlTo)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as UserCertificateExpirationReminderBean
            when (view.id) {
                net.peldevia.bsms.R.id.btn_share -> {
                    // The share button opens the template screen with the row's vkey and userKey,
                    // flagged as local.
                    val intent = Intent(this, DataTemplatesActivity::class.java)
                    intent.putExtra("vkey", bean.vkey)
                    intent.putExtra("userKey", bean.userKey)
                    intent.putExtra("isLocal", true)
                    startActivity(intent)
                }
            }
        }
        v.sunDownType.setOnClickListener(this)
        v.sunDownTime.setOnClickListener(this)
        v.sunDownUser.setOnClickListener(this)
        v.sunDownRole.setOnClickListener(this)
    }

    override fun initData() {
        onRefreshData()
        // On success the title gains the total count, so a countTotal of 12 gives the title text
        // followed by "(12)". Any other error code shows a toast and leaves the list as it is.
        vm.mUserCertificateExpirationReminderData.observe(this) {
            when (it.errorCode) {
                0 -> {
                    it.extraInfo?.let {
                        setTitle(
                            StringUtil.contact(
                                getString(com.dorrora.scene.R.string.text_9_0_0_39),
                                "(",
                                it.countTotal.toString(),
                                ")"
                            )
                        )
                    }
                    // Page 1 replaces the rows, later pages are appended, and endMark 1 marks the
                    // last page.
                    setNewOrAddData(
                        mPage == 1,
                        it.results,
                        it.endMark == 1
                    )
                }
                else -> ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        // Page size is fixed at 20; the last two arguments are always 0 and false.
        vm.userDataListInfoApp(
            mPage,
            20,
            mTypes,
            mDueDate,
            mUserKey,
            mUserGroupId,
            0,
            false
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.sun_down_type -> {
                val dialog = SelectStatus4DialogFragment()
                dialog.setOnStatusClickListener(this)
                val bundle = Bundle()
                bundle.putInt("isPage", 15)
                // The dialog receives the current status, or 0 when none is set.
                bundle.putInt("status", mTypes ?: 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectStatus4DialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_time -> {
                val intent = Intent(this, DatesActivity::class.java)
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDueDate)
                mActivityStart.launch(intent)
            }
            net.peldevia.bsms.R.id.sun_down_user -> {
                val dialog = SelectsStaffDialogFragment()
                dialog.setOnUserClickListener(this)
                val bundle = Bundle()
                // Receives the current group id, or 0 when none is set, together with the selected
                // user key.
                bundle.putInt("id", (mUserGroupId ?: "0").toInt())
                bundle.putString("userKey", mUserKey)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectsStaffDialogFragment")
            }
            net.peldevia.bsms.R.id.sun_down_role -> {
                val dialog = SelectPermissions4DialogFragment()
                dialog.setOnActionListener(this)
                val bundle = Bundle()
                bundle.putInt("id", (mUserGroupId ?: "0").toInt())
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectPermissions4DialogFragment")
            }
        }
    }

    /**
     * A null bean clears both the status filter and its label.
     */
    override fun onStatusClick(bean: Status4Bean?) {//到期状态
        mTypes = bean?.status
        v.sunDownType.mStr = bean?.statusStr
        onRefreshData()
    }

    /**
     * Changing the role also clears the selected user and its label before reloading, so both
     * changes go out in a single request.
     */
    override fun onPermissionClick(bean: PermissionBean.SubList?) {//角色
        mUserGroupId = bean?.id?.toString()
        v.sunDownRole.mStr = bean?.groupName
        mUserKey = null
        v.sunDownUser.mStr = ""
        onRefreshData()
    }

    override fun onUserClick(bean: SelectUserBean.SubList?) {//姓名
        mUserKey = bean?.userKey
        v.sunDownUser.mStr = bean?.userName
        onRefreshData()
    }


    private var mDisposable: Disposable? = null

    /**
     * Disposing stops the compress-config callback from running after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun getPicConfig() {// 获取图片输出配置
        val signApiService = RetrofitManager.getRetrofit().create(
            SignApiService::class.java
        )
        val picCompress = signApiService.getCompressConfig(2)
        // The subscription is kept so that onDestroy can dispose it. A non-zero error code is
        // shown as a toast, while stream errors are dropped without any message.
        mDisposable = picCompress
            .subscribeOn(Schedulers.io()) //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
            .subscribe({
                when (it.errorCode) {
                    0 -> {
                        it.results?.let {
                            mAppendUrlTo = it.compress
                        }
                    }
                    else -> ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }) {
                // errors are ignored
            }
    }

    /**
     * Gives the base class the ids of the list and the pull-to-refresh layout it manages.
     */
    override fun getRecycleViewId(): Int = net.peldevia.bsms.R.id.rv_remind

    override fun getSmartRefreshLayout(): Int = com.dorrora.maintain.R.id.refreshView
}
