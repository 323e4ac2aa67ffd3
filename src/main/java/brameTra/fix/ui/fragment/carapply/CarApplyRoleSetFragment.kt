/*
 * Lets the user pick approver roles from a grouped, expandable, searchable list and returns the
 * chosen role ids to the hosting activity. The first checks come from the activity's "approverIds"
 * extra, a comma-separated id string. It is matched against each child's id when the view model's
 * group list arrives, and a REFRESH event replaces it with server defaults and reloads. After each
 * header, child, group-select or all-select click, the adapter handles the change, then updateNum
 * and the select-all icon are recomputed from the adapter's selected and total counts. Saving
 * takes two steps: the confirm button sets mBtnSave and clears the filter, and a later CLICK event
 * sends the result and finishes.
 */
package brameTra.fix.ui.fragment.carapply

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DefaultPermissionBean
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.carapply.SelectRoleAdapter
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCarApplyRoleSetBinding
import retrofit2.Retrofit

class CarApplyRoleSetFragment : BaseFragment<CarApplyViewModel, FragmentCarApplyRoleSetBinding>(), SelectRoleAdapter.IOnGroupSelectClickListener {

    /**
     * Comma-separated ids to pre-check; read from the intent in initView and overwritten by
     * getDefault.
     */
    private var mApproverIds: String? = null

    /**
     * Tracks whether the adapter's selected count equals its total; it is updated wherever the
     * select-all icon is redrawn.
     */
    private var mAllSelect = false

    private val mAdapter by lazy {
        SelectRoleAdapter(requireContext())
    }

    /**
     * Arms handleEvent: only a CLICK event arriving while this is true builds the result, and
     * every CLICK clears it.
     */
    private var mBtnSave = false

    override fun initView() {
        mApproverIds = activity?.intent?.getStringExtra("approverIds")
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        mAdapter.setOnGroupSelectClickListener(this)
        //搜索输入框添加内容change监听事件
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an emptied field acts here: it clears the filter and resyncs the select-all
            // state. Non-empty text is filtered only when the search button is pressed.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.filter.filter("")
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
            }

        })
        val decoration = GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
                0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider))
        v.rvList.addItemDecoration(decoration)
    }


    override fun initClick() {

        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) {
                mAdapter.collapseGroup(groupPosition)
            } else {
                mAdapter.expandGroup(groupPosition)
            }
        }

        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val ansBoxModel = (mAdapter.data[groupPosition] as PermissionBean).subList[childPosition]
            mAdapter.updateChildItem(groupPosition, childPosition, ansBoxModel.isChecked)
            updateNum()
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
        }
        v.btnAll.setOnClickListener {
            // The adapter gets the flag before it is flipped; the icon then follows the flipped
            // value.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
            updateNum()
        }
        v.btnSearch.setOnClickListener {
            // Filters with the field's current text, which may be empty.
            val s = v.etName.text.toString()
            mAdapter.filter.filter(s)
        }
        v.btnSure.setOnClickListener {
            // Clearing the text and the filter makes the whole list visible again; the result is
            // sent only when a CLICK event later reaches handleEvent.
            mBtnSave = true
            v.etName.setText("")
            mAdapter.filter.filter("")
        }
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.CLICK) {
            // Without a preceding confirm tap, a CLICK event only resets mBtnSave below.
            if (mBtnSave) {
                if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
                updateNum()
                val roleIdsList = mAdapter.getRoleIdsList()
                // An empty selection shows a toast and returns, so the screen stays open and
                // mBtnSave is reset before returning.
                if (roleIdsList.isEmpty()) {
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_709), 3)
                    mBtnSave = false
                    return
                }
                // Result code 101 carries approverType 1 and the selected role ids as a string
                // array list.
                val intent = Intent()
                intent.putExtra("approverType", 1)
                intent.putStringArrayListExtra("roleIds", roleIdsList as java.util.ArrayList<String>)
                activity?.setResult(101, intent)
                activity?.finish()
            }
            // Reached when no save was armed or after finish is requested, so a later CLICK needs
            // another confirm tap.
            mBtnSave = false
        } else if (msg.code == EventCode.REFRESH) {
            // REFRESH fetches default ids, which then trigger a reload of the list.
            getDefault()
        }
    }

    /**
     * Fetches default ids on an IO thread and handles the reply on the main thread. On errorCode 0
     * with results, the defaults replace mApproverIds and the list is reloaded so the observer
     * applies them. Any other errorCode shows errorStr, and stream errors go to an empty consumer
     * and are dropped.
     */
    private fun getDefault() {
        val retrofit: Retrofit = RetrofitManager.getRetrofit()
        val api = retrofit.create(ApiService::class.java)
        val observable: Observable<BaseResult<Any, DefaultPermissionBean>> = api.getDefaultUserGroupIds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(Consumer { result ->
            if (result.errorCode == 0) {
                val defaultPermissionBean = result.results
                if (defaultPermissionBean != null) {
                    mApproverIds = defaultPermissionBean.defaultAuthIds
                    getData()
                }
            } else {
                ToastUtil.showText(requireContext(), result.errorStr, result.errorCode)
            }
        }, Consumer { })
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        getData()
        // The observer is registered after the request is fired; LiveData still delivers the
        // latest value to it once it is active.
        vm.mAuthUserGroupListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val permissionBeanList = result.results
                if (!permissionBeanList.isNullOrEmpty()) {
                    for (permissionBean in permissionBeanList) {
                        val subList = permissionBean.subList
                        if (!subList.isNullOrEmpty()) {
                            // selectCount starts as the child count, and as 0 for a group with no
                            // children.
                            permissionBean.setSelectCount(subList.size)
                            var select = true
                            for (ansBoxModel in subList) {
                                // With ids "3,7", children 3 and 7 are checked, so a group of
                                // children 3 and 7 is marked checked, while a group of 3 and 5 is
                                // not unless 5 was already checked in the data. A null or empty id
                                // string leaves each child's isChecked as received.
                                if (!mApproverIds.isNullOrEmpty()) {
                                    mApproverIds?.split(",")?.let { selectIdsList ->
                                        for (selectIds in selectIdsList) {
                                            if (selectIds == ansBoxModel.id.toString()) {
                                                ansBoxModel.isChecked = true
                                            }
                                        }
                                    }
                                }
                                if (!ansBoxModel.isChecked) {
                                    select = false
                                }
                            }
                            if (select) permissionBean.isChecked = true
                        } else {
                            permissionBean.selectCount = 0
                        }
                    }
                    // Adapter data is replaced only for a non-empty list; an empty one leaves the
                    // previous rows shown.
                    mAdapter.setData(permissionBeanList)
                    updateNum()
                    if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                        mAllSelect = false
                        v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                    } else {
                        mAllSelect = true
                        v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                    }
                }
            } else {
                // A failed load only shows errorStr and leaves the list unchanged.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }
    }

    private fun updateNum() {
        // The button text is built from the selected count, a slash, the total and the ok text,
        // and the all label from its text and the total in brackets.
        v.btnSure.text = StringUtil.contact("(" + mAdapter.getSelectNum(), "/", mAdapter.getTotal().toString() + ")", getString(com.dorrora.scene.R.string.ok))
        v.tvAll.text = StringUtil.contact(getString(com.dorrora.scene.R.string.dispatch_02), "(", mAdapter.getTotal().toString() + ")")
    }

    private fun getData() {
        // Results arrive through mAuthUserGroupListData, observed in initData, so a reload re-runs
        // the pre-check pass.
        vm.authUserGroupList()
    }

    /**
     * Called by the adapter when a group's select control is tapped; checkAll goes to updateGroup,
     * then counts and the select-all state are resynced.
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        mAdapter.updateGroup(groupPosition, checkAll)
        updateNum()
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }
    }
}
