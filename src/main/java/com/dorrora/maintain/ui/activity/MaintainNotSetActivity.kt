/*
 * Lists vehicles that have no maintenance items set, with paging, keyword search and a selection
 * mode for setting items on many cars at once. getData requests pages of 20 using mPage and
 * mKeyword. The observer in initData stamps each result item with the current selection flags,
 * then replaces the list for page 1 or appends later pages. isShowAll turns selection mode and the
 * bottom bar on or off, and isAllSelect drives the select-all icon. The selected keys go to the
 * batch settings screen, while a row's button opens the single-car setup.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainNotSetAdapter
import com.dorrora.maintain.databinding.ActivityMaintainNotSetBinding
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel

/**
 * 设置维保项-未设置维保项列表
 */
class MaintainNotSetActivity : BaseRecyclerViewActivity<MaintainRemindViewModel, ActivityMaintainNotSetBinding, MaintainListBean,MaintainNotSetAdapter>(),View.OnClickListener {
    /**
     * True while selection mode is on; copied into each loaded item's isShow so that newly loaded
     * pages match the rows already on screen.
     */
    private var isShowAll = false
    /**
     * When true, items in newly loaded pages arrive pre-checked; it is cleared as soon as any
     * loaded item is unchecked.
     */
    private var isAllSelect = false
    /**
     * 1-based; a result handled while this is 1 replaces the list, and any higher value appends to
     * it.
     */
    private var mPage = 1
    private var mKeyword: String? = null

    override fun getRecycleViewId(): Int {
        return R.id.rv_maintain_not_set
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page is advanced before the request, so the result handler sees mPage > 1 and
        // appends, e.g. 1 → 2.
        mPage++
        getData()
    }
    private fun getData() {
        // Only the page and the keyword vary between calls; every other argument is fixed.
        vm.getMaintainList(mPage,20,null,null,1,2,null,mKeyword,null,null,null,null ,false)
    }

    override fun initView() {
        super.initView()
        mAdapter = MaintainNotSetAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }


    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
           val bean = mAdapter.data[position] as MaintainListBean
            if(view.id == R.id.btn_set_project){
              val intent = Intent(this,MaintainSetProjectActivity::class.java)
                intent.putExtra("carKey",bean.vkey)
                startActivity(intent)
            }

        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
           val bean  = mAdapter.data[position] as MaintainListBean
            // Tapping a row changes its selection only in selection mode; afterwards the
            // select-all flag and icon follow the adapter's isAllSelect.
            if(isShowAll){
                mAdapter.updateItem(position,bean.isChecked)
                isAllSelect = mAdapter.isAllSelect
                if(mAdapter.isAllSelect){
                    v.imgAll.setImageResource(R.mipmap.icon_common_select)
                }else{
                    v.imgAll.setImageResource(R.mipmap.icon_common_select_not)
                }
            }
        }
        v.btnOpera.setOnClickListener(this)
        v.btnSearch.setOnClickListener(this)
        v.btnCancel.setOnClickListener(this)
        v.btnSet.setOnClickListener(this)
        v.imgAll.setOnClickListener{
            // The adapter gets the state from before the toggle, e.g. false → the flag becomes
            // true and the icon switches to selected.
            mAdapter.updateItemSelect(isAllSelect)
            isAllSelect = !isAllSelect
            if(isAllSelect){
                v.imgAll.setImageResource(R.mipmap.icon_common_select)
            }else{
                v.imgAll.setImageResource(R.mipmap.icon_common_select_not)
            }
        }
    }

    override fun initData() {
        // The first page is requested before the observer is attached; the LiveData still delivers
        // the result to the observer.
        onRefreshData()
        vm.mData.observe(this){
            if(it.errorCode == 0 ){
                it.extraInfo ?.let {
                    setTitle(StringUtil.contact(getString(R.string.text_9_0_0_04),"(${it.countTotal})"))
                } ?:  setTitle(StringUtil.contact(getString(R.string.text_9_0_0_04),"(0)"))
                it.results ?.let {
                    for (item in it){
                        if(isAllSelect){
                           item.isChecked = true
                        }
                        item.isShow = isShowAll
                        // A single unchecked item in any loaded page turns select-all off and
                        // resets its icon.
                        if(!item.isChecked){
                            isAllSelect = false
                            v.imgAll.setImageResource(R.mipmap.icon_common_select_not)
                        }
                    }
                }
                setNewOrAddData(mPage == 1,it.results,it.endMark == 1)
            }else{
                StringUtil.contact(getString(R.string.text_9_0_0_04))
                // On error the title shows a count of (0) before the toast appears.
                setTitle(StringUtil.contact(StringUtil.contact(getString(R.string.text_9_0_0_04)),"(0)"))
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }

        }
    }

    override fun onClick(v: View) {
        if(v.id == R.id.btn_opera){
            // As with select-all, the adapter receives the value from before the toggle.
            mAdapter.updateItemSelectShow(isShowAll)
            isShowAll = !isShowAll
            if(isShowAll){
                this.v.llBottom.visibility = View.VISIBLE
            }else {
                this.v.llBottom.visibility = View.GONE
            }
        }else if(v.id == R.id.btn_cancel){
            isShowAll = false
            // Passing true here has the same effect as the btn_opera path when it turns selection
            // mode off.
            mAdapter.updateItemSelectShow(true)
            this.v.llBottom.visibility = View.GONE
        }else if (v.id == R.id.btn_search){
            mKeyword = this.v.etCarNum.text.toString()
            // A blank search box becomes null, so the reload sends no keyword.
            if(mKeyword.isNullOrEmpty())
                mKeyword = null
            onRefreshData()
        }else if(v.id == R.id.btn_set){
            val list = mAdapter.selectVKeys
            // With nothing selected, a toast is shown and the page does not navigate.
            if(list.isEmpty()){
                ToastUtil.showText(this,getString(R.string.text_9_0_0_08),3)
                return
            }
            val intent = Intent(this,MaintainProjectSettingActivity::class.java)
            // putStringArrayListExtra needs an ArrayList, so the selected keys are cast to one.
            intent.putStringArrayListExtra("carKeys",list as ArrayList<String>)
            startActivity(intent)
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // A FINISH_ACTIVITY event reloads the list from page 1, dropping any pages appended so
        // far.
        if(msg.code ==  EventCode.FINISH_ACTIVITY){
            //刷新页面
            onRefreshData()
        }
    }
}
