/*
 * Shows a paged list of companies, filtered by account type, status and a search term, and lets
 * the user open a company's edit screen, flip its work task, or pick a permission in it. The
 * filter fields are changed by click handlers, dialogs and the popup, and each change then calls
 * getData. getData cancels the running collection and starts a new one on vm.companyList. A
 * success on mNoResultData makes the activity request user info, and a good user result saves the
 * login, posts ChangeCompanyEvent and finishes. initView must run before initClick, because
 * initClick reads the lateinit mAdapter.
 */
package brameTra.fix.ui.activity.customerstories

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectPermissionsDialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.dialog.SelectVersionApi2DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.google.gson.Gson
import brameTra.fix.adapter.CustomerStoriesAdapter
import brameTra.fix.vm.CustomerStoriesVm
import brameTra.main.model.ChangeCompanyEvent
import brameTra.main.model.Company
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCustomerStoriesBinding
import org.greenrobot.eventbus.EventBus

class CustomerStoriesActivity : BaseActivity<CustomerStoriesVm, ActivityCustomerStoriesBinding>(),
    View.OnClickListener {

    /**
     * Created in initView; initClick touches it, so calling initClick first would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CustomerStoriesAdapter
    /**
     * Set only when the search button is tapped; getData sends null for both null and empty text.
     */
    private var mKeyword: String? = null
    /**
     * Stays null until a status is chosen, which sends null to companyList and -1 to the status
     * dialog.
     */
    private var mStatus: Int? = null
    /**
     * The last child-clicked row, which the mSwitchData observer reads once the toggle request
     * returns.
     */
    private var mCurrentCompany: Company? = null
    /**
     * -1 means no child click yet, and the mSwitchData observer then skips the adapter update.
     */
    private var mCurrentPos = -1
    /**
     * Account type sent as the first companyList argument; initView and the version dialog set it.
     */
    private var mAccountType = 2
    /**
     * Selects which companyList slot gets the keyword: 1 puts it in the fourth argument, and any
     * other value puts it in the third, with the other slot null.
     */
    private var defaultType=2

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.customer_stories_54))
        mAdapter = CustomerStoriesAdapter()
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)

        // Status 2 is preset on the version selector and copied into mAccountType, so the first
        // load matches the label shown.
        var mStatus2Bean = Status2Bean(2, getString(com.dorrora.scene.R.string.business))
        v.sunDownVersion.mStatus2 = mStatus2Bean
        mAccountType = mStatus2Bean.status
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener(this)
        v.btnType.setOnClickListener(this)
        v.sunDownVersion.setOnClickListener(this)
        v.sunDownState.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        // Tapping a row opens the permissions dialog for that company rather than a detail screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.getData(position)
            val selectPermissionsDialogFragment = SelectPermissionsDialogFragment()
            selectPermissionsDialogFragment.setOnActionListener(object :
                SelectPermissionsDialogFragment.ActionListener {
                override fun onPermissionClick(subList: PermissionBean.SubList?) {
                    if (subList != null) {
                        // Calls with 3, the row's companyKey, and the chosen sublist's ugid and
                        // id; a null selection sends nothing.
                        vm.changeInUseCompany(
                            3,
                            bean?.companyKey.toString(),
                            subList.ugid,
                            subList.id
                        )
                    }
                }

            })

            //走穿透逻辑
            val args = Bundle()
            // The dialog reads these arguments, so they must be set before show.
            args.putString("companyKey", bean?.companyKey)
            args.putInt("isAddAzxAdmin", 1)
            args.putInt("isSelectAll", 1)
            selectPermissionsDialogFragment.arguments = args

            selectPermissionsDialogFragment.show(
                supportFragmentManager,
                "SelectPermissionsDialogFragment"
            )
        }
        // Company and position are stored before the branch, because the switch result arrives
        // later and has no reference to the tapped row.
        mAdapter.setOnItemChildClickListener { adapter, av, position ->
            mCurrentCompany = mAdapter.getData(position)
            mCurrentPos = position
            when (av.id) {
                R.id.avatar -> {
                    var intent = Intent(this, CustomerStoriesEditActivity::class.java)
                    intent.putExtra("companyKey", mCurrentCompany?.companyKey)
                    startActivity(intent)
                }
                R.id.img_switch -> {
                    // Sends the opposite of the current flag, so workTask 1 becomes 0 and any
                    // other value becomes 1.
                    vm.updateWorkTask(
                        mCurrentCompany?.companyKey.toString(),
                        if (mCurrentCompany?.workTask == 1) 0 else 1
                    )
                }
            }
        }
    }

    override fun initData() {
        // Starts the first load with the defaults set in initView: account type 2, no status, no
        // keyword, and defaultType 2.
        getData()
        vm.mNoResultData.observe(this@CustomerStoriesActivity) {
            // errorCode 0 counts as success, and any other code is shown as a toast with its
            // message.
            if (it.errorCode == 0) {
                vm.getMyInfo(false)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }

        }
        vm.mUserData.observe(this@CustomerStoriesActivity) {
            if (it.errorCode == 0 && it.results != null) {
                // Saves the whole response as JSON, then updates the in-memory and stored company
                // key, so other screens see the new company after ChangeCompanyEvent.
                BaseUser.getUserInfos().saveLoginInfo(Gson().toJson(it), true, false)
                BaseUser.companyKey = it.results.companyKey
                SharePreferenceUtil.getInstance().setValue("company_key", it.results.companyKey)
                EventBus.getDefault().post(ChangeCompanyEvent())
                finish()
            }
        }

        vm.mSwitchData.observe(this@CustomerStoriesActivity) {
            // Runs only when the request succeeded and a child click has set both the company and
            // the position.
            if (it.errorCode == 0 && mCurrentCompany != null && mCurrentPos != -1) {
                // Passes the stored company's workTask value to the adapter row at mCurrentPos.
                mAdapter.updateItem(mCurrentPos, mCurrentCompany?.workTask!!)
            }

        }

    }

    /**
     * Holds the running list collection, so a new query can cancel it and two pagers never feed
     * the adapter at once.
     */
    private var mListJob: Job? = null

    private fun getData() {
        // Apart from which argument carries the keyword, the two branches are the same.
        if(defaultType==1){
            mListJob?.cancel()
            mListJob = lifecycleScope.launch {
                vm.companyList(
                    mAccountType,
                    mStatus,
                    null,
                    if (mKeyword.isNullOrEmpty()) null else mKeyword
                )
                    .collectLatest {
                        // collectLatest drops work on an earlier paging emission when a newer one
                        // arrives. Each getData call cancels the earlier coroutine and starts a
                        // new one.
                        mAdapter.setPagingData(lifecycle, it)
                    }
            }
        }else{
            // Cancels before relaunching, so a slow earlier query cannot overwrite newer results.
            mListJob?.cancel()
            mListJob = lifecycleScope.launch {
                vm.companyList(
                    mAccountType,
                    mStatus,
                    if (mKeyword.isNullOrEmpty()) null else mKeyword,
                    null
                )
                    .collectLatest {
                        mAdapter.setPagingData(lifecycle, it)
                    }
            }
        }

    }

    override fun handleEvent(msg: EventMessage) {
        // Reloads with whatever filters are set now; any other event code is ignored.
        if(msg.code== EventCode.REFRESH_CUSTOMER_CASE){
            getData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add -> {
                startActivity(
                    Intent(
                        this,
                        CustomerStoriesAddActivity::class.java
                    )
                )
            }
            // This id comes from a different module's R class than the other buttons.
            com.dorrora.carapply.R.id.btn_search -> {
                // The keyword is read only here, so typing without tapping search does not change
                // the list.
                mKeyword = this@CustomerStoriesActivity.v.etKeyword.text.toString()
                getData()
                hideKeyboard()
            }
            R.id.btn_type -> {
                showPop(v)
            }
            R.id.sun_down_state -> {
                val selectStatus2DialogFragment = SelectStatus2DialogFragment()
                selectStatus2DialogFragment.setOnStatusClickListener(object :
                    SelectStatus2DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(status2Bean: Status2Bean?) {
                        this@CustomerStoriesActivity.v.sunDownState.mStatus2 = status2Bean
                        mStatus = status2Bean?.status
                        getData()
                    }
                })
                val bundle = Bundle()
                // The status dialog gets page code 12 and the current status, or -1 when none is
                // set.
                bundle.putInt("isPage", 12)
                bundle.putInt("status", mStatus ?: -1)

                selectStatus2DialogFragment.arguments = bundle

                selectStatus2DialogFragment.show(
                    supportFragmentManager,
                    "SelectStatus2DialogFragment"
                )
            }
            R.id.sun_down_version -> {
                val selectVersionApiDialogFragment = SelectVersionApi2DialogFragment()
                selectVersionApiDialogFragment.setOnStatusClickListener(object :
                    SelectVersionApi2DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(status2Bean: Status2Bean) {
                        this@CustomerStoriesActivity.v.sunDownVersion.mStatus2 = status2Bean
                        // Changing the account type reloads at once, and the keyword and status
                        // filters are kept.
                        mAccountType = status2Bean.status
                        getData()
                    }
                })

                selectVersionApiDialogFragment.show(
                    supportFragmentManager,
                    "SelectVersionApi2DialogFragment"
                )
            }
        }
    }

    fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Compares the window's whole softInputMode value with SOFT_INPUT_STATE_HIDDEN before
        // asking the IME to hide; with no focused view, the token is null.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Both popup options set defaultType, change the filter label, reload and close the popup.
     */
    private fun showPop(viewMore: View) {
        val inflate = View.inflate(this@CustomerStoriesActivity, R.layout.view_customer_case_pop, null)
        val btnAccount = inflate.findViewById<TextView>(R.id.btn_account)
        val btnKeyword = inflate.findViewById<TextView>(R.id.btn_keyword)
        // The final true makes the popup focusable, so it takes touches and back presses while
        // shown.
        val window = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        btnAccount.setOnClickListener {
            defaultType=1
            v.tvFilterType.text=getString(com.dorrora.scene.R.string.primary_account_number)
            getData()
            window.dismiss()
        }
        btnKeyword.setOnClickListener {
            defaultType=2
            v.tvFilterType.text=getString(com.dorrora.scene.R.string.text_9_5_0_46)
            getData()
            window.dismiss()
        }
        //必须给window设置背景颜色,否则点击外部无法消失
        window.setBackgroundDrawable(ColorDrawable())
        //设置点击弹窗外部时,弹窗消失
        window.isOutsideTouchable = true
        // Drops below the anchor, shifted 80dp to the left from its start edge.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(80), 0, Gravity.START)
    }
}
