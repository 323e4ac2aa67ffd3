/*
 * Shows a searchable two-level list of goods categories and turns taps, long presses and dialog
 * input into list, add, rename and delete requests. initView builds the ExpandableClassifyAdapter,
 * registers this activity as its operation and child-image listener, and wires the search field.
 * initClick then attaches header, child and add-button handlers to that adapter, so it needs
 * initView to have run first. initData requests the list and observes two results: list data
 * replaces the adapter's data, while every operation result shows a toast and, on success,
 * requests the list again. Every edit goes through an InputDialogFragment or TipsDialogFragment,
 * and the request is made only in that dialog's confirm callback.
 */
package com.dorrora.inventory.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.R
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.adapter.ExpandableClassifyAdapter
import com.dorrora.inventory.databinding.ActivityClassifyManagerBinding
import com.dorrora.inventory.vm.ClassifyVm
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class ClassifyManagerActivity : BaseActivity<ClassifyVm, ActivityClassifyManagerBinding>(),
    ExpandableClassifyAdapter.IOnOperaClickListener, ExpandableClassifyAdapter.IOnChildImgClickListener {


    /**
     * Assigned in initView and read by every handler and observer, so touching it before initView
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ExpandableClassifyAdapter

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_18))
        mAdapter = ExpandableClassifyAdapter(this@ClassifyManagerActivity)
        v.rvClassify.layoutManager = LinearLayoutManager(mContext)
        v.rvClassify.adapter = mAdapter
        mAdapter.setOnOperaClickListener(this)
        mAdapter.setOnChildImgClickListener(this)
        // Both divider slots use background_divider, but two separate drawable objects are
        // fetched, one per slot.
        val mDrawable1 = ContextCompat.getDrawable(this, R.drawable.background_divider)
        val mDrawable2 = ContextCompat.getDrawable(this, R.drawable.background_divider)
        // Arguments are the adapter, 1 dp with mDrawable1, 0 with null, then 1 dp with mDrawable2;
        // the middle pair gives that slot zero size and no drawable.
        val mItemDecoration = GroupedLinearItemDecoration(mAdapter,DpUtil.dp2px(1), mDrawable1,0,null,DpUtil.dp2px(1), mDrawable2)
        v.rvClassify.addItemDecoration(mItemDecoration)
        //编辑实时监听
        v.etClassify.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing alone never filters; only an emptied field resets the adapter's filter to
                // an empty query, and a non-empty query is applied only through btnSearch.
                if(TextUtils.isEmpty(s.toString())){
                    mAdapter.filter.filter("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //搜索
        v.btnSearch.setOnClickListener {
            // The whole field text is taken at tap time without trimming, so surrounding spaces
            // are part of the query.
            val content = v.etClassify.text.toString()
            mAdapter.filter.filter(content)
        }
    }

    /**
     * Dereferences mAdapter immediately, so this must run after initView.
     */
    override fun initClick() {
        //单击事件
        mAdapter.setOnHeaderClickListener{adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int ->
            if(mAdapter.isExpand(groupPosition)){
                mAdapter.collapseGroup(groupPosition)
            }else{
                mAdapter.expandGroup(groupPosition)
            }
        }
        //长按事件
        mAdapter.setOnHeaderLongClickListener { adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int ->
            val mTipsDialog = TipsDialogFragment()
            mTipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The dialog's position argument is ignored; the id comes from the group
                    // position captured at the long press, looked up in the adapter's data when
                    // confirm is pressed.
                    vm.commodityTypeDelete(mAdapter.data[groupPosition].id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_377))
            // Only the group position is passed as "position", both here and in the child handler,
            // with "isDelete" set to 1.
            bundle.putInt("position", groupPosition)
            bundle.putInt("isDelete", 1)
            mTipsDialog.arguments = bundle
            mTipsDialog.show(supportFragmentManager, "TipsDialogFragment")
            false
        }
        //拓展项长按
        mAdapter.setOnChildLongClickListener {
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int->
            val mTipsDialog = TipsDialogFragment()
            mTipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The child's id is resolved through the group's subList using both positions
                    // captured at the long press.
                    vm.commodityTypeDelete(mAdapter.data[groupPosition].subList[childPosition].id)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_377))
            bundle.putInt("position", groupPosition)
            bundle.putInt("isDelete", 1)
            mTipsDialog.arguments = bundle
            mTipsDialog.show(supportFragmentManager, "TipsDialogFragment")
            false
        }
        //添加一级类目
        v.btnAdd.setOnClickListener {
            val mInputDialogFragment = InputDialogFragment()
            mInputDialogFragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int, content: String) {
                    // Top-level names are routed through addParentClassify.
                    addParentClassify(content)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_378))
            mInputDialogFragment.arguments = bundle
            mInputDialogFragment.show(supportFragmentManager, "InputDialogFragment")
        }
    }

    override fun initData() {
        // The first load uses an empty string and false; the same call is repeated after each
        // successful operation result.
        vm.commodityTypeList("",false)
        vm.mClassifyGroupData.observe(this, Observer {
            // A null result is ignored; an empty list clears the adapter, so deleting the last
            // category removes its row from the screen.
            if(it.errorCode == 0 && it.results != null){
                mAdapter.data = it.results
            }
        })
        vm.mNoResultData.observe(this, Observer{
            // errorCode 0 triggers a fresh list request, whose answer arrives through
            // mClassifyGroupData above; errorStr is shown either way, with 1 as the third toast
            // argument here and 2 on failure.
            if(it.errorCode == 0){
                vm.commodityTypeList("",false)
                ToastUtil.showText(this, it.errorStr, 1)
            }else{
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
    }

    override fun onOperaClick(clickId: Int, groupPosition: Int, mGroupBean: GoodsClassifyBean) {
        // clickId 1 renames the group and 2 adds a child under it; any other value does nothing.
        when(clickId){
            1->{
                val mInputDialogFragment = InputDialogFragment()
                mInputDialogFragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int, content: String) {
                        // The dialog is prefilled with the current name via "name", and the
                        // confirmed text is sent under the same id.
                        vm.commodityTypeUpdate(mGroupBean.id, content)
                    }
                })
                val bundle = Bundle()
                bundle.putString("name", mGroupBean.name)
                bundle.putString("tips", getString(R.string.text_9_0_0_379))
                mInputDialogFragment.arguments = bundle
                mInputDialogFragment.show(supportFragmentManager, "InputDialogFragment")
            }
            2->{
                val mInputDialogFragment = InputDialogFragment()
                mInputDialogFragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int, content: String) {
                        // Arguments are the group's id, the group's name and the entered child
                        // name.
                        vm.commodityTypeAdd(mGroupBean.id,mGroupBean.name,content)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(R.string.text_9_0_0_380))
                mInputDialogFragment.arguments = bundle
                mInputDialogFragment.show(supportFragmentManager, "InputDialogFragment")
            }
        }
    }
    /**
     * 添加一级类目
     */
    fun addParentClassify(content: String) {
        // For a top-level category the entered text is the second argument and the first and third
        // are null, unlike a child add, where the parent's id and name come first.
        vm.commodityTypeAdd(null,content,null)
    }

    override fun onChildImgClick(groupPosition: Int, childPosition: Int) {
        // The bean is read at tap time, so the update sends the id of the bean that was tapped
        // rather than one looked up by position on confirm.
        val childBean = mAdapter.data[groupPosition].subList[childPosition]
        val mInputDialogFragment = InputDialogFragment()
        mInputDialogFragment.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int, content: String) {
                vm.commodityTypeUpdate(childBean.id, content)
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_379))
        bundle.putString("name", childBean.name)
        mInputDialogFragment.arguments = bundle
        mInputDialogFragment.show(supportFragmentManager, "InputDialogFragment")
    }
}
