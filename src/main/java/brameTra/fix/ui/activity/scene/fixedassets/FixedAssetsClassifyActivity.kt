/*
 * Shows fixed-asset categories as a two-level grouped list, where each group carries a subList of
 * children, and lets the user search, rename, add and delete them through dialogs. initData
 * requests the list from FixedAssetsVm and observes mClassifyGroupData, replacing the adapter's
 * data on each result. Every add, update and delete goes through the view model, and its outcome
 * arrives on mNoResultData; a success there triggers a fresh full reload, so local data is never
 * edited directly. initClick and the adapter callbacks use mAdapter, so they depend on initView
 * having assigned it first.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.adapter.ClassifyEditAdapter
import com.dorrora.inventory.model.ClassifyEditBean
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration

import brameTra.fix.adapter.fixedassets.FixedAssetsClassifyAdapter
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsClassifyBinding

/**
 * 固定资产分类
 */
class FixedAssetsClassifyActivity:BaseActivity<FixedAssetsVm,ActivityFixedAssetsClassifyBinding>(),
    FixedAssetsClassifyAdapter.ActionListener{

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FixedAssetsClassifyAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_16_0_18))
        mAdapter = FixedAssetsClassifyAdapter(this)
        v.rvClassify.layoutManager = LinearLayoutManager(mContext)
        v.rvClassify.adapter = mAdapter
        mAdapter.setOnActionListener(this)
        mAdapter.run {
            // Adds 1dp dividers drawn with background_divider, built on the adapter so they follow
            // its group and child layout.
            val decoration = GroupedLinearItemDecoration(
                this,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(this@FixedAssetsClassifyActivity, com.dorrora.scene.R.drawable.background_divider),0,
                null,
                DpUtil.dp2px(1),
                ContextCompat.getDrawable(
                    this@FixedAssetsClassifyActivity,
                    com.dorrora.scene.R.drawable.background_divider
                ))
            v.rvClassify.addItemDecoration(decoration)

        }
        v.etClassify.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Clearing the box resets the list with an empty filter. Typing text does not filter
            // by itself; only the search button applies a non-empty query.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (TextUtils.isEmpty(p0.toString())) {
                    mAdapter.filter.filter("")
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        v.btnSearch.setOnClickListener {
            // The raw text goes to the filter untrimmed, so leading or trailing spaces become part
            // of the query.
            val realString = v.etClassify.text.toString()
            mAdapter.filter.filter(realString)

        }

    }

    override fun initClick() {
        mAdapter.run {
            // Tapping a group header toggles that group between expanded and collapsed.
            setOnHeaderClickListener { adapter, holder, groupPosition ->
                if (isExpand(groupPosition)) {
                    collapseGroup(groupPosition)
                } else {
                    expandGroup(groupPosition)
                }
            }
            // Long-pressing a group header asks for confirmation before deleting it. The id is
            // read from data[groupPosition] when the user confirms, not when they press, so it
            // follows whatever list is loaded at that moment.
            setOnHeaderLongClickListener { adapter, holder, groupPosition ->
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.fixedAssetsClassifyDelete(
                            data[groupPosition].id
                        )
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_377))
                // The "position" and "isDelete" extras are passed through to the tips dialog
                // unchanged.
                bundle.putInt("position", groupPosition)
                bundle.putInt("isDelete", 1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
                false
            }
            // Long-pressing a child also asks for confirmation, then deletes
            // data[groupPosition].subList[childPosition]. The bundle still carries only the group
            // position.
            setOnChildLongClickListener { adapter, holder, groupPosition, childPosition ->
                val dialog = TipsDialogFragment()
                dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.fixedAssetsClassifyDelete(
                            data[groupPosition].subList[childPosition].id
                        )

                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_377))
                bundle.putInt("position", groupPosition)
                bundle.putInt("isDelete", 1)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "TipsDialogFragment")
                false
            }
        }
        // The add button creates a new top-level category from the name typed into the input
        // dialog.
        v.btnAdd.setOnClickListener {
            val dialog = InputDialogFragment()
            dialog.setOnSureClickListener(object :InputDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int, content: String) {
                    addParentClassify(content)
                }

            })
            val bundle = Bundle()
            bundle.putString("tips",getString(com.dorrora.scene.R.string.text_9_0_0_378))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager,"InputDialogFragment")
        }
    }

    override fun initData() {
        vm.fixedAssetsClassifyList("", false)
        // An errorCode of 0 counts as success, and a null or empty results list becomes a new
        // empty list so the adapter clears its rows. Any other code only shows a toast, and the
        // current rows stay as they are.
        vm.mClassifyGroupData.observe(this){
            if (it.errorCode==0){
                if (!it.results.isNullOrEmpty()){
                    mAdapter.data = it.results
                }else{
                    mAdapter.data = ArrayList()
                }
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }
        // Shared result channel for add, update and delete. A success reloads the whole list. The
        // toast is shown for both success and failure.
        vm.mNoResultData.observe(this){
            if (it.errorCode == 0){
                vm.fixedAssetsClassifyList("", false)
            }
            ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
        }

    }
    /**
     * 添加父级分类
     */
    fun addParentClassify(name: String ){
        // A top-level add passes a null id and a null third argument, with the name in the middle.
        // A child add in showOpera instead passes the parent's id and name, then the new name.
        vm.fixedAssetsClassifyAdd(id = null,name,null)
    }

    /**
     * The child bean is captured before the dialog opens. The rename therefore targets that
     * child's id even if the list reloads while the dialog is up. The current name is prefilled
     * through the "name" extra.
     */
    override fun onChildImgClick(groupPosition: Int, childPosition: Int) {

        val childBean = mAdapter.data[groupPosition].subList[childPosition]
        val dialog = InputDialogFragment()
        dialog.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int, name: String) {
                vm.fixedAssetsClassifyUpdate(
                    id = childBean.id,
                    name = name
                )
            }
        })
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_379))
        bundle.putString("name",childBean.name)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "InputDialogFragment")
    }

    override fun onMoreClick(view: View, groupPosition: Int) {
        showPop(view,groupPosition)
    }

    /**
     * Builds a two-entry menu for a group's "more" button. It opens above the button when the
     * button sits in the bottom quarter of the screen and below it otherwise. For example, with a
     * screen height of 2000px the threshold is 1500, so a button at y=1600 gets the top layout.
     */
    private fun showPop(viewMore: View, group:Int) {
        val groupBean = mAdapter.data[group]
        var contentView: View
        // 获取按钮在屏幕上的位置
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        // 获取设备的高度
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        if (location[1] > height * 3 / 4) {
            contentView =
                View.inflate(
                    this@FixedAssetsClassifyActivity,
                    net.peldevia.bsms.R.layout.view_classify_edit_top,
                    null
                )
        } else {
            contentView = View.inflate(
                this@FixedAssetsClassifyActivity,
                net.peldevia.bsms.R.layout.view_classify_edit,
                null
            )
        }


        val recyclerView: RecyclerView = contentView.findViewById(net.peldevia.bsms.R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this@FixedAssetsClassifyActivity, RecyclerView.VERTICAL, false)

        val adapter = ClassifyEditAdapter()

        // Entry id 1 renames the group and id 2 adds a child under it; showOpera dispatches on
        // these ids.
        val data = ArrayList<ClassifyEditBean>()
        data.add(ClassifyEditBean(1, getString(com.dorrora.common.R.string.edit)))
        data.add(ClassifyEditBean(2, getString(com.dorrora.scene.R.string.text_9_0_0_380)))
        recyclerView.adapter = adapter
        adapter.setNewInstance(data)
        // The true argument makes the popup focusable.
        val popWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // Runs the chosen operation, then dismisses the popup if it is still showing.
        adapter.setOnItemClickListener { _, _, position ->
            showOpera(
                adapter.data[position].id,groupBean)
            if (popWindow.isShowing) {
                popWindow.dismiss()
            }
        }
        // An empty ColorDrawable background, together with isOutsideTouchable, lets a touch
        // outside the popup dismiss it.
        popWindow.setBackgroundDrawable(ColorDrawable())
        popWindow.isOutsideTouchable = true
        if (location[1] > height * 3 / 4) {

            // 靠近屏幕底部时显示在按钮上方
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val with = contentView.measuredWidth
            val higth = contentView.measuredHeight
            popWindow.showAtLocation(viewMore,Gravity.NO_GRAVITY, (location[0]+ viewMore.width/2 - with/2- DpUtil.dp2px(40)),location[1]- higth+DpUtil.dp2px(30))

        } else {
            // Below the button, the drop-down is offset 100dp left and 20dp up from its default
            // anchor position.
            popWindow.showAsDropDown(viewMore,-DpUtil.dp2px(100),-DpUtil.dp2px(20),Gravity.START)

        }

    }

    /**
     * clickId 1 renames the group, prefilled with its current name. clickId 2 adds a child under
     * the group. Any other id does nothing.
     */
    private fun showOpera(
        clickId: Int,
        groupBean : GoodsClassifyBean
    ) {
        if (clickId == 1) {
            val dialog = InputDialogFragment()
            dialog.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int, name: String) {
                    vm.fixedAssetsClassifyUpdate(
                        id = groupBean.id,
                        name = name
                    )
                }
            })
            val bundle = Bundle()
            bundle.putString("name",groupBean.name)
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_379))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "InputDialogFragment")
        } else if (clickId == 2){
            val dialog = InputDialogFragment()
            dialog.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int, name: String) {
                    // Argument order is parent id, parent name, then the child name the user
                    // typed.
                    vm.fixedAssetsClassifyAdd(
                        groupBean.id,groupBean.name,name
                    )
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_380))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "InputDialogFragment")
        }
    }
}
