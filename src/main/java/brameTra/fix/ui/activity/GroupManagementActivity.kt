/*
 * Shows vehicle groups as two linked lists: top-level groups on the left, and the child entries of
 * the selected group on the right. The view model's group data fills both lists and keeps
 * mCurrentGroupPos inside the new range. Popup menus on the left header, left rows and right rows
 * either start other screens, carrying the stored extra info as "holiday", or open confirm and
 * move dialogs whose callbacks call the view model. Each successful update result and each
 * onResume reloads the list, so the lists catch up after work done on another screen.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment.IOnSureClickListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupProjectBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.model.ClassifyEditBean
import com.chad.library.adapter.base.BaseQuickAdapter
import brameTra.fix.adapter.CarGroupPopAdapter
import brameTra.fix.adapter.GroupManagementLeftAdapter
import brameTra.fix.adapter.GroupManagementRightAdapter
import brameTra.fix.dialog.CarGroupDialogFragment
import brameTra.fix.model.GroupManagementBean
import brameTra.fix.model.GroupManagementBean.SubList
import brameTra.fix.model.GroupManagementHeadBean
import brameTra.fix.vm.GroupManagementVm
import net.peldevia.bsms.databinding.ActivityGroupManagementBinding

/**
 * 车辆设置-车辆分组管理
 */
class GroupManagementActivity : BaseActivity<GroupManagementVm, ActivityGroupManagementBinding>(), OnClickListener, IOnSureClickListener, CarGroupDialogFragment.ActionListener {

    /**
     * Its data is replaced with the selected group's subList each time a group is picked or the
     * list reloads, so right-row positions are only valid for the group at mCurrentGroupPos.
     */
    internal lateinit var mRightAdapter: GroupManagementRightAdapter
    private lateinit var mLeftAdapter: GroupManagementLeftAdapter
    /**
     * Filled from extraInfo on each group load and passed as the "holiday" extra to every screen
     * started from here.
     */
    private var mHolidays: GroupManagementHeadBean? = null
    /**
     * Index into the left adapter's data. It becomes -1 after the header popup is used and is
     * moved back into range on the next load.
     */
    private var mCurrentGroupPos = 0
    private lateinit var mTvLeftNum: TextView
    private lateinit var mTvLeftMore: TextView

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_108))
        //左边
        mLeftAdapter = GroupManagementLeftAdapter()
        v.rvLeft.layoutManager = LinearLayoutManager(this)
        v.rvLeft.adapter = mLeftAdapter
        val headView = View.inflate(this, net.peldevia.bsms.R.layout.item_group_management_head, null)
        mLeftAdapter.addHeaderView(headView)
        // The header row holds the total-count label and the header "more" button. The activity's
        // onClick handles that button, not the left adapter's child-click listener.
        mTvLeftNum = headView.findViewById(com.dorrora.carapply.R.id.tv_total)
        mTvLeftMore = headView.findViewById(net.peldevia.bsms.R.id.btn_more)
        mTvLeftMore.setOnClickListener(this)
        //右边
        mRightAdapter = GroupManagementRightAdapter()
        v.rvRight.layoutManager = LinearLayoutManager(this)
        v.rvRight.adapter = mRightAdapter
        val footView = View.inflate(this, net.peldevia.bsms.R.layout.item_group_management_footer, null)
        mRightAdapter.addFooterView(footView)
        // With no groups loaded, mCurrentGroupPos has no row to index, so a toast is shown instead
        // of starting the screen.
        footView.setOnClickListener {
            if (mLeftAdapter.data.size == 0) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_713), 3)
            } else {
                val intent = Intent(this, GroupCarChildAddActivity::class.java)
                // The parent id comes from the current group, so the entry is added to whichever
                // group the right list is showing.
                intent.putExtra("pid", mLeftAdapter.data[mCurrentGroupPos].id)
                intent.putExtra("holiday", mHolidays)
                startActivity(intent)
            }
        }
    }

    override fun initClick() {
        // A row tap selects that group, puts its subList in the right list and tells the left
        // adapter which row is current.
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mCurrentGroupPos = position
            val bean = mLeftAdapter.data[position]
            mRightAdapter.setNewInstance(bean.subList as MutableList<SubList>)
            mLeftAdapter.updateItem(position)
        }
        mLeftAdapter.setOnItemChildClickListener { _, view, position ->
            mCurrentGroupPos = position
            when (view.id) {
                net.peldevia.bsms.R.id.btn_more -> {
                    showPopLeft(view, position, false)
                }
            }
        }
        mRightAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                net.peldevia.bsms.R.id.btn_more -> {
                    showPopRight(view, i)
                }
            }
        }
    }

    override fun initData() {
        // Left and right lists are set only when errorCode is 0. The extra info and the count
        // label are set on every result.
        vm.mGroupData.observe(this) { result: BaseResult<GroupManagementHeadBean, List<GroupManagementBean>> ->
            if (result.errorCode == 0) {
                mLeftAdapter.setNewInstance(result.results as MutableList<GroupManagementBean>)
                if (!result.results.isNullOrEmpty()) {
                    // A header popup pick sets the position to -1, so the next reload selects the
                    // first group.
                    if (mCurrentGroupPos == -1) {
                        mCurrentGroupPos = 0
                    }
                    // Clamps the position after the list shrinks. For example, with position 4 and
                    // 3 groups, the position becomes 2.
                    if (result.results.size <= mCurrentGroupPos) {
                        mCurrentGroupPos = result.results.size - 1
                    }
                    val subList = result.results[mCurrentGroupPos].subList
                    mRightAdapter.setNewInstance(subList as MutableList<SubList>)
                    mLeftAdapter.updateItem(mCurrentGroupPos)
                }
            }
            mHolidays = result.extraInfo
            // The count shown is resultCount, not the size of the left list.
            mTvLeftNum.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_975), result.resultCount.toString())
        }
        vm.mCarGroupUpdateData.observe(this) { result: BaseResult<Any, Any> ->
            if (result.errorCode == 0) {
                // A successful change reloads the groups so both lists show the server's new
                // state. The toast style is 1 on success and 2 on failure.
                vm.carMainGroupSubList(false)
                ToastUtil.showText(this, result.errorStr, 1)
            } else {
                ToastUtil.showText(this, result.errorStr, 2)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading here picks up changes made on the add, edit and batch screens after returning
        // to this one.
        vm.carMainGroupSubList(false)
    }

    // 弹出左边
    private fun showPopLeft(viewMore: View, groupPosition: Int, isHead: Boolean) {
        val view = View.inflate(this, net.peldevia.bsms.R.layout.view_car_group_left, null) //绑定布局
        val mRecyclerView = view.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val mPopAdapter = CarGroupPopAdapter()
        val lists = ArrayList<ClassifyEditBean>()
        if (isHead) {
            lists.add(ClassifyEditBean(1, getString(com.dorrora.scene.R.string.text_8_16_0_38)))
        } else {
            lists.add(ClassifyEditBean(2, getString(com.dorrora.common.R.string.edit)))
            lists.add(ClassifyEditBean(3, getString(com.dorrora.common.R.string.batch_setup)))
            lists.add(ClassifyEditBean(4, getString(com.dorrora.common.R.string.delete)))
        }
        mRecyclerView.adapter = mPopAdapter
        mPopAdapter.setNewInstance(lists)
        val window = PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        mPopAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            val bean = mPopAdapter.data[i]
            // For the header popup, groupPosition is -1, which initData later maps back to 0.
            mCurrentGroupPos = groupPosition
            when (bean.id) {
                1 -> {
                    //添加次级
                    val intent = Intent(this, GroupCarChildAddActivity::class.java)
                    // Unlike the footer action, no "pid" extra is sent from here.
                    intent.putExtra("holiday", mHolidays)
                    startActivity(intent)
                }

                2 -> {
                    //修改
                    val intent = Intent(this, GroupCarNameEditActivity::class.java)
                    intent.putExtra("groupName", mLeftAdapter.data[groupPosition].groupName)
                    intent.putExtra("id", mLeftAdapter.data[groupPosition].id)
                    startActivity(intent)
                }

                3 -> {
                    //批量设置
                    val bean1 = mLeftAdapter.data[groupPosition]
                    if (!bean1.subList.isNullOrEmpty()) {
                        val list: MutableList<Int> = ArrayList()
                        for (list1 in bean1.subList) {
                            list.add(list1.id)
                        }
                        val intent = Intent(this, GroupCarBatchSetupActivity::class.java)
                        // The cast holds because list was built as an ArrayList.
                        intent.putIntegerArrayListExtra("groupIds", list as ArrayList)
                        intent.putExtra("holiday", mHolidays)
                        startActivity(intent)
                    } else {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_799), 3)
                        if (window.isShowing) {
                            window.dismiss()
                        }
                        return@setOnItemClickListener
                    }
                }

                4 -> {
                    //删除
                    deleteWindow(groupPosition)
                }
            }
            if (window.isShowing) {
                window.dismiss()
            }
        }
        // The background and outside-touch settings let a tap outside the focusable popup close
        // it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // The negative dp offsets move the popup left of and above the "more" button.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(58), -DpUtil.dp2px(10), Gravity.START)
    }

    /**
     * 弹出pop
     */
    private fun showPopRight(viewMore: View, childPosition: Int) {
        val view = View.inflate(this, net.peldevia.bsms.R.layout.view_car_group_right, null) //绑定布局
        val mRecyclerView = view.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val mPopAdapter = CarGroupPopAdapter()
        val lists = ArrayList<ClassifyEditBean>()
        lists.add(ClassifyEditBean(1, getString(com.dorrora.common.R.string.edit)))
        lists.add(ClassifyEditBean(2, getString(com.dorrora.scene.R.string.text_9_0_0_144)))
        lists.add(ClassifyEditBean(3, getString(com.dorrora.common.R.string.delete)))
        mRecyclerView.adapter = mPopAdapter
        mPopAdapter.setNewInstance(lists)
        val window = PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        // Ids 1 to 3 match the items added above. Every branch closes the popup after it acts.
        mPopAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            val bean = mPopAdapter.data[i]
            when (bean.id) {
                1 -> {
                    //修改
                    val intent = Intent(this, GroupCarEditActivity::class.java)
                    intent.putExtra("holiday", mHolidays)
                    intent.putExtra("id", mRightAdapter.data[childPosition].id)
                    startActivity(intent)
                }

                2 -> {
                    //移动到组
                    moveWindow(childPosition)
                }

                3 -> {
                    //删除
                    val mDialogFragment = TipsDialogFragment()
                    // This listener ignores the position it receives. It deletes the right-row
                    // entry captured in childPosition when the menu was opened.
                    mDialogFragment.setOnSureClickListener(object : IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            vm.carGroupDelete(mRightAdapter.data[childPosition].id)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_385))
                    bundle.putInt("isDelete", 1)
                    bundle.putInt("position", childPosition)
                    mDialogFragment.arguments = bundle
                    mDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
            if (window.isShowing) {
                window.dismiss()
            }
        }
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // The popup opens 100dp to the left of the row's button, at the same vertical position as
        // a dropdown.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(100), 0, Gravity.START)
    }

    override fun onClick(v: View) {
        // Only the header's "more" button is routed here. It is passed as a header popup with no
        // group position.
        when (v.id) {
            net.peldevia.bsms.R.id.btn_more -> {
                showPopLeft(mTvLeftMore, -1, true)
            }
        }
    }

    /**
     * 删除窗口
     */
    private fun deleteWindow(position: Int) {
        val mDialogFragment = TipsDialogFragment()
        // Here the activity is the listener, so confirming calls onSureClick, which deletes a
        // top-level group rather than a child.
        mDialogFragment.setOnSureClickListener(this)
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_385))
        bundle.putInt("isDelete", 1)
        bundle.putInt("position", position)
        mDialogFragment.arguments = bundle
        mDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * 移动车辆窗口
     */
    private fun moveWindow(childPosition: Int) {
        val mDialogFragment = CarGroupDialogFragment()
        mDialogFragment.setActionListener(this)
        val bundle = Bundle()
        // childPosition is put into the dialog's arguments. onSelectGroup reads the car from the
        // right list using the pos it receives.
        bundle.putInt("childPosition", childPosition)
        mDialogFragment.arguments = bundle
        mDialogFragment.show(supportFragmentManager, "CarGroupDialogFragment")
    }

    /**
     * 删除一级分组
     */
    override fun onSureClick(position: Int) {
        // Uses the position argument to find the group in the left list. deleteWindow put the same
        // group position into the dialog's arguments.
        vm.carMainGroupDelete(mLeftAdapter.data[position].id)
    }

    /**
     * 移动车辆
     */
    override fun onSelectGroup(mCarGroupProjectBean: CarGroupProjectBean, pos: Int) {
        // The car id comes from the right list at pos.
        vm.moveCarGroup(mCarGroupProjectBean.id, mRightAdapter.data[pos].id)
    }
}
