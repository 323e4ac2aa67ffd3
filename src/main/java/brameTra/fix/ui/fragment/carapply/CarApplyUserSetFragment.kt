/*
 * Lets the user pick approvers from grouped user lists and returns their keys to the host
 * activity. getData loads the groups, pre-checks users whose keys appear in the activity's
 * "approverIds" extra, and hands the list to SelectUserAdapter, which owns the check state and
 * filtering. Clicks on children, groups and the select-all button all go back through the adapter,
 * then refresh the counts and the select-all icon. Pressing confirm only raises mBtnSave and
 * clears the filter; the result is sent later in handleEvent, when a CLICK event arrives while
 * that flag is set.
 */
package brameTra.fix.ui.fragment.carapply

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.carapply.SelectUserAdapter
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.FragmentCarApplyUserSetBinding

/**审批人设置
 */
class CarApplyUserSetFragment :
    BaseFragment<CarApplyViewModel, FragmentCarApplyUserSetBinding>(),
    SelectUserAdapter.IOnGroupSelectClickListener {
    /**
     * Mirrors the imgStatus icon: true only when the adapter's selected count equals its total,
     * except right after the select-all button flips it.
     */
    private var mAllSelect = false//是否全选
    /**
     * Set by the confirm button and cleared by every CLICK event in handleEvent, so only the first
     * CLICK after a confirm press can send the result.
     */
    private var mBtnSave = false//点击保存
    /**
     * Holds the user-list request so onDestroy can dispose it, which stops the callback from
     * touching the view after the fragment is gone.
     */
    private var mDisposable: Disposable? = null

    /**
     * Created on first use in initView; requireContext throws if the fragment is not attached at
     * that moment.
     */
    private val mAdapter: SelectUserAdapter by lazy {
        SelectUserAdapter(
            requireContext()
        )
    }

    override fun initView() {
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // Group checkbox taps come back through onGroupSelectClick.
        mAdapter.setOnGroupSelectClickListener(this)

        // 注册一个文本改变监听器
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Only an emptied field acts here: it drops the filter and resyncs the select-all
            // icon, since selections may have changed while filtered. Typing text does not filter;
            // that waits for the search button.
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable.toString())) {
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

        // The middle two arguments are 0 and null, while the other two spacing slots each get a
        // 1dp gray divider.
        val decoration = GroupedLinearItemDecoration(
            mAdapter,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider),
            0,
            null,
            DpUtil.dp2px(1),
            ContextCompat.getDrawable(requireContext(), com.dorrora.scene.R.drawable.gray_divider)
        )
        v.rvList.addItemDecoration(decoration)
    }

    override fun initClick() {
        // Tapping a group header toggles that group between expanded and collapsed.
        mAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (mAdapter.isExpand(groupPosition)) mAdapter.collapseGroup(groupPosition) else mAdapter.expandGroup(
                groupPosition
            )
        }
        mAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val group: DriverGroupBean = mAdapter.getData()[groupPosition]
            val children: DriverGroupBean.SubList = group.getSubList()[childPosition]
            // Passes the child's current isChecked to the adapter, which applies the change; the
            // counts and icon are then recomputed from the adapter.
            mAdapter.updateChildItem(groupPosition, childPosition, children.isChecked)
            updateNum()
            if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                mAllSelect = false
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            } else {
                mAllSelect = true
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            }
        }
        //全选按钮
        v.btnAll.setOnClickListener {
            // The value passed is the flag before it is flipped; the icon below follows the
            // flipped value.
            mAdapter.allSelect(mAllSelect)
            mAllSelect = !mAllSelect
            if (mAllSelect) {
                v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
            } else {
                v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
            }
            updateNum()
        }
        //搜索按钮
        v.btnSearch.setOnClickListener {
            val charString = v.etName.text.toString()
            // Filtering runs on the adapter's Filter; an empty string here clears any previous
            // filter.
            mAdapter.filter.filter(charString)
        }
        //确认按钮
        v.btnSure.setOnClickListener {
            mBtnSave = true
            // setText fires the TextWatcher above, which already clears the filter and resyncs the
            // icon; the next line clears the filter again explicitly.
            v.etName.setText("")
            mAdapter.filter.filter("")
        }
    }

    override fun initData() {
        // The user list is fetched here; lazyLoadData does nothing.
        getData()
    }

    private fun getData() {
        /*
       *   调接口，获取人员数据
       * */
        val service = RetrofitManager.getRetrofit().create(
            CommonApiService::class.java
        )
        // Runs on the IO scheduler and delivers on the main thread, so the callbacks below can
        // update views directly.
        mDisposable = service.selectAllUserList3V3(BaseUser.companyKey, null, null, null, 1, null, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.errorCode == 0) {
                        // Each group's carCount becomes its child count, or 0 when it has no
                        // children.
                        result.results?.forEach {
                            val subList: List<DriverGroupBean.SubList>? =
                                it.subList
                            if (!subList.isNullOrEmpty()) {
                                /*
                                * 已选的approverIds中包含的userKey，对应人员设为选中
                                * */
                                it.carCount = subList.size
                                // 如果子项全部选中，则整个组选中
                                var groupCheckBoxStatus = true

                                // For example, approverIds "a,b" with children a, b and c checks a
                                // and b; c stays unchecked, so the group flag is not set.
                                it.subList.forEach { sub ->
                                    val userKeys =
                                        activity?.intent?.getStringExtra("approverIds")
                                    if (!userKeys.isNullOrEmpty()) {
                                        val userKeyArray = userKeys.split(",")
                                        userKeyArray.forEach { userKey ->
                                            if (userKey == sub.userKey) {
                                                sub.isChecked = true
                                            }
                                        }
                                    }
                                    // Children that are already checked in the response also count
                                    // toward the all-checked group test.
                                    if (!sub.isChecked) {
                                        groupCheckBoxStatus = false
                                    }
                                }
                                // The group is marked checked only when every child ended up
                                // checked; it is never cleared here.
                                if (groupCheckBoxStatus) it.isChecked = true
                            } else it.carCount = 0
                        }
                        result.results?.let { it1 ->
                            if (!it1.isEmpty()) {
                                // An empty result leaves the adapter, counts and icon untouched.
                                mAdapter.setData(it1)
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
                    } else ToastUtil.showText(mContext, result.errorStr, 2)
                }
            ) { ToastUtil.showText(mContext,it.message, 2) }
    }

    /**
     * The result is sent only when a CLICK event arrives while mBtnSave is set; at least one user
     * must be selected.
     */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code==EventCode.CLICK){
            if (mBtnSave){
                if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
                    mAllSelect = false
                    v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
                } else {
                    mAllSelect = true
                    v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
                }
                updateNum()
                // 选中人员
                val userKeys: List<String> = mAdapter.getSelectUserKeyList()
                if (userKeys.isEmpty()) {
                    // With nothing selected the flag is cleared and the activity stays open.
                    ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_710), 3)
                    mBtnSave = false
                    return
                }
                val intent = Intent()
                // The host receives result code 102 with approverType 2 and the selected keys
                // under "userKeys".
                intent.putExtra("approverType",2)
                intent.putStringArrayListExtra("userKeys",userKeys as ArrayList<String>)
                activity?.setResult(102,intent)
                activity?.finish()
            }
            // Reached after any CLICK, so a stale confirm press cannot send the result on a later
            // event.
            mBtnSave = false
        }
    }

    /**
     * 刷新选中数量
     */
    private fun updateNum() {
        //确定(0/5)
        v.btnSure.text = StringUtil.contact(
            "(${mAdapter.getSelectNum()}",
            "/",
            "${mAdapter.getTotal()})",
            getString(com.dorrora.scene.R.string.ok)
        )
        // tvAll shows the dispatch_02 label followed by the total in parentheses; btnSure gets the
        // pieces "(selected", "/", "total)" and the ok label, e.g. 3 of 5 selected gives "(3",
        // "/", "5)".
        v.tvAll.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.dispatch_02), "(", "${mAdapter.getTotal()})")
    }

    /**
     * 分组全选
     */
    override fun onGroupSelectClick(groupPosition: Int, checkAll: Boolean) {
        // The adapter applies checkAll to the whole group; the counts and the select-all icon are
        // then derived from it.
        mAdapter.updateGroup(groupPosition, checkAll)
        //确定(0/5)
        updateNum()
        if (mAdapter.getSelectNum() != mAdapter.getTotal()) {
            mAllSelect = false
            v.imgStatus.setImageResource(R.drawable.ic_circle_unselected)
        } else {
            mAllSelect = true
            v.imgStatus.setImageResource(R.drawable.ic_circle_selected)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe to call when no request was started, since the field is then null.
        mDisposable?.dispose()
    }

    /**
     * Left empty because loading happens in initData.
     */
    override fun lazyLoadData() {
    }

}
