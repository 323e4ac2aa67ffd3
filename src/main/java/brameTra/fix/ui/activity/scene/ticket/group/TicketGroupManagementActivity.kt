/*
 * Shows a two-pane screen for managing groups: the left list holds the groups loaded through
 * TicketVm, and the right list shows the sub-items of the group at mCurrentGroupPos. Each onResume
 * reloads the groups, and the mGroupData observer refills both lists while keeping the selected
 * index in range. A row's "more" button opens a popup menu whose entries either start an add,
 * edit, batch-setup or move flow or open a confirm dialog that calls a delete method on the view
 * model. Update results arrive on mCarGroupUpdateData, which shows the message and reloads on
 * success.
 */
package brameTra.fix.ui.activity.scene.ticket.group

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.model.ClassifyEditBean

import brameTra.fix.adapter.ticket.group.TicketCarGroupPopAdapter
import brameTra.fix.adapter.ticket.group.TicketGroupManagementLeftAdapter
import brameTra.fix.adapter.ticket.group.TicketGroupManagementRightAdapter
import brameTra.fix.dialog.TicketCarGroupDialogFragment
import brameTra.fix.model.TicketCarGroupProjectBean
import brameTra.fix.model.TicketGroupManagementBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.databinding.ActivityTicketGroupManagementBinding

/**
 * Acts as its own click listener for the left header's more button, as the confirm listener for
 * group deletion, and as the ActionListener that receives the target group picked in the move
 * dialog.
 */
class TicketGroupManagementActivity : BaseActivity<TicketVm, ActivityTicketGroupManagementBinding>(),
        View.OnClickListener, TipsDialogFragment.IOnSureClickListener, TicketCarGroupDialogFragment.ActionListener {
    private lateinit var mTvLeftNum: TextView
    private lateinit var mTvLeftMore: TextView
    private lateinit var mLeftAdapter: TicketGroupManagementLeftAdapter
    lateinit var mRightAdapter: TicketGroupManagementRightAdapter
    /**
     * Index into mLeftAdapter.data of the selected group; the footer uses it as the parent for new
     * children, and each reload restores it after clamping. Starting at 0 makes the first group
     * the one shown after the first load.
     */
    private var mCurrentGroupPos = 0
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_108))
        mLeftAdapter = TicketGroupManagementLeftAdapter()
        v.rvLeft.layoutManager = LinearLayoutManager(this)
        v.rvLeft.adapter = mLeftAdapter
        // Header of the left list carries the total count and the more button that opens the
        // header-only menu.
        val leftHeadView: View = View.inflate(this, net.peldevia.bsms.R.layout.item_ticket_group_management_head, null)
        mLeftAdapter.addHeaderView(leftHeadView)
        mTvLeftNum = leftHeadView.findViewById<TextView>(com.dorrora.carapply.R.id.tv_total)
        mTvLeftMore = leftHeadView.findViewById<TextView>(net.peldevia.bsms.R.id.btn_more)
        mTvLeftMore.setOnClickListener(this)
        mRightAdapter = TicketGroupManagementRightAdapter()
        v.rvRight.layoutManager = LinearLayoutManager(this)
        v.rvRight.adapter = mRightAdapter
        // Footer taps add a child to the selected group; with no groups loaded a toast is shown
        // instead, which also keeps data[mCurrentGroupPos] from being read on an empty list.
        val rightFootView: View = View.inflate(this, net.peldevia.bsms.R.layout.item_ticket_group_management_footer, null)
        mRightAdapter.addFooterView(rightFootView)
        rightFootView.setOnClickListener {
            if (mLeftAdapter.data.size == 0) {
                ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_713), 3)
                return@setOnClickListener
            }
            val intent = Intent(this, TicketGroupCarChildAddActivity::class.java)
            // The selected group's id is sent as the parent of the new child.
            intent.putExtra("pid", mLeftAdapter.data[mCurrentGroupPos].id)
            startActivity(intent)
        }
    }

    override fun initClick() {
        mLeftAdapter.setOnItemClickListener { _, _, i: Int ->
            mCurrentGroupPos = i
            val bean: TicketGroupManagementBean = mLeftAdapter.data[i]
            // Swaps the right pane to the tapped group's sub-items, then passes the same row to
            // updateItem, as the reload path does.
            mRightAdapter.setNewInstance(bean.subList as MutableList<TicketGroupManagementBean.SubList>)
            mLeftAdapter.updateItem(i)
        }
        mLeftAdapter.setOnItemChildClickListener { _, view: View, i: Int ->
            mCurrentGroupPos = i
            if (view.id == net.peldevia.bsms.R.id.btn_more) {
                showPopLeft(view, i, false)
            }
        }

        mRightAdapter.setOnItemChildClickListener { _, view: View, i: Int ->
            if (view.id == net.peldevia.bsms.R.id.btn_more) {
                showPopRight(view, i)
            }

        }

    }


    override fun initData() {
        vm.mGroupData.observe(this, {
            // On a failed load both lists keep their previous contents; only the count text below
            // is updated.
            if (it.errorCode == 0) {
                mLeftAdapter.setNewInstance(it.results as MutableList<TicketGroupManagementBean>)
                val beans = it.results
                if (beans!=null && beans.isNotEmpty()) {
                    // Clamps the saved selection to the new list; for example, if index 2 was
                    // selected and a reload returns two groups, the index becomes 1 and the last
                    // group's sub-items are shown.
                    if (mCurrentGroupPos == -1) {
                        mCurrentGroupPos = 0
                    }
                    if (beans.size <= mCurrentGroupPos) {
                        mCurrentGroupPos = beans.size - 1
                    }

                    mRightAdapter.setNewInstance(beans[mCurrentGroupPos].subList as MutableList<TicketGroupManagementBean.SubList>)
                    mLeftAdapter.updateItem(mCurrentGroupPos)
                } else {
                    // With no groups, the right pane is emptied so it does not keep showing
                    // sub-items of a group that no longer exists.
                    mRightAdapter.setNewInstance(mutableListOf())
                }
            }
            // Runs whatever errorCode is, joining the label with resultCount.
            mTvLeftNum.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_975), it.resultCount.toString())
        })
        vm.mCarGroupUpdateData.observe(this, {
            if (it.errorCode == 0) {
                // A successful update reloads the group list, which refreshes both panes through
                // the observer above.
                vm.carMainGroupSubList(false)
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the lists after returning from any of the screens this activity
        // starts.
        vm.carMainGroupSubList(false)

    }

    /**
     * Builds the group menu: with isHead true it offers only the add entry (id 1); otherwise edit,
     * batch setup and delete (ids 2 to 4) act on the group at groupPosition. The header button
     * passes -1 because no row is involved.
     */
    private fun showPopLeft(viewMore: View, groupPosition: Int, isHead: Boolean) {
        val viewPoint = IntArray(2)
        viewMore.getLocationOnScreen(viewPoint)
        val dm = DisplayMetrics()
        //获取分辨率宽高。
        windowManager.defaultDisplay.getMetrics(dm)
        // Anchors whose top lies below three quarters of the screen height get the upward layout
        // and open above the anchor; on a 2000-pixel-tall display the limit is 1500, so a button
        // at y 1600 opens upward.
        val viewFive = dm.heightPixels * 3 / 4
        val popView: View
        if (viewPoint[1] > viewFive) {
            popView = View.inflate(this, net.peldevia.bsms.R.layout.view_ticket_car_group_left_top, null)
        } else {
            popView = View.inflate(this, net.peldevia.bsms.R.layout.view_ticket_car_group_left, null)
        }
        val recyclerView = popView.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        //列表
        val adapter = TicketCarGroupPopAdapter()
        val beanList: ArrayList<ClassifyEditBean> = ArrayList()
        if (isHead) {
            beanList.add(ClassifyEditBean(1, getString(com.dorrora.scene.R.string.text_8_16_0_38)))
        } else {
            beanList.add(ClassifyEditBean(2, getString(com.dorrora.common.R.string.edit)))
            beanList.add(ClassifyEditBean(3, getString(com.dorrora.common.R.string.batch_setup)))
            beanList.add(ClassifyEditBean(4, getString(com.dorrora.common.R.string.delete)))
        }

        recyclerView.adapter = adapter
        adapter.setNewInstance(beanList)
        // Created before the click listener so that listener can dismiss it; focusable, so the
        // popup takes input and the back key closes it.
        val window = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        adapter.setOnItemClickListener { _, _, i: Int ->
            val bean: ClassifyEditBean = adapter.data[i]
            // The header menu leaves the selection untouched, so -1 is never stored here.
            if (!isHead) mCurrentGroupPos = groupPosition
            when (bean.id) {
                // Unlike the footer, the add screen is started without a pid.
                1 -> startActivity(Intent(this, TicketGroupCarChildAddActivity::class.java))
                2 -> {
                    val intent = Intent(this, TicketGroupCarNameEditActivity::class.java)
                    intent.putExtra("groupName", mLeftAdapter.data[groupPosition].groupName)
                    intent.putExtra("id", mLeftAdapter.data[groupPosition].id)
                    startActivity(intent)
                }
                3 -> {
                    val bean1 = mLeftAdapter.data[groupPosition]
                    // Batch setup needs at least one sub-item; the popup is closed here because
                    // the return skips the dismiss at the end.
                    if (bean1.subList.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_799), 3)
                        if (window.isShowing) {
                            window.dismiss()
                        }
                        return@setOnItemClickListener
                    }
                    // Collects the ids of every sub-item of the group and sends them as
                    // "groupIds".
                    val ids = ArrayList<Int>()
                    bean1.subList.forEach {
                        ids.add(it.id)
                    }
                    val intent = Intent(this, TicketGroupCarBatchSetupActivity::class.java)
                    intent.putIntegerArrayListExtra("groupIds", ids)
                    startActivity(intent)
                }
                // Deletion goes through a confirm dialog; onSureClick receives groupPosition back
                // and deletes that group.
                4 -> deleteWindow(groupPosition)
            }
            if (window.isShowing) {
                window.dismiss()
            }
        }
        // 需要设置一下此参数，点击外边可消失
        window.setBackgroundDrawable(ColorDrawable())
        //设置点击窗口外边窗口消失
        window.isOutsideTouchable = true

        if (viewPoint[1] > viewFive) {
            // 设置好参数之后再show
            popView.measure(0, 0);
            val width = popView.measuredWidth
            val mHeight = popView.measuredHeight;
            // Centers the popup on the anchor, shifts it 140dp left, and puts its bottom at the
            // anchor's top plus 7dp, so the two overlap slightly.
            window.showAtLocation(viewMore, Gravity.NO_GRAVITY, viewPoint[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(140), viewPoint[1] - mHeight + DpUtil.dp2px(7))
        } else {
            // Otherwise it drops below the anchor, shifted 58dp left and raised 10dp.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(58), -DpUtil.dp2px(10), Gravity.START)
        }
    }

    /**
     * Builds the sub-item menu with edit, move and delete (ids 1 to 3), all acting on the
     * right-list row at childPosition, and places it the same way as showPopLeft with different
     * offsets.
     */
    private fun showPopRight(viewMore: View, childPosition: Int) {
        val viewPoint = IntArray(2)
        viewMore.getLocationOnScreen(viewPoint)
        val dm = DisplayMetrics()
        //获取分辨率宽高。
        windowManager.defaultDisplay.getMetrics(dm)
        val viewFive = dm.heightPixels * 3 / 4
        val popView: View
        if (viewPoint[1] > viewFive) {
            popView = View.inflate(this, net.peldevia.bsms.R.layout.view_classify_edit_top, null)
        } else {
            popView = View.inflate(this, net.peldevia.bsms.R.layout.view_ticket_car_group_right, null)
        }
        val recyclerView = popView.findViewById<RecyclerView>(net.peldevia.bsms.R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        //列表
        val adapter = TicketCarGroupPopAdapter()
        val beanList: ArrayList<ClassifyEditBean> = ArrayList()
        beanList.add(ClassifyEditBean(1, getString(com.dorrora.common.R.string.edit)))
        beanList.add(ClassifyEditBean(2, getString(com.dorrora.scene.R.string.text_9_0_0_144)))
        beanList.add(ClassifyEditBean(3, getString(com.dorrora.common.R.string.delete)))

        recyclerView.adapter = adapter
        adapter.setNewInstance(beanList)
        val window = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        adapter.setOnItemClickListener { _, _, i: Int ->
            val bean: ClassifyEditBean = adapter.data[i]
            when (bean.id) {
                1 -> {
                    val intent = Intent(this, TicketGroupCarEditActivity::class.java)
                    // Passes the id of the right-list item whose more button was tapped.
                    intent.putExtra("id", mRightAdapter.data[childPosition].id)
                    startActivity(intent)
                }
                2 -> moveWindow(childPosition)
                3 -> {
                    val fragment = TipsDialogFragment()
                    // Uses the captured childPosition rather than the position handed back, and
                    // reads mRightAdapter.data only when the user confirms.
                    fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        override fun onSureClick(position: Int) {
                            vm.extCarGroupDelete(mRightAdapter.data[childPosition].id)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_385))
                    // The same tips text and "isDelete" flag as group deletion; "position" is
                    // echoed back to the listener.
                    bundle.putInt("isDelete", 1);
                    bundle.putInt("position", childPosition)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TipsDialogFragment")

                }
            }

            if (window.isShowing) {
                window.dismiss()
            }
        }
        // 需要设置一下此参数，点击外边可消失
        window.setBackgroundDrawable(ColorDrawable())
        //设置点击窗口外边窗口消失
        window.isOutsideTouchable = true


        if (viewPoint[1] > viewFive) {
            // 设置好参数之后再show
            popView.measure(0, 0);
            val width = popView.measuredWidth
            val mHeight = popView.measuredHeight;
            // Upward placement: centered on the anchor, shifted 40dp left, bottom edge 10dp below
            // the anchor's top.
            window.showAtLocation(viewMore, Gravity.NO_GRAVITY, viewPoint[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40), viewPoint[1] - mHeight + DpUtil.dp2px(10))
        } else {
            // Dropdown placement: 100dp left of the anchor and raised 5dp.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(5), Gravity.START)
        }
    }

    /**
     * Only the left header's more button is registered here, so its menu is anchored on
     * mTvLeftMore with no row position.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_more -> showPopLeft(mTvLeftMore, -1, true)
        }
    }

    /**
     * The activity itself receives the confirmation, and onSureClick deletes the group at the
     * position stored in the arguments.
     */
    private fun deleteWindow(position: Int) {
        val fragment = TipsDialogFragment()
        fragment.setOnSureClickListener(this)
        val bundle = Bundle()
        bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_385))
        bundle.putInt("isDelete", 1);
        bundle.putInt("position", position)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "TipsDialogFragment")
    }

    /**
     * Opens the group picker for a right-list item; the choice comes back through onSelectGroup,
     * which reads the right-list item at the pos it receives.
     */
    private fun moveWindow(childPosition: Int) {
        val fragment = TicketCarGroupDialogFragment()
        fragment.setActionListener(this)
        val bundle = Bundle()
        bundle.putInt("childPosition", childPosition);
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "CarGroupDialogFragment")
    }


    /**
     * Only deleteWindow registers the activity as this listener, so position always indexes the
     * left list of groups.
     */
    override fun onSureClick(position: Int) {
        //删除分组
        vm.extCarMainGroupDelete(mLeftAdapter.data[position].id)
    }

    /**
     * Moves the right-list item at pos into the chosen group; the !! throws if the chosen group's
     * id is null.
     */
    override fun onSelectGroup(carGroupProjectBean: TicketCarGroupProjectBean, pos: Int) {
        //移动车组
        vm.moveCarGroup(carGroupProjectBean?.id!!, mRightAdapter.data[pos].id)
    }
}
