/*
 * Shows users grouped as the server returns them, for picking an applicant, and passes the tapped
 * user, or null on cancel, to the listener set through setOnGroupUserClickListener. initView
 * installs the adapter and dividers, and onResume then reloads the company's user list each time
 * the fragment resumes. During loading, the user whose userKey equals the constructor key is
 * checked and scrolled into view, using the same header-plus-children row count as the car picker.
 */
package com.dorrora.inventory.ui.fragment

import android.content.ComponentName
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.CommonApiService
import com.dorrora.common.R
import com.dorrora.common.adapter.SelectApplicantAdapter
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.databinding.FragmentSelectGroupUserBinding
import com.dorrora.inventory.vm.StockAddVm
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 选择申请人列表
 */
class SelectGroupUserFragment(uKey: String?) : BaseFragment<StockAddVm, FragmentSelectGroupUserBinding>() {

    /**
     * Preselected user key; each loaded user is compared with it to mark the checked entry and
     * find its row.
     */
    private var mUserKey: String? = uKey // userKey
    private var mCustomId: Int? = null
    private var mDisposable: Disposable? = null
    /**
     * Lazy because requireContext needs an attached fragment.
     */
    private val mAdapter: SelectApplicantAdapter by lazy { SelectApplicantAdapter(requireContext()!!) }
    private var mListener: IOnGroupUserClickListener? = null
    private var mKeyWord: String? = null

    override fun initData() {
    }

    override fun initView() {
        // 获取参数
        mCustomId = activity?.intent?.getIntExtra("customId", 0)
        v.rvUser.layoutManager= LinearLayoutManager(mContext)
        // The dividers match the car list: 1dp gray under headers and children, and none for
        // footers.
        val userDecoration = GroupedLinearItemDecoration(mAdapter, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext()!!, R.drawable.gray_divider),
            0, null, DpUtil.dp2px(1), ContextCompat.getDrawable(requireContext()!!, R.drawable.gray_divider))
        v.rvUser.addItemDecoration(userDecoration)
        v.rvUser.adapter=mAdapter
    }

    override fun initClick() {
        v.btnSearch.setOnClickListener {
            mKeyWord = v.etUser.text.toString()
            // The typed text is given unchanged to the adapter's own Filter.
            mAdapter.filter.filter(mKeyWord)
        }
        v.btnManager.setOnClickListener {
            var intent= Intent()
            // The user management activity is named only by a string and is resolved when
            // startActivity runs.
            var className= ComponentName(requireContext(),"brameTra.user.view.UserListActivity");
            intent.component=className
            startActivity(intent)
        }
        v.btnCancel.setOnClickListener {
            // null tells the listener that no user was chosen.
            mListener?.onGroupUserClick(null)
        }
        // The cast expects the SelectUserBean groups that getData gives the adapter, and
        // childPosition indexes that group's subList.
        mAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            // 父类
            var parentBean = mAdapter.getData()[groupPosition] as SelectUserBean
            // 子类
            var subBean = parentBean.subList[childPosition]
            mListener?.onGroupUserClick(subBean)
        }
    }

    fun setOnGroupUserClickListener(listener: IOnGroupUserClickListener) {
        mListener = listener
    }
    interface IOnGroupUserClickListener{
        fun onGroupUserClick(userBean: SelectUserBean.SubList?)
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume brings back changes made in the user management screen.
        getData()
    }

    private fun getData(){
        // The company key comes from BaseUser, and the other arguments are passed as fixed values.
        var observable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .selectAllUserListV3(
                BaseUser.companyKey,
                null,
                null,
                null,
                1,
                0
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ result ->
            if(result.errorCode == 0){
                result.results.let {
                    if (!it.isNullOrEmpty()) {
                        // Rows are counted with one header per group. Example: groups of 4 and 1
                        // users with the key on the only user of group two give 4+1=5 and then
                        // iPosition 1, so row 6.
                        var position = 0
                        var isHasKey = false
                        for (i in it.indices) {
                            var list = it[i]
                            // 列表信息
                            var sub = list.subList
                            if(!sub.isNullOrEmpty()){
                                var iPosition = 1 // 可以理解为item位置
                                for (j in sub.indices) {
                                    var subBean = sub[j]
                                    // 判断是不是存在于已选列表key里面
                                    if(!mUserKey.isNullOrEmpty()&&mUserKey == subBean.userKey){
                                        subBean.isChecked = true
                                        isHasKey = true
                                        position += iPosition
                                    }
                                    iPosition++
                                }
                            }
                            // Groups are added in full only before the match, so position stops
                            // growing once the user is found.
                            if(!isHasKey){ // 没有找到
                                position += sub.size + 1
                            }
                        }
                        mAdapter?.setData(it)
                        // position 0 is the first header, so together with isHasKey it means no
                        // user row was found.
                        if(position!=0 && isHasKey){
                            v.rvUser.smoothScrollToPosition(position)
                        }
                    }else {
                        // An empty result clears any list shown before.
                        mAdapter.setData(ArrayList())
                    }
                }
            }else{
                // A server error shows errorStr, and network or other request exceptions show the
                // throwable's message.
                ToastUtil.showText(mContext, result.errorStr, 2)
            }
        }, {throwable ->
            ToastUtil.showText(mContext, throwable.message, 2)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The last subscription is disposed so a late response does not reach destroyed views.
        mDisposable?.dispose()
    }
}
