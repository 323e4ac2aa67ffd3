/*
 * Shows maintenance projects in a paged list, reloaded on every resume, and routes user actions to
 * other screens or to the view model. Tapping a row opens the edit screen. The detail button opens
 * a popup with two actions. A long press asks for confirmation and then deletes the project.
 * Observers on the view model's LiveData react to the results: a successful delete reloads the
 * list, and the total count is shown in the title. Each reload cancels the previous collection
 * job, so only one paging stream feeds the adapter.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainManageAdapter
import com.dorrora.maintain.adapter.MaintainOperaAdapter
import com.dorrora.maintain.databinding.ActivityMaintainProjectManageBinding
import com.dorrora.maintain.modei.MaintainOperaBean
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 维保项目管理
 */
class MaintainProjectManageActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectManageBinding>(), TipsDialogFragment.IOnSureClickListener {
    private val mAdapter by lazy {
        MaintainManageAdapter()
    }
    /**
     * Row index saved by the last long press and read by the switch-result observer; -1 means no
     * row has been pressed yet.
     */
    private var mPosition = -1

    override fun initView() {
        v.recyclerView.layoutManager = LinearLayoutManager(this)
        v.recyclerView.adapter = mAdapter
        initRv(v.refreshLayout, mAdapter)
        (v.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initClick() {
        // The tapped row's bean goes to the edit screen under the key "MaintainProjectManageBean".
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getData(position).let {
                val intent = Intent(this, MaintainProjectEditApiActivity::class.java)
                intent.putExtra("MaintainProjectManageBean", it)
                startActivity(intent)
            }
        }

        // Only clicks on btn_detail are handled; other child ids fall through the when and do
        // nothing.
        mAdapter.setOnItemChildClickListener { _, v, position ->
            mAdapter.getData(position).let {
                when (v.id) {
                    R.id.btn_detail -> {
                        showPop(v, it)
                    }

                }
            }
        }

        // The dialog's arguments carry the row position and isDelete = 1; once confirmed, the
        // position comes back through onSureClick.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mPosition = position
            val sureDialog = TipsDialogFragment()
            sureDialog.setOnSureClickListener(this)
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_9_0_0_354))
            bundle.putInt("position", position)
            bundle.putInt("isDelete", 1)
            sureDialog.arguments = bundle
            sureDialog.show(supportFragmentManager, "TipsDialogFragment")
        }
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this, MaintainProjectAddApiActivity::class.java))
        }
    }

    /**
     * Chooses the layout by the button's top edge on screen. On a 1920 px screen the limit is
     * 1440, so a button at y = 1500 gets the "top" layout shown above it, and a button at y = 800
     * gets the popup dropped below it.
     */
    private fun showPop(viewMore: View, data: MaintainProjectManageBean?) {
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val popupView: View
        val height = displayMetrics.heightPixels * 3 / 4
        if (location[1] > height) {
            popupView = View.inflate(mContext, R.layout.view_process_edit_top, null)
        } else {
            popupView = View.inflate(mContext, R.layout.view_process_edit, null)
        }
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val adapter = MaintainOperaAdapter()
        recyclerView.adapter = adapter

        // The two entries have fixed ids 1 and 2, which the click listener below uses to pick the
        // target screen.
        val list = arrayListOf<MaintainOperaBean>()
        list.add(MaintainOperaBean(1, getString(R.string.text_9_11_0_10)))
        list.add(MaintainOperaBean(2, getString(R.string.text_9_11_0_11)))
        adapter.setNewInstance(list)


        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].id) {
                1 -> {
                    // The target is set by a class-name string rather than a class reference; it
                    // receives the bean, fromDetail = true and page = 0.
                    with(Intent()) {
                         this.setClassName(this@MaintainProjectManageActivity, "brameTra.maintain.activity.MaintainProjectDetailActivity")
                            this.putExtra("MaintainProjectManageBean", data)
                        this.putExtra("fromDetail", true)
                        this.putExtra("page", 0)
                        startActivity(this)
                    }
                }

                2 -> {
                    with(Intent()) {
                        this.setClassName(this@MaintainProjectManageActivity, "brameTra.maintain.activity.MaintainRemoveCarActivity")
                        this.putExtra("MaintainProjectManageBean", data)
                        startActivity(this)
                    }
                }

            }
            // The popup is dismissed after any click, including ids that match no branch.
            popupWindow.dismiss()
        }

        // A background drawable together with outside-touchable lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        if (location[1] > height) {
            // The popup has not been laid out yet, so measure(0, 0) (unspecified specs) is needed
            // to get its wrapped size before positioning it.
            popupView.measure(0, 0)
            val width = popupView.measuredWidth
            val popHeight = popupView.measuredHeight
            // Centres the popup over the button, then shifts it 40 dp left and puts its bottom 5
            // dp below the button's top. For example, x = 600, button width 100 and popup width
            // 300 give a left edge of 500 px minus 40 dp.
            popupWindow.showAtLocation(viewMore, 0, location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40), location[1] - popHeight + DpUtil.dp2px(5))
        } else {
            // Below the button, the popup is shifted 80 dp left and 5 dp up, so it overlaps the
            // button slightly.
            popupWindow.showAsDropDown(viewMore, -DpUtil.dp2px(80), -DpUtil.dp2px(5), Gravity.START)
        }
    }

    override fun initData() {
        //维保项目 启用/禁用
        vm.mSerMaintainProjectData.observe(this, {
            if (it.errorCode == 0) {
                // On success, the row at mPosition is refreshed with that row's projectSwitch
                // value. Toast type 1 is used for success and type 2 for failure.
                mAdapter.updateItem(mPosition, mAdapter.getData(mPosition)?.projectSwitch!!)
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
        vm.mNoResultProjectData.observe(this, {
            if (it.errorCode == 0) {
                // After a successful delete the whole paged list is reloaded rather than a single
                // row being removed.
                maintainProjectList()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
        vm.mTotalCount.observe(this) {
            this@MaintainProjectManageActivity.setTitle(StringUtil.contact(getString(R.string.text_9_0_0_02), "(" + it + ")"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here makes changes made on the add, edit or detail screens appear when the
        // user returns.
        maintainProjectList()
    }

    private var mDataJob: Job? = null

    private fun maintainProjectList() {
        // Cancelling first stops an older collector from pushing stale pages into the adapter;
        // collectLatest also drops work on a PagingData once a newer one arrives.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.maintainProjectList(vm).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


    private fun updateSwitch(s: String, switchStatus: Int) {
        // Sends the opposite state: 1 becomes 0, and any other value, such as 0, becomes 1.
        vm.updateMaintainProjectSwitch(s, if (switchStatus == 1) 0 else 1)
    }

    override fun onSureClick(position: Int) {
        // The id is forced non-null with !!, so a row without an id throws here.
        vm.maintainProjectDelete(mAdapter.getData(position)?.id!!)
    }
}
